/*
 * Formats a millisecond timestamp in local time as year-month-day hours:minutes:seconds, where
 * only the time parts are zero-padded.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.Date
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus

object TimeToDate : ((Number) -> String) {
	override fun invoke(time: Number): String {
		var date_from_api = Date(time);
		val fullYear = date_from_api.getFullYear();
		val month = date_from_api.getMonth() + 1;
		val date = date_from_api.getDate();
		// Values under 10 become strings with a leading zero while larger ones stay numbers; both
		// print the same in the template, so 9 hours and 7 minutes give 09:07.
		val hours = if (date_from_api.getHours() < 10) {
			"0" + date_from_api.getHours();
		} else {
			date_from_api.getHours();
		};
		val minutes = if (date_from_api.getMinutes() < 10) {
			"0" + date_from_api.getMinutes();
		} else {
			date_from_api.getMinutes();
		};
		val seconds = if (date_from_api.getSeconds() < 10) {
			"0" + date_from_api.getSeconds();
		} else {
			date_from_api.getSeconds();
		};
		return "${fullYear}-${month}-${date} ${hours}:${minutes}:${seconds}";
	}
}
