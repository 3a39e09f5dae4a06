// Stand-in for the framework's storage module (uni.setStorage/removeStorage/getStorageInfo): option and result types.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class SetStorageOptions(
    open var key: String,
    open var data: Any?,
    open var success: ((Any) -> Unit)? = null,
    open var fail: ((IUniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
) : UTSObject()

open class RemoveStorageOptions(
    open var key: String,
    open var success: ((Any) -> Unit)? = null,
    open var fail: ((IUniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
) : UTSObject()

/** Stored keys, and the size used and allowed, both in KB. */
open class GetStorageInfoSuccess(
    val keys: UTSArray<String>,
    val currentSize: Number,
    val limitSize: Number
) : UTSJSONObject()
