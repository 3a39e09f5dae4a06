/*
 * Handles a chosen-image result by showing a loading indicator and uploading each temp file to
 * uniCloud under a date-based path. Each upload's result goes to an UploadFileResultHandler that
 * shares resultArr, count, the loop index ref and resolve, so those handlers together decide when
 * the collected results are resolved.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.Math
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUploadFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class ChooseImageHandler(private val loaddingTitle: Ref.ObjectRef<String>, private val count: Ref.ObjectRef<Number>, private val resolve: (UTSArray<UTSJSONObject>) -> Unit) : ((`ChooseImageSuccess`) -> Unit) {
	override fun invoke(fres: `ChooseImageSuccess`) {
		console.log(fres, " at uts/common/upload.uts:14");
		showLoading(ShowLoadingOptions(loaddingTitle.element, false));
		var tempFilePaths = fres["tempFilePaths"] as UTSArray<String>;
		// 创建上传路径
		var date = Date();
		var year = date.getFullYear();
		// getMonth is zero-based, so January becomes 1; month and day are not zero-padded.
		var month = date.getMonth() + 1;
		var day = date.getDate();
		val resultArr = Ref.ObjectRef<UTSArray<UTSJSONObject>>();
		resultArr.element = UTSArray<UTSJSONObject>();
		// Kept in a Ref because each UploadFileResultHandler reads it later; once the loop ends it
		// equals the number of uploads started.
		val `i` = Ref.ObjectRef<Number>();
		`i`.element = 0;
		while(`i`.element < tempFilePaths.length) {
			var cloudPath = "/uploads/" + systemInfo["appId"] + "/" + year + "/" + month + "/" + day + "/" + Date().getTime() + Math.floor(Math.random() * 100000) + (tempFilePaths[`i`.element] as String).substring((tempFilePaths[`i`.element] as String).lastIndexOf("."));
			uniCloud.uploadFile(UniCloudUploadFileOptions(tempFilePaths[`i`.element] as String, cloudPath, true)).then(UploadFileResultHandler(resultArr, count, `i`, resolve));
			`i`.element++;
		}
	}
}
