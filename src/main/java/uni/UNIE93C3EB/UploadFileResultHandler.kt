package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUploadFileResult

class UploadFileResultHandler(private val resultArr: Ref.ObjectRef<UTSArray<UTSJSONObject>>, private val count: Ref.ObjectRef<Number>, private val `i`: Ref.ObjectRef<Number>, private val resolve: (UTSArray<UTSJSONObject>) -> Unit) : ((`UniCloudUploadFileResult`) -> Unit) {
	override fun invoke(sres: `UniCloudUploadFileResult`) {
		// Hides loading on the first finished upload, even while others continue.
		hideLoading();
		val fileId = Ref.ObjectRef<Any?>();
		fileId.element = sres["fileID"];
		val filePath = Ref.ObjectRef<Any?>();
		filePath.element = sres["filePath"];
		resultArr.element.push(
			UploadDetail(fileId, filePath)
		);
		// The shared i ref has already passed the last index when results arrive, so count minus
		// (i+1) can be zero or below on the first callback; resolve may fire early or more than
		// once.
		if ((count.element - (`i`.element + 1)) <= 0) {
			resolve(resultArr.element);
		}
	}
}
