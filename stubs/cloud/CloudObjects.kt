// Stand-in for the cloud backend's cloud objects: the methods the app calls, over the same documents as the database.
package cloud

import cloud.CloudDb.Companion.eq
import cloud.CloudDb.Companion.str
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.net.URLEncoder
import java.util.Calendar

/**
 * Results are `{errCode: 0, errMsg, data, ...}`. A business refusal the app reads in `then` has a numeric errCode
 * (403 lucky wheel); a refusal the app does not check has a string errCode, which the client turns into a rejection.
 * Methods that act for a user refuse a missing or unknown token with errCode "uni-id-check-token-failed".
 */
object CloudObjects {
    private class NeedLogin : RuntimeException()

    class Call(val db: CloudDb, val ctx: Ctx, val p: JsonObject) {
        val uid: String get() = ctx.uid ?: throw NeedLogin()
        fun user(): JsonObject = db.byId("uni-id-users", uid) ?: throw NeedLogin()
        fun s(k: String): String? = p[k]?.takeIf { it.isJsonPrimitive }?.asString
        fun n(k: String, def: Int = 0): Int = p[k]?.takeIf { it.isJsonPrimitive }?.asDouble?.toInt() ?: def
        fun a(k: String): JsonArray = p[k] as? JsonArray ?: JsonArray()
        fun mine(coll: String) = db.coll(coll).filter { str(it["userId"]) == uid }
        fun now() = System.currentTimeMillis()
    }

    /** Converts Kotlin values (maps, lists, numbers, strings, Json elements) to Gson elements. */
    fun json(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        is String -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), json(x)) } }
        is Iterable<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
        else -> JsonPrimitive(v.toString())
    }

    fun j(vararg pairs: Pair<String, Any?>) = json(mapOf(*pairs)) as JsonObject
    fun ok(data: Any? = null, vararg extra: Pair<String, Any?>) = j("errCode" to 0, "errMsg" to "", "data" to data, *extra)
    private fun fail(code: String, msg: String) = j("errCode" to code, "errMsg" to msg)
    private fun num(e: JsonElement?): Double = (e as? JsonPrimitive)?.takeIf { it.isNumber }?.asDouble ?: 0.0
    private fun long(e: JsonElement?): Long = Math.round(num(e)) // money comes in cents, sometimes with a fraction from a discount
    private fun page(list: List<JsonObject>, skip: Int, limit: Int) = list.drop(skip).take(if (limit > 0) limit else 20)
    private fun JsonArray.opt(i: Int): JsonElement? = if (i in 0 until size()) get(i) else null
    private fun JsonObject.pick(vararg f: String) = JsonObject().also { o -> f.forEach { k -> this[k]?.let { o.add(k, it.deepCopy()) } } }
    private fun startOfToday() = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    /** A user reduced to what other users may see. */
    private fun Call.publicUsers(ids: JsonElement?) = JsonArray().apply { db.lookup("uni-id-users", ids).forEach { add((it as JsonObject).pick("_id", "avatar", "nickname")) } }

    /** The raw sku ids of an order; none at all when no goods has a sku (the app then prices by the goods). */
    private fun skuIds(e: JsonElement?) = if (e is JsonArray && e.all { str(it).isNullOrEmpty() }) JsonArray() else e?.deepCopy()

    /** An order with its links joined (goods, skus, merchant, address, logistics) and the raw ids kept as old*. */
    private fun Call.orderView(o: JsonObject) = o.deepCopy().apply {
        add("oldGoodsId", o["goodsId"]?.deepCopy()); add("goodsId", db.lookup("goods", o["goodsId"]))
        add("oldGoodsSkuId", skuIds(o["goodsSkuId"])); add("goodsSkuId", db.lookup("goodsSku", o["goodsSkuId"]))
        add("merchantId", db.lookup("merchant", o["merchantId"]))
        add("userAddressId", db.lookup("userAddress", o["userAddressId"]))
        add("userOrderGoodsLogisticsId", db.lookup("userOrderGoodsLogistics", o["userOrderGoodsLogisticsId"]))
        listOf("payTime", "receiveTime").forEach { if (long(o[it]) == 0L) remove(it) } // not paid / not received yet
    }

    /** Fills the money fields of an order from its goods, prices and counts (cents). */
    private fun Call.price(o: JsonObject) {
        val nums = o["nums"].asJsonArray
        val prices = o["price"].asJsonArray
        val pay = JsonArray()
        var goodsMoney = 0L
        for (i in 0 until nums.size()) { val m = long(prices[i]) * long(nums[i]); pay.add(m); goodsMoney += m }
        val postage = o["goodsId"].asJsonArray.distinct().sumOf { long(db.byId("goods", it.asString)?.get("postage")) }
        o.add("payMoney", pay)
        o.addProperty("goodsMoney", goodsMoney)
        o.addProperty("totalPostageMoney", postage)
        o.addProperty("totalMoney", goodsMoney + postage)
        o.addProperty("payTotalMoney", goodsMoney + postage - long(o["discountTotalMoney"]))
        o.addProperty("totalNums", nums.sumOf { long(it) })
    }

    private fun Call.newOrder(goodsIds: JsonArray, skuIds: JsonArray, skuLists: JsonArray, nums: JsonArray, prices: JsonArray,
                              merchantId: String?, status: Int, payment: Int): String {
        val first = db.byId("goods", goodsIds[0].asString) ?: throw CloudError("INVALID_PARAM", "商品不存在")
        val o = j("appId" to ctx.appId, "userId" to uid, "merchantId" to (merchantId ?: str(first["merchantId"])),
            "goodsId" to goodsIds, "goodsSkuId" to (if (skuIds.size() > 0) skuIds else JsonArray().apply { goodsIds.forEach { add("") } }),
            "goodsSkuList" to (if (skuLists.size() > 0) skuLists else JsonArray().apply { goodsIds.forEach { add(JsonArray()) } }),
            "nums" to nums, "price" to prices, "discountTotalMoney" to 0, "status" to status, "payment" to payment, "remark" to "",
            "userAddressId" to "", "userOrderGoodsLogisticsId" to "", "image" to (first["image"] as? JsonArray)?.firstOrNull(),
            "time" to now(), "payTime" to 0, "receiveTime" to 0, "endTime" to now())
        price(o)
        return db.insert("userOrderGoods", o)
    }

    /** The chosen SKUs' attributes `[[{key, value, attr, propValues}]]`, read from the SKU tree (root, option, group, option...); null without SKUs. */
    private fun Call.skuLists(skuIds: JsonArray): JsonArray? = if (skuIds.size() == 0 || skuIds.all { str(it).isNullOrEmpty() }) null else JsonArray().apply {
        skuIds.forEach { id ->
            val chain = generateSequence(db.byId("goodsSku", str(id))) { db.byId("goodsSku", str(it["parent_id"])) }.toList().reversed()
            add(json(chain.chunked(2).filter { it.size == 2 }.map { (g, o) -> mapOf("key" to g["title"], "value" to o["title"], "attr" to o["title"], "propValues" to o["title"]) }))
        }
    }

    /** Whether [o] is a cart line (status 0) of the goods [goodsId] with the SKU [skuId] (none or "" for a goods without SKUs). */
    private fun isCartLine(o: JsonObject, goodsId: JsonElement?, skuId: JsonElement?) = num(o["status"]) == 0.0 &&
        eq(o["goodsId"].asJsonArray.opt(0), goodsId) && (str(o["goodsSkuId"].asJsonArray.opt(0)) ?: "") == (str(skuId) ?: "")

    private fun Call.comment(c: JsonObject) = c.deepCopy().apply {
        add("userId", publicUsers(c["userId"]))
        val id = c["_id"]
        addProperty("isLike", if (ctx.uid != null && db.coll("goodsCommentLike").any { eq(it["goodsCommentId"], id) && str(it["userId"]) == ctx.uid }) 1 else 0)
        addProperty("like", db.coll("goodsCommentLike").count { eq(it["goodsCommentId"], id) })
        addProperty("comment", db.coll("goodsComment").count { eq(it["parentId"], id) })
    }

    private fun Call.topComments(goodsId: String?) = db.coll("goodsComment")
        .filter { goodsId != null && Where.contains(it["goodsId"], JsonPrimitive(goodsId)) && num(it["status"]) == 1.0 && str(it["parentId"]).isNullOrEmpty() }
        .sortedByDescending { long(it["time"]) }

    private fun couponFits(c: JsonObject, goodsIds: JsonArray, categoryIds: JsonArray) = when (num(c["targetType"]).toInt()) {
        2 -> true
        1 -> goodsIds.any { Where.contains(c["goodsIds"], it) }
        else -> categoryIds.any { Where.contains(c["categoryIds"], it) }
    }

    private fun Call.chat(be: String? = s("beUserId"), filter: (JsonObject) -> Boolean): JsonObject {
        val limit = n("limit", 20)
        val rows = db.coll("chatContent").filter { filter(it) && !Where.contains(it["deletedBy"], JsonPrimitive(uid)) }
            .sortedByDescending { long(it["time"]) }
        val data = page(rows, (n("page", 1) - 1) * limit, limit).map { it.deepCopy().apply { add("userId", publicUsers(it["userId"])) } }
        return ok(data, "beUserInfo" to j("userId" to publicUsers(json(be))))
    }

    private fun Call.between(d: JsonObject, other: String?) =
        (str(d["userId"]) == uid && str(d["beUserId"]) == other) || (str(d["userId"]) == other && str(d["beUserId"]) == uid)

    private fun Call.recommend(parent: String, level: Int): List<JsonObject> =
        db.coll("uni-id-users").filter { str((it["inviter_uid"] as? JsonArray)?.firstOrNull()) == parent }.map {
            it.pick("_id", "avatar", "nickname", "mobile", "register_date").apply { add("children", json(if (level < 3) recommend(it["_id"].asString, level + 1) else emptyList<Any>())) }
        }

    /** Marks a uni-pay order paid: its orders move to status 2 (to ship). Used by tests; the app's payment stand-in never pays. */
    fun markPaid(orderNo: String) = synchronized(CloudServer) {
        val po = CloudServer.db.coll("uniPayOrder").first { str(it["order_no"]) == orderNo || str(it["out_trade_no"]) == orderNo }
        po.addProperty("status", 1)
        (po["userOrderGoodsId"] as? JsonArray)?.forEach { id ->
            CloudServer.db.byId("userOrderGoods", id.asString)?.apply { addProperty("status", 2); addProperty("payTime", System.currentTimeMillis()) }
        }
    }

    private val handlers: Map<String, Call.() -> JsonObject> = mapOf(
        // ---- userOrderGoods: cart and orders
        "userOrderGoods.aUserOrderGoods_aUserOrderGoods" to {
            val status = n("status")
            val existing = if (status != 0) null else mine("userOrderGoods").firstOrNull { isCartLine(it, a("goodsId").firstOrNull(), a("goodsSkuId").firstOrNull()) }
            val id = if (existing != null) {
                val nums = existing["nums"].asJsonArray
                nums[0] = JsonPrimitive(long(nums[0]) + long(a("num").firstOrNull()))
                existing.addProperty("endTime", now())
                price(existing)
                existing["_id"].asString
            } else newOrder(a("goodsId"), a("goodsSkuId"), skuLists(a("goodsSkuId")) ?: a("goodsSkuList"), a("num"), a("price"), s("merchantId"), status, n("payment"))
            ok(j("id" to id), "id" to id, "errMsg" to if (status == 0) "加入购物车成功" else "下单成功")
        },
        "userOrderGoods.aUserOrderGoods_mergeMoreOrderToOneOrder" to {
            val id = newOrder(a("goodsId"), a("goodsSkuId"), a("goodsSkuList"), a("nums"), a("price"), str(a("merchantId").firstOrNull()), 1, 0)
            // the merged lines leave the cart: the user's cart lines with those goods and SKUs
            a("goodsId").forEachIndexed { i, g -> db.coll("userOrderGoods").removeAll { str(it["userId"]) == uid && isCartLine(it, g, a("goodsSkuId").opt(i)) } }
            ok(j("id" to id), "id" to id)
        },
        "userOrderGoods.gUserOrderGoods_cartList" to {
            ok(mine("userOrderGoods").filter { num(it["status"]) == 0.0 }.sortedByDescending { long(it["endTime"]) }.map { orderView(it) })
        },
        "userOrderGoods.gUserOrderGoods_cartNums" to {
            val total = if (ctx.uid == null) 0 else mine("userOrderGoods").count { num(it["status"]) == 0.0 }
            ok(if (total == 0) emptyList() else listOf(mapOf("total" to total)), "total" to total)
        },
        "userOrderGoods.gUserOrderGoods_orderNums" to {
            ok((1..4).map { st -> st to mine("userOrderGoods").count { num(it["status"]) == st.toDouble() } }
                .filter { it.second > 0 }.map { mapOf("status" to it.first, "count" to it.second) })
        },
        "userOrderGoods.gUserOrderGoods_gOrderDetailById" to {
            ok(mine("userOrderGoods").filter { str(it["_id"]) == s("id") }.map { orderView(it) })
        },
        "userOrderGoods.gUserOrderGoods_gOrderDetail" to {
            val ids = (s("_id") ?: "").split(",").filter { it.isNotEmpty() }
            ok(ids.mapNotNull { id -> mine("userOrderGoods").firstOrNull { str(it["_id"]) == id } }.map { o ->
                price(o)
                o.deepCopy().apply {
                    add("oldGoodsId", o["goodsId"].deepCopy())
                    add("newGoodsId", JsonArray().apply { o["goodsId"].asJsonArray.forEach { id -> db.byId("goods", id.asString)?.let { g ->
                        add(g.deepCopy().apply { if (!has("img")) add("img", (g["image"] as? JsonArray)?.firstOrNull()) }) } } })
                    add("oldGoodsSkuId", skuIds(o["goodsSkuId"]))
                    add("newGoodsSkuId", JsonArray().apply { o["goodsSkuId"].asJsonArray.forEach { add(db.byId("goodsSku", str(it))?.deepCopy() ?: JsonObject()) } })
                }
            })
        },
        "userOrderGoods.uUserOrderGoods_uStatusById" to {
            val o = mine("userOrderGoods").firstOrNull { str(it["_id"]) == s("_id") } ?: return@to fail("ORDER_NOT_FOUND", "订单不存在")
            o.add("status", p["status"]); o.addProperty("endTime", now())
            if (n("status") == 4) o.addProperty("receiveTime", now())
            ok()
        },

        // ---- goods: comments and search
        "goods.gGoodsComment_gGoodsDetailCommentByGoodsId" to {
            val top = topComments(s("goodsId"))
            ok(top.take(2).map { comment(it) }, "total" to top.size)
        },
        "goods.aGoodsCommentLike_userLikeGoodsComment" to {
            val id = p["goodsCommentId"]
            val likes = db.coll("goodsCommentLike")
            val mineLike = likes.firstOrNull { eq(it["goodsCommentId"], id) && str(it["userId"]) == uid }
            if (mineLike != null) likes.remove(mineLike) else db.insert("goodsCommentLike", j("userId" to uid, "goodsCommentId" to id, "time" to now()))
            db.coll("goodsComment").firstOrNull { eq(it["_id"], id) }?.addProperty("like", likes.count { eq(it["goodsCommentId"], id) })
            ok(j("isLike" to (mineLike == null)))
        },
        "goods.aGoodsComment_userAGoodsComment" to {
            val parent = db.byId("goodsComment", s("parentId")) ?: return@to fail("COMMENT_NOT_FOUND", "评论不存在")
            db.insert("goodsComment", j("appId" to ctx.appId, "goodsId" to (s("id") ?: str(parent["goodsId"])), "merchantId" to parent["merchantId"],
                "userId" to uid, "userOrderGoodsId" to "", "score" to 0, "content" to s("content"), "image" to emptyList<Any>(),
                "anonymous" to false, "status" to 1, "like" to 0, "comment" to 0, "parentId" to parent["_id"], "replyUserId" to s("replyUserId"), "time" to now()))
            ok(null, "msg" to "评论成功")
        },
        "goods.gGoodsComment_gGoodsCommentByGoodsId" to {
            val limit = n("limit", 10)
            val top = topComments(s("goodsId"))
            val data = page(top, (n("page", 1) - 1) * limit, limit).map { c ->
                comment(c).apply {
                    add("children", JsonArray().apply { db.coll("goodsComment").filter { eq(it["parentId"], c["_id"]) }.sortedBy { long(it["time"]) }
                        .forEach { r -> add(r.deepCopy().apply { add("userId", publicUsers(r["userId"])) }) } })
                    add("userOrderGoodsId", JsonArray().apply { db.lookup("userOrderGoods", c["userOrderGoodsId"]).forEach { o ->
                        o as JsonObject
                        o.addProperty("goodsIdIndex", maxOf(0, o["goodsId"].asJsonArray.indexOfFirst { eq(it, c["goodsId"]) }))
                        add(o.pick("_id", "goodsSkuList", "goodsIdIndex")) } })
                }
            }
            ok(data, "code" to 0, "total" to top.size)
        },
        "goods.gGoods_gSearchGoodsList" to {
            val kw = s("keyword")?.trim() ?: ""
            if (kw.isNotEmpty() && ctx.uid != null && mine("userSearchGoods").none { str(it["content"]) == kw && num(it["status"]) == 0.0 })
                db.insert("userSearchGoods", j("appId" to ctx.appId, "userId" to uid, "content" to kw, "status" to 0, "time" to now()))
            val (field, dir) = (s("sort") ?: "sort desc").split(" ").let { it[0] to (it.getOrNull(1) ?: "desc") }
            val rows = db.coll("goods").filter { num(it["status"]) == 0.0 && (str(it["title"]) ?: "").contains(kw) }
                .sortedWith { x, y -> CloudDb.compare(x[field], y[field]).let { if (dir == "desc") -it else it } }
            ok(page(rows, n("skip"), n("limit", 20)).map { it.pick("_id", "title", "image", "price", "oldPrice", "sale", "tag") })
        },

        // ---- coupons and points goods
        "coupon.gCoupon_gGoodsCoupon" to {
            val g = db.byId("goods", s("goodsId")) ?: return@to ok(emptyList<Any>())
            ok(db.coll("coupon").filter { num(it["status"]) == 0.0 && long(it["endTime"]) > now() &&
                couponFits(it, json(listOf(g["_id"])) as JsonArray, json(listOf(g["categoryId"])) as JsonArray) })
        },
        "goodsPoint.gGoodsPoint_gGoodsPointDetailByGoodsId" to {
            val ids = p["goodsId"]?.let { if (it is JsonArray) it else JsonArray().apply { add(it) } } ?: JsonArray()
            ok(db.coll("goodsPoint").filter { d -> num(d["status"]) == 0.0 && ids.any { eq(d["goodsId"], it) } })
        },
        "goodsPoint.gGoodsPoint_gGoodsPointList" to {
            ok(page(db.coll("goodsPoint").filter { num(it["status"]) == 0.0 }.sortedByDescending { num(it["sort"]) }, n("skip"), n("limit", 20))
                .map { it.deepCopy().apply { add("goodsId", db.lookup("goods", it["goodsId"])) } })
        },
        "userCoupon.gUserCoupon_gUserCouponList" to {
            ok(page(mine("userCoupon").sortedByDescending { long(it["time"]) }, n("skip"), n("limit", 20))
                .map { it.deepCopy().apply { add("couponId", db.lookup("coupon", it["couponId"])) } })
        },
        "userCoupon.gUserCoupon_gUserCouponListExtendOrderGoods" to {
            val money = num(p["goodsMoney"])
            ok(mine("userCoupon").filter { uc ->
                val c = db.byId("coupon", str(uc["couponId"]))
                uc["isUsed"]?.asBoolean != true && long(uc["endTime"]) > now() && c != null &&
                    num(c["limitMoney"]) <= money && couponFits(c, a("goodsId"), a("categoryId"))
            }.map { it.deepCopy().apply { add("couponId", db.lookup("coupon", it["couponId"])) } })
        },

        // ---- api: payment, wallet, points, logistics, invitations, user info, categories
        "api.aUserOrderGoods_buyGoods" to {
            val u = user()
            val ids = a("userOrderGoodsId").map { it.asString }
            val orders = ids.map { id -> mine("userOrderGoods").firstOrNull { str(it["_id"]) == id } ?: return@to fail("ORDER_NOT_FOUND", "订单不存在") }
            val byPoints = num(a("payment").firstOrNull()) == 3.0
            val due = orders.indices.sumOf { long(a("totalMoney")[it]) } // the app's totals are net of their discounts
            val field = if (byPoints) "point" else "money"
            if (long(u[field]) < due) return@to fail(if (byPoints) "POINT_NOT_ENOUGH" else "BALANCE_NOT_ENOUGH", if (byPoints) "积分不足" else "余额不足")
            u.addProperty(field, long(u[field]) - due)
            orders.forEachIndexed { i, o ->
                o.addProperty("status", 2); o.addProperty("payment", if (byPoints) 3 else 0); o.addProperty("payTime", now()); o.addProperty("endTime", now())
                o.add("userAddressId", a("userAddressId").opt(i) ?: JsonPrimitive("")); o.add("remark", a("remark").opt(i) ?: JsonPrimitive(""))
                o.addProperty("discountTotalMoney", long(a("discountTotalMoney").opt(i)))
                a("userCouponId").opt(i)?.asJsonArray?.forEach { uc -> mine("userCoupon").firstOrNull { eq(it["_id"], uc) }?.apply { addProperty("isUsed", true); addProperty("status", 1); add("userOrderGoodsId", o["_id"]) } }
                o["goodsId"].asJsonArray.forEachIndexed { k, g -> db.byId("goods", g.asString)?.apply {
                    val cnt = long(o["nums"].asJsonArray[k]); addProperty("sale", long(this["sale"]) + cnt); addProperty("stock", long(this["stock"]) - cnt) } }
                price(o)
            }
            if (byPoints) db.insert("userLogPoint", j("appId" to ctx.appId, "userId" to uid, "point" to -due, "type" to 1, "time" to now()))
            else db.insert("userLogMoney", j("appId" to ctx.appId, "userId" to uid, "money" to -due, "type" to 0, "time" to now()))
            ok(null, "errMsg" to "支付成功")
        },
        "api.gUserOrderGoods_checkOrderBeforePay" to {
            val ids = a("userOrderGoodsId")
            val orders = ids.map { id -> mine("userOrderGoods").firstOrNull { eq(it["_id"], id) && num(it["status"]) <= 1.0 } ?: return@to fail("ORDER_NOT_FOUND", "订单不存在或已支付") }
            orders.forEachIndexed { i, o ->
                o.add("userAddressId", a("userAddressId").opt(i) ?: JsonPrimitive("")); o.add("remark", a("remark").opt(i) ?: JsonPrimitive(""))
                o.add("payment", a("payment").opt(i) ?: JsonPrimitive(1)); o.addProperty("discountTotalMoney", long(a("discountTotalMoney").opt(i)))
                o.addProperty("status", 1) // a cart item going to be paid is an order waiting for payment
                price(o)
            }
            val key = db.newId()
            db.insert("uniPayOrder", j("order_no" to key, "out_trade_no" to key, "userId" to uid, "userOrderGoodsId" to ids,
                "total_fee" to orders.sumOf { long(it["payTotalMoney"]) }, "type" to "goods", "status" to 0, "time" to now()))
            ok(null, "userOrderGoodKey" to key)
        },
        "api.gUser_userLogMoney" to { ok(page(mine("userLogMoney").sortedByDescending { long(it["time"]) }, n("skip"), n("limit", 20))) },
        "api.uUser_userLogPointDaily" to {
            val u = user()
            if (mine("userLogPoint").any { num(it["type"]) == 0.0 && long(it["time"]) >= startOfToday() }) return@to ok("今日已签到")
            db.insert("userLogPoint", j("appId" to ctx.appId, "userId" to uid, "point" to 10, "type" to 0, "time" to now()))
            u.addProperty("point", long(u["point"]) + 10)
            ok("签到成功，积分+10")
        },
        "api.gLogistics" to {
            val l = db.coll("userOrderGoodsLogistics").firstOrNull { str(it["sendNumber"]) == s("sendNumber") }
                ?: return@to fail("LOGISTICS_NOT_FOUND", "暂无物流信息")
            ok(j("result" to l["trace"]))
        },
        "api.gUser_gRecommendList" to { j("errCode" to 0, "errMsg" to recommend(uid, 1)) },
        // Sets my inviter once: an existing user other than me and not one I invited; I join the chain above them
        "api.uUser_parentId" to {
            val u = user()
            val parent = db.byId("uni-id-users", s("parentId"))
            when {
                (u["inviter_uid"] as? JsonArray)?.size() ?: 0 > 0 -> fail("PARENT_ALREADY_SET", "已设置推荐人，不能修改")
                parent == null -> fail("PARENT_NOT_FOUND", "推荐人不存在")
                str(parent["_id"]) == uid || Where.contains(parent["inviter_uid"], JsonPrimitive(uid)) -> fail("PARENT_INVALID", "不能填写自己或自己推荐的用户")
                else -> {
                    u.add("inviter_uid", JsonArray().apply { add(parent["_id"]); (parent["inviter_uid"] as? JsonArray)?.forEach { add(it) } })
                    ok(null, "errMsg" to "设置成功")
                }
            }
        },
        "api.gUser_userInfo" to {
            val u = user()
            s("pushCid")?.let { u.addProperty("pushCid", it) }
            ok(u.deepCopy().apply { remove("password"); remove("token") })
        },
        "api.gCategory_gFCategoryChilrenId" to {
            val ids = ArrayList<String>()
            fun walk(id: String) { ids.add(id); db.coll("category").filter { str(it["parent_id"]) == id }.forEach { walk(it["_id"].asString) } }
            s("categoryId")?.let { walk(it) }
            ok(ids)
        },

        // ---- users and invitations
        "userLogMoney.gUserLogMoney_gRecommendBonusTotalMoney" to {
            ok(mine("userLogMoney").filter { num(it["type"]).toInt() in 4..6 }.sumOf { long(it["money"]) })
        },
        "uniIdUsers.gUniIdUsers_gUserChilrenNums" to {
            ok(db.coll("uni-id-users").count { str((it["inviter_uid"] as? JsonArray)?.firstOrNull()) == uid })
        },
        "uniIdUsers.uUniIdUsers_uUserNickname" to { user().add("nickname", p["nickname"]); ok() },
        "uniIdUsers.uUniIdUsers_uUserAvatar" to { user().add("avatar", p["avatar"]); ok() },
        "uniIdUsers.uUniIdUsers_uUserSex" to { user().add("gender", p["gender"]); ok() },
        "uniIdUsers.uUniIdUsers_uUserStatus" to { user().addProperty("status", 4); ok() },

        // ---- lucky wheel
        "shop.gPrize_gLuckyWheelPrizeList" to { ok(db.coll("prize").sortedByDescending { num(it["sort"]) }.take(8)) },
        "shop.gPrize_gLuckyWheelPrizeNums" to { ok(mine("userLogPrize").count { long(it["time"]) >= startOfToday() }) },
        "shop.gPrize_gLuckyWheelPrizeResult" to {
            if (mine("userLogPrize").any { long(it["time"]) >= startOfToday() }) return@to j("errCode" to 403, "errMsg" to "今日抽奖次数已用完，明天再来吧")
            val prize = db.coll("prize").random()
            db.insert("userLogPrize", j("appId" to ctx.appId, "userId" to uid, "prizeId" to prize["_id"], "time" to now()))
            // a voucher prize is put in the user's coupons
            db.byId("coupon", str(prize["couponId"]))?.let { c -> db.insert("userCoupon", j("appId" to ctx.appId, "userId" to uid, "couponId" to c["_id"],
                "startTime" to c["startTime"], "endTime" to c["endTime"], "status" to 0, "isUsed" to false, "time" to now())) }
            ok(prize["_id"])
        },

        // ---- search keywords
        "userSearchGoods.uUserSearchGoods_uUserSearchGoodsStatus" to { mine("userSearchGoods").forEach { it.addProperty("status", 1) }; ok() },
        "userSearchGoods.gUserSearchGoods_gSearchKeywordRand" to {
            ok(db.coll("userSearchGoods").mapNotNull { str(it["content"]) }.distinct().shuffled().take(10).map { mapOf("content" to it) })
        },
        "userSearchGoods.gUserSearchGoods_gUserSearchGoodsHistoryList" to {
            ok(if (ctx.uid == null) emptyList() else mine("userSearchGoods").filter { num(it["status"]) == 0.0 }.sortedByDescending { long(it["time"]) }
                .distinctBy { str(it["content"]) }.map { it.pick("_id", "content") })
        },

        // ---- chat
        "chat.aChatContent_sendContent" to {
            val id = db.insert("chatContent", j("appId" to ctx.appId, "userId" to uid, "beUserId" to s("beUserId"), "merchantId" to (s("merchantId") ?: ""),
                "content" to p["content"], "contentType" to n("contentType"), "status" to 0, "time" to now()))
            ok(j("id" to id))
        },
        "chat.gChatContent_gChatFriendsChatContent" to { chat { between(it, s("beUserId")) } },
        // Customer service: the given user, else the merchant's owner, else the platform's service user (role "service"); 410 when none
        "chat.gChatContent_ghelpUserContent" to {
            val be = s("beUserId")?.takeIf { it.isNotEmpty() } ?: s("merchantId")?.takeIf { it.isNotEmpty() }?.let { str(db.byId("merchant", it)?.get("userId")) }
                ?: db.coll("uni-id-users").firstOrNull { Where.contains(it["role"], JsonPrimitive("service")) }?.let { str(it["_id"]) }
            if (be == null) j("errCode" to 410, "errMsg" to "客服暂未设置")
            else chat(be) { between(it, be) && (s("merchantId").isNullOrEmpty() || str(it["merchantId"]) == s("merchantId")) }
        },
        "chat.uChatContent_clearChatContent" to {
            db.coll("chatContent").filter { between(it, s("beUserId")) }.forEach { (it["deletedBy"] as? JsonArray ?: JsonArray().also { a -> it.add("deletedBy", a) }).add(uid) }
            ok("清空成功")
        },
        "chat.uChatContent_deleteChatContent" to {
            db.coll("chatContent").filter { str(it["_id"]) == s("chatContentId") && between(it, s("beUserId")) }
                .forEach { (it["deletedBy"] as? JsonArray ?: JsonArray().also { a -> it.add("deletedBy", a) }).add(uid) }
            ok()
        },
        "push.pushClientId" to {
            db.insert("pushMessage", j("fromUserId" to uid, "userId" to s("userId"), "beUserId" to s("beUserId"), "merchantId" to s("merchantId"),
                "message" to p["message"], "data" to p["data"], "time" to now()))
            ok()
        },
        "qRCode.createQrcode" to { ok(CloudServer.endpoint + "/qrcode?text=" + URLEncoder.encode(s("url") ?: "", "UTF-8")) },

        // ---- uni-pay-co (payment orders; the payment itself is the device's payment stand-in, which never pays)
        "uni-pay-co.getPayProviderFromCloud" to { j("errCode" to 0, "errMsg" to "", "provider" to listOf("wxpay", "alipay")) },
        "uni-pay-co.getProviderAppId" to { j("errCode" to 0, "errMsg" to "", "appid" to "local-" + (s("provider") ?: "pay")) },
        "uni-pay-co.getOpenid" to { j("errCode" to 0, "errMsg" to "", "openid" to "openid-$uid") },
        "uni-pay-co.createOrder" to {
            // The uni-pay-co plugin's createOrder asks the chosen payment provider to create a
            // prepay order. This stub contacts no provider: it only creates or updates a
            // uniPayOrder document. Its orderInfo therefore holds just out_trade_no and total_fee,
            // not the provider data that uni.requestPayment expects.
            val no = s("order_no") ?: db.newId()
            val po = db.coll("uniPayOrder").firstOrNull { str(it["order_no"]) == no }
                ?: j("order_no" to no, "out_trade_no" to no, "userId" to ctx.uid, "status" to 0, "time" to now()).also { db.insert("uniPayOrder", it) }
            listOf("provider", "total_fee", "type", "description", "custom").forEach { k -> p[k]?.let { po.add(k, it.deepCopy()) } }
            (p["custom"] as? JsonObject)?.get("userOrderGoodsId")?.let { po.add("userOrderGoodsId", it.deepCopy()) }
            j("errCode" to 0, "errMsg" to "", "order_no" to no, "out_trade_no" to str(po["out_trade_no"]), "provider" to s("provider"),
                "orderInfo" to j("out_trade_no" to str(po["out_trade_no"]), "total_fee" to po["total_fee"]))
        },
        "uni-pay-co.getOrder" to {
            val po = db.coll("uniPayOrder").firstOrNull { str(it["out_trade_no"]) == s("out_trade_no") || str(it["order_no"]) == s("order_no") }
                ?: return@to fail("uni-pay-order-not-found", "订单不存在")
            j("errCode" to 0, "errMsg" to "", "has_paid" to (num(po["status"]) == 1.0), "order" to po)
        },
        "uni-pay-co.closeOrder" to {
            db.coll("uniPayOrder").filter { str(it["out_trade_no"]) == s("out_trade_no") && num(it["status"]) == 0.0 }.forEach { it.addProperty("status", -1) }
            j("errCode" to 0, "errMsg" to "")
        },
        "uni-pay-co.getRefund" to {
            val po = db.coll("uniPayOrder").firstOrNull { str(it["out_trade_no"]) == s("out_trade_no") }
            j("errCode" to 0, "errMsg" to "", "refund_fee" to if (num(po?.get("status")) == 2.0) po!!["total_fee"] else 0)
        },
        "uni-pay-co.refund" to {
            val po = db.coll("uniPayOrder").firstOrNull { str(it["out_trade_no"]) == s("out_trade_no") && num(it["status"]) == 1.0 }
                ?: return@to fail("uni-pay-refund-not-allowed", "订单未支付，无法退款")
            // In uni-pay-co, refund asks the payment provider to send the money back. Here it only
            // sets the payment order's status to 2. getRefund then reports the order's whole
            // total_fee as refunded.
            po.addProperty("status", 2)
            j("errCode" to 0, "errMsg" to "")
        },
    )

    fun call(obj: String, method: String, params: JsonArray?, ctx: Ctx): JsonObject {
        val h = handlers["$obj.$method"] ?: throw CloudError("FUNCTION_NOT_FOUND", "云对象 $obj 没有方法 $method")
        val p = params?.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        return try {
            Call(CloudServer.db, ctx, p).h()
        } catch (e: NeedLogin) {
            fail("uni-id-check-token-failed", "用户未登录或登录已失效")
        }
    }
}
