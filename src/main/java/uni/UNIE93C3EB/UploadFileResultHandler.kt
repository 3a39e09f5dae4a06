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
		// The shared i ref holds the number of uploads started when results arrive: resolve once
		// the last of them has finished.
		if (resultArr.element.length >= `i`.element) {
			resolve(resultArr.element);
		}
	}
}
