package uts.sdk.modules.DCloudUniCloudClient

import com.google.gson.Gson
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import java.lang.reflect.Type

/**
 * A cloud object: `m(args)` is the function call `name` with data `{method: m, params: args}` (the client adds
 * clientInfo and the signed-in user's uniIdToken). The object's return value is the result. A string errCode
 * (a service refusal such as an invalid token) rejects; a numeric errCode is the app's own protocol and resolves.
 * Unless customUI, a loading indicator shows during the call and an error modal on failure.
 */
open class InternalUniCloudCloudObject(val client: UniCloudUnified, val name: String, val options: UniCloudImportObjectOptions? = null) {
    fun callMethod0(method: String, args: Any?): UTSPromise<UTSJSONObject> {
        // A null customUI counts as false, so the indicator and modal show unless customUI is
        // explicitly true.
        val custom = options?.customUI == true
        if (!custom) showLoading(ShowLoadingOptions(title = options?.loadingTitle ?: "加载中", mask = true))
        val data = UTSJSONObject()
        data["method"] = method
        // With no args the params field is an empty array, never null.
        data["params"] = args ?: UTSArray<Any?>()
        return client.callFunction(UniCloudCallFunctionOptions(name, data)).then(fun(res: UniCloudCallFunctionResult<UTSJSONObject>): UTSJSONObject {
            // The indicator is hidden on both the success and the failure path, so it never stays
            // up after the call settles.
            if (!custom) hideLoading()
            val r = res.result
            val code = r["errCode"]
            // Empty string and "0" count as success, and a numeric errCode never rejects. For
            // example, {errCode: "TOKEN_INVALID"} rejects, while {errCode: 1} resolves with the
            // whole object.
            if (code is String && code != "" && code != "0") throw createUniCloudError((r["errMsg"] as? String) ?: code, code, r)
            return r
        }, fun(err: Any?): UTSJSONObject {
            if (!custom) hideLoading()
            throw err as? Throwable ?: UTSError(err.toString())
        }).also { p ->
            if (!custom) p.catch(fun(err: Any?) {
                showModal(ShowModalOptions(title = "提示", content = (err as? UniCloudError)?.errMsg ?: err.toString(), showCancel = false))
            })
        }
    }

    /**
     * The result converted to [type]. The generated callers use three call forms: R named by a cast
     * (`_callMethod(..) as UTSPromise<T>`) or by the expected type, and T given explicitly (`_callMethod<T>(..)`),
     * which the bound on R leaves to the second overload.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R : UTSPromise<*>> _callMethod(method: String, args: Any?, type: Type): R =
        callMethod0(method, args).then(fun(r: UTSJSONObject): Any? = convert(r, type)) as R

    /**
     * Without the unused vararg, both overloads would erase to the same JVM signature and could
     * not coexist.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> _callMethod(method: String, args: Any?, type: Type, vararg none: Unit): UTSPromise<T> =
        callMethod0(method, args).then(fun(r: UTSJSONObject): Any? = convert(r, type)) as UTSPromise<T>

    /**
     * The anonymous TypeToken subclass keeps T's generic arguments in the Type. For example,
     * List<Foo> stays List<Foo> rather than List.
     */
    inline fun <reified T> callMethod1(method: String, args: Any?): UTSPromise<T> =
        _callMethod(method, args, object : TypeToken<T>() {}.type)

    companion object {
        fun convert(r: UTSJSONObject, type: Type): Any? {
            // A generic type is matched by its raw class.
            val raw = if (type is java.lang.reflect.ParameterizedType) type.rawType else type
            // A non-class type, or a class that r already is (UTSJSONObject or a supertype),
            // returns r unconverted. Anything else makes a round trip through JSON text into Gson.
            if (raw !is Class<*> || raw.isInstance(r)) return r
            return Gson().fromJson(JSON.stringify(r), type)
        }
    }
}

/** Base of the generated GenCloudObj* classes; they reach the object as `_obj`, `obj` or `get_obj()`. */
open class InternalUniCloudCloudObjectCaller(obj: InternalUniCloudCloudObject) {
    @JvmField
    val _obj: InternalUniCloudCloudObject = obj

    val obj: InternalUniCloudCloudObject get() = _obj

    fun get_obj(): InternalUniCloudCloudObject = _obj

    fun _getArgs(vararg args: Any?): UTSArray<Any?> {
        val a = UTSArray<Any?>()
        for (x in args) a.push(x)
        return a
    }
}
