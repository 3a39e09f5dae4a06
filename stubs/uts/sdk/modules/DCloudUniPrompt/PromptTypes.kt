// Stand-in for the framework's prompt module (uni.showToast/showModal/showLoading/showActionSheet): option and result types.
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ShowToastOptions(
    open var title: String,
    open var icon: String? = null,
    open var duration: Number? = null,
    open var position: String? = null,
    open var image: String? = null,
    open var mask: Boolean? = null,
    open var success: ((Any) -> Unit)? = null,
    open var fail: ((IUniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
) : UTSObject()

open class ShowLoadingOptions(
    open var title: String,
    open var mask: Boolean? = null,
    open var success: ((Any) -> Unit)? = null,
    open var fail: ((IUniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
) : UTSObject()

open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = true,
    open var confirmText: String? = null,
    open var editable: Boolean? = false,
    open var success: ((ShowModalSuccess) -> Unit)? = null,
    open var fail: ((IUniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
    open var cancelText: String? = null,
    open var placeholderText: String? = null
) : UTSObject()

/** The user's answer: confirm or cancel, and the typed text for an editable modal. */
open class ShowModalSuccess(
    val confirm: Boolean,
    val cancel: Boolean,
    val content: String? = null
) : UTSJSONObject()

open class ShowActionSheetOptions(
    open var title: String? = null,
    open var itemList: UTSArray<String>,
    open var success: ((ShowActionSheetSuccess) -> Unit)? = null,
    open var fail: ((IUniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
    open var itemColor: String? = null
) : UTSObject()

/** Index of the item the user picked. */
open class ShowActionSheetSuccess(val tapIndex: Number) : UTSJSONObject()
