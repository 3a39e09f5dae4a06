// Stand-in for the cloud backend's database: in-memory documents and the JQL command-chain executor.
package cloud

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

/** A refusal the client receives as a UniCloud error (code, message). */
class CloudError(val code: String, message: String) : RuntimeException(message)

/** Who is calling: the signed-in user (null when anonymous) and the app id from clientInfo. */
class Ctx(val uid: String?, val appId: String?)

/** One query: a collection (or joined temp queries) with its where/field/orderBy/skip/limit and grouping. */
class Query {
    var coll: String? = null
    val temps = ArrayList<Query>()
    val wheres = ArrayList<JsonElement>()
    var docId: String? = null
    var fields: List<Pair<String, String>>? = null
    var orders: List<Pair<String, Boolean>> = emptyList()
    var skip = 0
    var limit: Int? = null
    var groupBy: List<String>? = null
    var groupField: String? = null
}

class CloudDb(seed: JsonObject) {
    val collections = LinkedHashMap<String, MutableList<JsonObject>>()
    private val foreignKeys = HashMap<String, String>()
    private val userOwned = HashSet<String>()
    private val defaults = HashMap<String, JsonObject>()    // collection -> field defaults an added document gets (schema defaultValue)

    init {
        seed.getAsJsonObject("collections").entrySet().forEach { (k, v) -> collections[k] = v.asJsonArray.map { it.asJsonObject }.toMutableList() }
        seed.getAsJsonObject("foreignKeys")?.entrySet()?.forEach { (k, v) -> foreignKeys[k] = v.asString }
        seed.getAsJsonArray("userOwned")?.forEach { userOwned.add(it.asString) }
        seed.getAsJsonObject("defaults")?.entrySet()?.forEach { (k, v) -> defaults[k] = v.asJsonObject }
    }

    fun coll(name: String): MutableList<JsonObject> = collections.getOrPut(name) { ArrayList() }
    fun byId(name: String, id: String?): JsonObject? = coll(name).firstOrNull { str(it["_id"]) == id }
    fun newId(): String = UUID.randomUUID().toString().replace("-", "").take(24)

    fun insert(name: String, doc: JsonObject): String {
        if (!doc.has("_id")) doc.addProperty("_id", newId())
        coll(name).add(doc)
        return doc["_id"].asString
    }

    /** Copies of the [target] documents whose _id is [ids] (one id or an array of ids), in that order. */
    fun lookup(target: String, ids: JsonElement?): JsonArray {
        val out = JsonArray()
        val list = if (ids is JsonArray) ids.toList() else listOfNotNull(ids)
        for (id in list) coll(target).filter { eq(it["_id"], id) }.forEach { out.add(it.deepCopy()) }
        return out
    }

    // ---- the command chain: [{"$method": "collection", "$param": [...]}, {"$method": "where", ...}, ..., {"$method": "get"}]

    fun execute(chain: JsonArray, ctx: Ctx): JsonObject {
        val steps = chain.map { it.asJsonObject }
        val last = steps.last()
        val action = last["\$method"].asString
        val q = parse(steps.dropLast(1))
        val arg = last.getAsJsonArray("\$param")?.firstOrNull()
        return when (action) {
            "get" -> JsonObject().apply {
                // Only the getTree option of get is read here. In uniCloud JQL, getOne returns a
                // single object and getCount adds a count to the result; here both are ignored and
                // a plain data array comes back.
                add("data", if (arg is JsonObject && arg["getTree"]?.asBoolean == true) tree(q, ctx) else select(q, ctx))
            }
            "count" -> JsonObject().apply { addProperty("total", select(q.also { it.skip = 0; it.limit = null }, ctx, project = false).size()) }
            "add" -> add(q, arg ?: throw CloudError("INVALID_PARAM", "add needs data"), ctx)
            "update" -> JsonObject().apply { addProperty("updated", write(q, ctx) { d -> arg!!.asJsonObject.entrySet().forEach { (k, v) -> d.add(k, v.deepCopy()) }; oneDefaultAddress(q.coll, d) }) }
            "remove" -> JsonObject().apply { addProperty("deleted", write(q, ctx) { d -> coll(q.coll!!).remove(d) }) }
            else -> throw CloudError("INVALID_PARAM", "unsupported database action $action")
        }
    }

    private fun parse(steps: List<JsonObject>): Query {
        val q = Query()
        for (s in steps) {
            val p = s.getAsJsonArray("\$param") ?: JsonArray()
            when (val m = s["\$method"].asString) {
                "collection" -> {
                    val parts = p.flatMap { e -> if (e is JsonObject) listOf(parse(e.getAsJsonArray("\$db").map { it.asJsonObject }))
                        else e.asString.split(",").map { n -> Query().also { it.coll = n.trim() } } }
                    if (parts.size == 1 && p[0] !is JsonObject) q.coll = parts[0].coll else q.temps.addAll(parts)
                }
                "where" -> q.wheres.add(p[0])
                "doc" -> q.docId = p[0].asString
                "field" -> q.fields = p[0].asString.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { f ->
                    val asAt = f.indexOf(" as ")
                    if (asAt < 0) f to f else f.substring(0, asAt).trim() to f.substring(asAt + 4).trim()
                }
                "orderBy" -> q.orders = p[0].asString.split(",").map { it.trim().split(Regex("\\s+")) }.filter { it[0].isNotEmpty() }
                    .map { it[0] to (it.getOrNull(1)?.lowercase() == "desc") }
                "skip" -> q.skip = p[0].asInt
                "limit" -> q.limit = p[0].asInt
                "groupBy" -> q.groupBy = p[0].asString.split(",").map { it.trim() }
                "groupField" -> q.groupField = p[0].asString
                else -> throw CloudError("INVALID_PARAM", "unsupported database method $m")
            }
        }
        return q
    }

    /** Raw documents of a plain query, scoped to the user for user-owned collections. */
    private fun matching(q: Query, ctx: Ctx): List<JsonObject> {
        val name = q.coll ?: throw CloudError("INVALID_PARAM", "collection missing")
        return coll(name).filter { d ->
            (name !in userOwned || (ctx.uid != null && str(d["userId"]) == ctx.uid)) &&
                (q.docId == null || str(d["_id"]) == q.docId) && q.wheres.all { Where.matches(d, it) }
        }
    }

    private fun sortSkipLimit(rows: List<JsonObject>, q: Query): List<JsonObject> {
        var r = rows
        if (q.orders.isNotEmpty()) r = r.sortedWith { a, b ->
            for ((f, desc) in q.orders) {
                val c = compare(Where.path(a, f), Where.path(b, f))
                if (c != 0) return@sortedWith if (desc) -c else c
            }
            0
        }
        r = r.drop(q.skip)
        return q.limit?.let { r.take(it) } ?: r
    }

    private fun project(d: JsonObject, fields: List<Pair<String, String>>?): JsonObject {
        if (fields == null) return d.deepCopy()
        val o = JsonObject()
        o.add("_id", d["_id"])
        for ((src, alias) in fields) Where.path(d, src)?.let { o.add(alias, it.deepCopy()) }
        return o
    }

    private fun select(q: Query, ctx: Ctx, project: Boolean = true): JsonArray {
        if (q.temps.isEmpty()) {
            if (q.groupBy != null) return group(matching(q, ctx), q)
            return JsonArray().apply { sortSkipLimit(matching(q, ctx), q).forEach { add(if (project) project(it, q.fields) else it) } }
        }
        // Joined temp tables: the outer where narrows the main table; each fk field of the main table that links
        // to a secondary table is replaced by the array of its matching (filtered, projected) documents.
        val main = q.temps[0]
        main.wheres.addAll(q.wheres)
        if (main.fields == null) main.fields = q.fields
        val rows = select(main, ctx).map { it.asJsonObject }
        for (sec in q.temps.drop(1)) {
            val secRows = select(sec, ctx).map { it.asJsonObject }
            for (row in rows) for ((key, target) in foreignKeys) {
                if (target != sec.coll || !key.startsWith(main.coll + ".")) continue
                val f = key.substringAfter('.')
                val v = row[f] ?: continue
                val ids = if (v is JsonArray) v.toList() else listOf(v)
                row.add(f, JsonArray().apply { ids.forEach { id -> secRows.filter { eq(it["_id"], id) }.forEach { add(it.deepCopy()) } } })
            }
        }
        return JsonArray().apply { sortSkipLimit(rows, q).forEach { add(it) } }
    }

    /** get({getTree: true}): roots (no parent_id) with their children nested, every level filtered by the where. */
    private fun tree(q: Query, ctx: Ctx): JsonArray {
        val all = matching(q, ctx)
        fun level(parent: JsonElement?): JsonArray = JsonArray().apply {
            // The parent link is always the parent_id field, and every matching document without
            // one is a root. uniCloud JQL takes the link from the schema's parentKey and honours
            // limitLevel and startWith, which this stub ignores.
            val kids = all.filter { d -> if (parent == null) str(d["parent_id"]).isNullOrEmpty() else eq(d["parent_id"], parent) }
            for (d in sortSkipLimit(kids, Query().also { it.orders = q.orders })) {
                val node = project(d, q.fields)
                val children = level(d["_id"])
                if (children.size() > 0) node.add("children", children)
                add(node)
            }
        }
        return level(null)
    }

    /** groupBy("a").groupField("avg(score) as avgScore, count(*) as n"). */
    private fun group(rows: List<JsonObject>, q: Query): JsonArray {
        val keys = q.groupBy!!
        val specs = (q.groupField ?: "").split(",").mapNotNull { Regex("\\s*(\\w+)\\(([^)]*)\\)\\s+as\\s+(\\w+)\\s*").matchEntire(it)?.destructured }
        return JsonArray().apply {
            rows.groupBy { r -> keys.map { str(r[it]) } }.values.forEach { g ->
                val o = JsonObject()
                keys.forEach { o.add(it, g[0][it]) }
                for ((fn, field, alias) in specs) {
                    val nums = g.mapNotNull { (it[field.trim()] as? JsonPrimitive)?.takeIf { p -> p.isNumber }?.asDouble }
                    val v: Number = when (fn) {
                        "avg" -> if (nums.isEmpty()) 0 else nums.average()
                        "sum" -> nums.sum()
                        "max" -> nums.maxOrNull() ?: 0
                        "min" -> nums.minOrNull() ?: 0
                        else -> g.size
                    }
                    o.addProperty(alias, v)
                }
                add(o)
            }
        }
    }

    private fun add(q: Query, data: JsonElement, ctx: Ctx): JsonObject {
        val name = q.coll ?: throw CloudError("INVALID_PARAM", "collection missing")
        if (name in userOwned && ctx.uid == null) throw CloudError("PERMISSION_ERROR", "未登录，无权写入 $name")
        val ids = (if (data is JsonArray) data.map { it.asJsonObject } else listOf(data.asJsonObject)).map { src ->
            val d = src.deepCopy()
            // Every added document here gets userId, appId and time when missing, in any
            // collection; in uniCloud such fields come only from the schema's defaultValue or
            // forceDefaultValue.
            if (!d.has("userId") && ctx.uid != null) d.addProperty("userId", ctx.uid)
            if (!d.has("appId") && ctx.appId != null) d.addProperty("appId", ctx.appId)
            if (!d.has("time")) d.addProperty("time", System.currentTimeMillis())
            defaults[name]?.entrySet()?.forEach { (k, v) -> if (!d.has(k)) d.add(k, v.deepCopy()) }
            insert(name, d).also { oneDefaultAddress(name, d) }
        }
        return JsonObject().apply {
            if (data is JsonArray) { add("ids", JsonArray().apply { ids.forEach { add(it) } }); addProperty("inserted", ids.size) }
            else addProperty("id", ids[0])
        }
    }

    /** A user has one default address (status 1): saving one as default makes the user's other defaults plain (0). */
    private fun oneDefaultAddress(name: String?, d: JsonObject) {
        // uniCloud's database has no such rule. This stub applies it on every add to userAddress
        // and every update, keeping one default per user.
        if (name != "userAddress" || (d["status"] as? JsonPrimitive)?.takeIf { it.isNumber }?.asInt != 1) return
        coll(name).filter { it !== d && str(it["userId"]) == str(d["userId"]) && (it["status"] as? JsonPrimitive)?.takeIf { p -> p.isNumber }?.asInt == 1 }
            .forEach { it.addProperty("status", 0) }
    }

    private fun write(q: Query, ctx: Ctx, change: (JsonObject) -> Unit): Int {
        if (q.coll in userOwned && ctx.uid == null) throw CloudError("PERMISSION_ERROR", "未登录，无权修改 ${q.coll}")
        val hits = matching(q, ctx)
        hits.forEach(change)
        return hits.size
    }

    companion object {
        fun str(e: JsonElement?): String? = if (e is JsonPrimitive) e.asString else null

        fun eq(a: JsonElement?, b: JsonElement?): Boolean {
            val x = a ?: JsonNull.INSTANCE
            val y = b ?: JsonNull.INSTANCE
            if (x is JsonPrimitive && y is JsonPrimitive && x.isNumber && y.isNumber) return x.asDouble == y.asDouble
            return x == y
        }

        /** Orders numbers numerically, strings lexically, missing values first. */
        fun compare(a: JsonElement?, b: JsonElement?): Int {
            val x = a as? JsonPrimitive
            val y = b as? JsonPrimitive
            if (x == null || y == null) return (if (x == null) 0 else 1) - (if (y == null) 0 else 1)
            if (x.isNumber && y.isNumber) return x.asDouble.compareTo(y.asDouble)
            if (x.isBoolean && y.isBoolean) return x.asBoolean.compareTo(y.asBoolean)
            return x.asString.compareTo(y.asString)
        }
    }
}

/** Where conditions: an object ({field: value | {$op: value}}) or an expression string ("a == 'x' && b in [1,2]"). */
object Where {
    fun path(d: JsonObject, p: String): JsonElement? {
        var cur: JsonElement? = d
        for (part in p.split('.')) cur = when (cur) {
            is JsonObject -> cur[part]
            is JsonArray -> part.toIntOrNull()?.let { if (it < cur.size()) cur[it] else null }
            else -> null
        }
        return cur
    }

    fun matches(d: JsonObject, cond: JsonElement): Boolean = when {
        cond is JsonObject -> cond.entrySet().all { (k, v) -> field(path(d, k), v) }
        cond is JsonPrimitive && cond.isString -> truthy(Expr(cond.asString).parse()(d))
        else -> true
    }

    private fun field(v: JsonElement?, c: JsonElement): Boolean {
        if (c is JsonObject && c.size() > 0 && c.keySet().all { it.startsWith("$") })
            return c.entrySet().all { (op, x) -> op(op, v, x) }
        return contains(v, c)
    }

    /** Equality; an array field matches a scalar it contains. */
    fun contains(v: JsonElement?, c: JsonElement?): Boolean =
        CloudDb.eq(v, c) || (v is JsonArray && c !is JsonArray && v.any { CloudDb.eq(it, c) })

    fun op(op: String, v: JsonElement?, x: JsonElement?): Boolean = when (op) {
        "\$eq", "==", "===" -> contains(v, x)
        "\$neq", "!=", "!==" -> !contains(v, x)
        "\$gt", ">" -> v.isSet() && CloudDb.compare(v, x) > 0
        "\$gte", ">=" -> v.isSet() && CloudDb.compare(v, x) >= 0
        "\$lt", "<" -> v.isSet() && CloudDb.compare(v, x) < 0
        "\$lte", "<=" -> v.isSet() && CloudDb.compare(v, x) <= 0
        "\$in", "in" -> (x as? JsonArray)?.any { contains(v, it) } ?: false
        "\$nin" -> (x as? JsonArray)?.none { contains(v, it) } ?: true
        "\$exists" -> v.isSet() == (x?.asBoolean ?: true)
        else -> throw CloudError("INVALID_PARAM", "unsupported operator $op")
    }

    private fun JsonElement?.isSet() = this != null && this !is JsonNull

    fun truthy(e: JsonElement?): Boolean = when {
        e == null || e is JsonNull -> false
        e is JsonPrimitive && e.isBoolean -> e.asBoolean
        e is JsonPrimitive && e.isNumber -> e.asDouble != 0.0
        e is JsonPrimitive -> e.asString.isNotEmpty()
        else -> true
    }

    /** Recursive-descent parser for JQL expression strings; yields a function of the document. */
    private class Expr(val src: String) {
        private val toks = Regex("\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|'(?:[^'\\\\]|\\\\.)*'|-?\\d+(?:\\.\\d+)?|===|!==|==|!=|>=|<=|&&|\\|\\||[()\\[\\],<>!]|[A-Za-z_$][\\w.$-]*)")
            .findAll(src).map { it.groupValues[1] }.toList()
        private var i = 0
        private fun peek() = toks.getOrNull(i)
        private fun next() = toks.getOrNull(i++) ?: throw CloudError("INVALID_PARAM", "bad where: $src")

        fun parse(): (JsonObject) -> JsonElement? = or().also { if (i != toks.size) throw CloudError("INVALID_PARAM", "bad where: $src") }

        private fun or(): (JsonObject) -> JsonElement? {
            var l = and()
            while (peek() == "||") { next(); val a = l; val b = and(); l = { d -> JsonPrimitive(truthy(a(d)) || truthy(b(d))) } }
            return l
        }

        private fun and(): (JsonObject) -> JsonElement? {
            var l = not()
            while (peek() == "&&") { next(); val a = l; val b = not(); l = { d -> JsonPrimitive(truthy(a(d)) && truthy(b(d))) } }
            return l
        }

        private fun not(): (JsonObject) -> JsonElement? {
            if (peek() == "!") { next(); val a = not(); return { d -> JsonPrimitive(!truthy(a(d))) } }
            val l = primary()
            val o = peek()
            if (o in listOf("==", "===", "!=", "!==", ">", ">=", "<", "<=", "in")) {
                next(); val r = primary()
                return { d -> JsonPrimitive(op(o!!, l(d), r(d))) }
            }
            return l
        }

        private fun primary(): (JsonObject) -> JsonElement? {
            val t = next()
            return when {
                t == "(" -> or().also { next() }
                t == "[" -> {
                    val items = ArrayList<(JsonObject) -> JsonElement?>()
                    while (peek() != "]") { items.add(or()); if (peek() == ",") next() }
                    next()
                    val f: (JsonObject) -> JsonElement? = { d -> JsonArray().apply { items.forEach { add(it(d)) } } }
                    f
                }
                t.startsWith("\"") || t.startsWith("'") -> { val s = JsonPrimitive(t.substring(1, t.length - 1).replace(Regex("\\\\(.)"), "$1")); { s } }
                t[0].isDigit() || t[0] == '-' -> { val n = JsonPrimitive(t.toDouble()); { n } }
                t == "true" || t == "false" -> { val b = JsonPrimitive(t == "true"); { b } }
                t == "null" -> { { JsonNull.INSTANCE } }
                else -> { d -> path(d, t) }
            }
        }
    }
}
