package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import java.lang.reflect.Modifier

/** Query operators, written into where objects as `{"$neq": v}` etc. */
open class UniCloudDBCommand {
    /**
     * Each operator is a one-key object. For example, neq(0) gives {"$neq": 0}.
     */
    private fun op(name: String, v: Any?) = UTSJSONObject().also { it[name] = v }
    fun eq(v: Any?) = op("\$eq", v)
    fun neq(v: Any?) = op("\$neq", v)
    fun gt(v: Any?) = op("\$gt", v)
    fun gte(v: Any?) = op("\$gte", v)
    fun lt(v: Any?) = op("\$lt", v)
    fun lte(v: Any?) = op("\$lte", v)
    fun `in`(v: Any?) = op("\$in", v)
    fun nin(v: Any?) = op("\$nin", v)
}

/** The JQL client database: `collection(...)` starts a command chain. */
open class Database(internal val client: UniCloudUnified) {
    val command = UniCloudDBCommand()

    /** Collection names, or getTemp() results to join (the first is the main table). */
    fun collection(vararg names: Any?): Collection = Collection(client, listOf(Collection.step("collection", *names)))
}

/**
 * A command chain: [{"$method": "collection", "$param": [...]}, {"$method": "where", ...}, ...]. get/count/add/update/
 * remove append the action and send the chain to the backend as the function call "DCloud-clientDB".
 */
open class Collection(private val client: UniCloudUnified, private val chain: List<Any?>) {
    /**
     * Chains are never mutated. Each call returns a new Collection with one more step, so a base
     * query can be reused for several branches.
     */
    private fun next(method: String, vararg params: Any?) = Collection(client, chain + listOf(step(method, *params)))

    fun where(condition: Any?) = next("where", condition)
    fun doc(id: String) = next("doc", id)
    fun field(f: String) = next("field", f)
    fun orderBy(o: String) = next("orderBy", o)
    fun skip(n: Number) = next("skip", n)
    fun limit(n: Number) = next("limit", n)
    fun groupBy(s: String) = next("groupBy", s)
    fun groupField(s: String) = next("groupField", s)

    /** This query as a temp table for `collection(tempA, tempB)`. */
    fun getTemp(): UTSJSONObject = UTSJSONObject(mapOf("\$db" to chain, "\$temp" to true))

    private fun send(method: String, vararg params: Any?): UTSPromise<UTSJSONObject> {
        val data = UTSJSONObject()
        // The action step is added only to the sent copy, so the same Collection can send get()
        // and then count().
        data["command"] = mapOf("\$db" to chain + listOf(step(method, *params)))
        return client.callFunction(UniCloudCallFunctionOptions("DCloud-clientDB", data))
            .then(fun(res: UniCloudCallFunctionResult<UTSJSONObject>): UTSJSONObject = res.result)
    }

    /** options: {getTree: true} returns tree collections (category, goodsSku) nested by parent. */
    @Suppress("UNCHECKED_CAST")
    fun get(options: UTSJSONObject? = null): UTSPromise<UniCloudDBGetResult> =
        (if (options == null) send("get") else send("get", options))
            .then(fun(r: UTSJSONObject): UniCloudDBGetResult = UniCloudDBGetResult((r["data"] as UTSArray<UTSJSONObject>?) ?: UTSArray(), r["requestId"] as? String))

    /** `get<UniCloudDBGetResult>()`. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(vararg options: UTSJSONObject?): UTSPromise<T> = get(options.firstOrNull()) as UTSPromise<T>

    /**
     * The reply's total must be a Number, otherwise the cast throws inside the promise.
     */
    fun count(): UTSPromise<UniCloudDBCountResult> =
        send("count").then(fun(r: UTSJSONObject): UniCloudDBCountResult = UniCloudDBCountResult(r["total"] as Number))

    /**
     * A reply without a string id gives an empty id instead of failing.
     */
    fun add(data: Any): UTSPromise<UniCloudDBAddResult> =
        send("add", data).then(fun(r: UTSJSONObject): UniCloudDBAddResult = UniCloudDBAddResult((r["id"] as? String) ?: ""))

    fun update(data: UTSJSONObject): UTSPromise<UniCloudDBUpdateResult> =
        send("update", data).then(fun(r: UTSJSONObject): UniCloudDBUpdateResult = UniCloudDBUpdateResult(r["updated"] as Number))

    fun remove(): UTSPromise<UniCloudDBRemoveResult> =
        send("remove").then(fun(r: UTSJSONObject): UniCloudDBRemoveResult = UniCloudDBRemoveResult(r["deleted"] as Number))

    companion object {
        // Every param goes through plain, so app objects reach the wire as ordinary maps and
        // lists.
        internal fun step(method: String, vararg params: Any?): Map<String, Any?> = mapOf("\$method" to method, "\$param" to params.map { plain(it) })

        /**
         * A plain copy (maps, lists, values) of a where/add/update argument. Operator fields declared in the app's
         * objects (`var \`$in\` = ...`, `var \`$gte\` = ...`) are read here too.
         */
        fun plain(v: Any?): Any? = when (v) {
            is UTSJSONObject -> LinkedHashMap<String, Any?>().also { m ->
                v.toMap().forEach { (k, x) -> m[k] = plain(x) }
                // The walk runs from the runtime class up to UTSJSONObject but not into it.
                // Operator fields on any app subclass are found, and UTSJSONObject's own fields
                // are skipped.
                var c: Class<*>? = v.javaClass
                while (c != null && c != UTSJSONObject::class.java) {
                    // Only a dollar followed by letters matches, such as "$in" or "$gte". These
                    // are written after the map entries, so they win over a map key of the same
                    // name.
                    for (f in c.declaredFields) if (Regex("\\$[a-zA-Z]+").matches(f.name) && !f.isSynthetic && !Modifier.isStatic(f.modifiers)) {
                        // Declared operator fields may be private, so access is opened before
                        // reading.
                        f.isAccessible = true
                        m[f.name] = plain(f.get(v))
                    }
                    c = c.superclass
                }
            }
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> v.forEach { (k, x) -> m[k.toString()] = plain(x) } }
            is Iterable<*> -> v.map { plain(it) }
            is Array<*> -> v.map { plain(it) }
            else -> v
        }
    }
}
