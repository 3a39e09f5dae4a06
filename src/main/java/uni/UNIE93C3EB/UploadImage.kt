/*
 * Wraps the image picker in a promise: the options object supplies the picker settings, missing
 * values fall back to defaults, and resolving is left to the success handler.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions

/**
 * 图片上传
 */

// 图片上传
// ------------------------------------------- uni-app（上传图片） -----------------------------------------------

internal object UploadImage : (UTSJSONObject) -> UTSPromise<UTSArray<UTSJSONObject>> {
	// 默认传入选择图片参数（上传数量、加载显示、资源路径）
	override fun invoke(options: UTSJSONObject): UTSPromise<UTSArray<UTSJSONObject>> {
		return UTSPromise{ resolve ->
			var count: Number = 1;					// 上传数量（默认为一）
			var loaddingTitle: String = "上传中";
			var sourceType: UTSArray<String> = utsArrayOf("album", "camera");
			
			// Both null and an empty string count as "not given", so count stays 1.
			if ((options["count"] != null) && (options["count"] != "")) {
				count = options["count"] as Number;			// 赋值上传数量 
			}

			if ((options["loaddingTitle"] != null) && (options["loaddingTitle"] != "")) {
				loaddingTitle = options["loaddingTitle"] as String;			// 赋值loadding提示 
			}
			
			// Only null is checked here, so an empty string still replaces the default with a
			// one-element array.
			if (options["sourceType"] != null) {
				sourceType = utsArrayOf(options["sourceType"] as String);			// 指定图片来源（默认拍照、相册都可以）
			}

			// Title and count are passed to the handler boxed in Ref holders, along with resolve,
			// so the promise settles only when the handler calls it.
			chooseImage(ChooseImageOptions(
				count = count,												// 上传图片张数
				sourceType = sourceType,											// 图片来源为照相机或相册或两者
				success = ChooseImageHandler(Ref.ObjectRef<String>().also { it.element = loaddingTitle }, Ref.ObjectRef<Number>().also { it.element = count }, resolve)
			));
		};
	};
}
