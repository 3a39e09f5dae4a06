// Stand-in for the framework's media module (choose/preview/save images, choose video): option and result types.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ChooseImageOptions(
    open var count: Number? = 9,
    open var sourceType: UTSArray<String>? = null,
    open var success: ((ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((IUniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
    open var sizeType: UTSArray<String>? = null
) : UTSObject()

/** One picked file: its path and size in bytes. */
open class ChooseImageTempFile(val path: String, val size: Number) : UTSJSONObject()

open class ChooseImageSuccess(
    val errMsg: String,
    val tempFilePaths: UTSArray<String>,
    val tempFiles: UTSArray<ChooseImageTempFile>
) : UTSJSONObject()

open class ChooseVideoOptions(
    open var sourceType: UTSArray<String>? = null,
    open var success: ((ChooseVideoSuccess) -> Unit)? = null,
    open var fail: ((IUniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
) : UTSObject()

open class ChooseVideoSuccess(
    val tempFilePath: String,
    val duration: Number = 0,
    val size: Number = 0,
    val height: Number = 0,
    val width: Number = 0
) : UTSJSONObject()

open class PreviewImageOptions(
    open var current: Any? = null,
    open var urls: UTSArray<String>,
    open var success: ((Any) -> Unit)? = null,
    open var fail: ((IUniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
) : UTSObject()

open class SaveImageToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((IUniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
) : UTSObject()

/** Where the saved image now is. */
open class SaveImageToPhotosAlbumSuccess(val path: String) : UTSJSONObject()
