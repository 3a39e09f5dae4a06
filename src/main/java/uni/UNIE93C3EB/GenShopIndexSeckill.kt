package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult

open class GenShopIndexSeckill : Page {
  constructor(instance: ComponentInternalInstance) : super(instance) {
    onLoad(fun(e: Map<String, String>){
      this.use = e.get("use") as String
      val hour = Date().getHours()
      var hours: UTSArray<Number> = utsArrayOf(
    	  0, 8, 10, 12, 14, 16, 18, 20, 22,
      )
      var startTimeIndex: Number = 0
      // pick the latest session that has already started
      var i: Number = 0
      while (i < hours.length) {
        if(hour < hours[i]){
      	  this.startTime = hours[i - 1]
      	  startTimeIndex = i - 1
      	  break
        }
        if(numberEquals(i, hours.length - 1)){
      	  this.startTime = hours[i]
      	  startTimeIndex = i
        }
        i++
      }
      // sessions before the current one are moved to the end of the list
      val splicedList = this.xList.splice(0, startTimeIndex)
      this.xList = this.xList.concat(splicedList)
      this.get()
    }, instance)
  }
  override fun `$render`(): Any? {
    val _ctx = this
    val _cache = this.`$`.renderCache
    val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
    val _component_lEmpty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
    val _component_progress = resolveComponent("progress")
    val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
    val _component_lSwiperList = resolveEasyComponent("lSwiperList", GenComponentsLSwiperListLSwiperListClass)
    return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
      createVNode(_component_lTitle, utsMapOf("title" to "限时秒杀")),
      createElementVNode("view", utsMapOf("class" to "pa t0 l0 r0"), utsArrayOf(
        createElementVNode("image", utsMapOf("src" to "${_ctx.ossUrl}/static/shop/index/seckill.png", "mode" to "scaleToFill", "class" to "w750 h210p"), null, 8, utsArrayOf(
          "src"
        ))
      )),
      createVNode(_component_lSwiperList, utsMapOf("xList" to _ctx.xList, "refresh" to _ctx.swiperRefresh, "onChange" to _ctx.swiperChange, "class" to "ml10p mr10p f1 mt10p", "style" to normalizeStyle(utsMapOf<String, Any?>()), "xClass" to "pl10p pr10p br5p", "swiperStyle" to "flex: 1;"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
        return utsArrayOf(
          createElementVNode("swiper-item", null, utsArrayOf(
            createElementVNode("scroll-view", utsMapOf("class" to "f1 br10p", "onScrolltolower" to _ctx.toBottom), utsArrayOf(
              if (isTrue(((_ctx.xList[0]["yList"] as UTSArray<UTSJSONObject>?) == null || numberEquals((_ctx.xList[0]["yList"] as UTSArray<UTSJSONObject>).length, 0)) && _ctx.xList[0]["loadMoreTitle"] != "正在加载中")) {
                createVNode(_component_lEmpty, utsMapOf("key" to 0))
              } else {
                createElementVNode(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(_ctx.xList[0]["yList"] as UTSArray<UTSJSONObject>?, fun(item, index, loopIndex, cached): VNode {
                  return createElementVNode("view", utsMapOf("key" to index, "class" to "bgF row br10p mb5p p10p"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                      createElementVNode("image", utsMapOf("src" to ((item["goodsId"] as UTSArray<UTSJSONObject>)[0]["image"] as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "w100p h100p"), null, 8, utsArrayOf(
                        "src"
                      ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "f1 ml10p"), utsArrayOf(
                      createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "l2 fs14p toe"), toDisplayString((item["goodsId"] as UTSArray<UTSJSONObject>)[0]["title"]), 1)
                      )),
                      createElementVNode("view", utsMapOf("class" to "row between mt10p aie"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aie"), utsArrayOf(
                          createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "red fs12p"), "￥")
                          )),
                          createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(((item["goodsId"] as UTSArray<UTSJSONObject>)[0]["price"] as Number).div(100).toFixed(2)), 1)
                          ))
                        )),
                        if (isTrue((item["goodsId"] as UTSArray<UTSJSONObject>)[0]["oldPrice"] != null && (item["goodsId"] as UTSArray<UTSJSONObject>)[0]["oldPrice"] != "")) {
                          createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "gray lineThrough fs13p"), toDisplayString("原价：" + ((item["goodsId"] as UTSArray<UTSJSONObject>)[0]["oldPrice"] as Number).div(100).toFixed(2)), 1)
                          ))
                        } else {
                          createCommentVNode("v-if", true)
                        }
                      )),
                      createElementVNode("view", utsMapOf("class" to "row aic mt10p pl10p br15p", "style" to normalizeStyle(utsMapOf("background-color" to "#FFF6F4"))), utsArrayOf(
                        createVNode(_component_progress, utsMapOf("percent" to ((item["sale"] as Number).div(item["stock"] as Number).times(100)), "border-radius" to 20, "stroke-width" to 10, "activeColor" to "red", "backgroundColor" to "#FECED2", "active" to true, "active-mode" to "forwards", "class" to "f1 mr5p"), null, 8, utsArrayOf(
                          "percent"
                        )),
                        createElementVNode("view", null, utsArrayOf(
                          createElementVNode("text", utsMapOf("class" to "red fs13p"), toDisplayString("已抢" + ((item["sale"] as Number).div(item["stock"] as Number).times(100)) + "%"), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "ml10p", "onClick" to fun(){
                          _ctx.toDetail(item)
                        }), utsArrayOf(
                          createElementVNode("text", utsMapOf("class" to "white bgR pt8p pb8p pl15p pr15p fs13p"), "抢")
                        ), 8, utsArrayOf(
                          "onClick"
                        ))
                      ), 4)
                    ))
                  ))
                }), 128)
              },
              createVNode(_component_lLoadMore, utsMapOf("title" to _ctx.xList[0]["loadMoreTitle"]), null, 8, utsArrayOf(
                "title"
              ))
            ), 40, utsArrayOf(
              "onScrolltolower"
            ))
          )),
          createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.xList, fun(item, index, loopIndex, cached): VNode {
            return createElementVNode(Fragment, utsMapOf("key" to index), utsArrayOf(
              if (index > 0) {
                createElementVNode("swiper-item", utsMapOf("key" to 0), utsArrayOf(
                  createElementVNode("scroll-view", utsMapOf("class" to "f1 br10p", "onScrolltolower" to _ctx.toBottom), utsArrayOf(
                    if (isTrue(((item["yList"] as UTSArray<UTSJSONObject>?) == null || numberEquals((item["yList"] as UTSArray<UTSJSONObject>).length, 0)) && item["loadMoreTitle"] != "正在加载中")) {
                      createVNode(_component_lEmpty, utsMapOf("key" to 0))
                    } else {
                      createElementVNode(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(item["yList"] as UTSArray<UTSJSONObject>?, fun(item1, index1, loopIndex1, cached1): VNode {
                        return createElementVNode("view", utsMapOf("key" to index1, "class" to "bgF row br10p mb5p p10p"), utsArrayOf(
                          createElementVNode("view", null, utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to ((item1["goodsId"] as UTSArray<UTSJSONObject>)[0]["image"] as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "w100p h100p"), null, 8, utsArrayOf(
                              "src"
                            ))
                          )),
                          createElementVNode("view", utsMapOf("class" to "f1 ml10p"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                              createElementVNode("text", utsMapOf("class" to "l2 fs14p toe"), toDisplayString((item1["goodsId"] as UTSArray<UTSJSONObject>)[0]["title"]), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "row between mt10p aie"), utsArrayOf(
                              createElementVNode("view", utsMapOf("class" to "row aie"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                  createElementVNode("text", utsMapOf("class" to "red fs12p"), "￥")
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                  createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(((item1["goodsId"] as UTSArray<UTSJSONObject>)[0]["price"] as Number).div(100).toFixed(2)), 1)
                                ))
                              )),
                              if (isTrue((item1["goodsId"] as UTSArray<UTSJSONObject>)[0]["oldPrice"] != null && (item1["goodsId"] as UTSArray<UTSJSONObject>)[0]["oldPrice"] != "")) {
                                createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                  createElementVNode("text", utsMapOf("class" to "gray lineThrough fs13p"), toDisplayString("原价：" + ((item1["goodsId"] as UTSArray<UTSJSONObject>)[0]["oldPrice"] as Number).div(100).toFixed(2)), 1)
                                ))
                              } else {
                                createCommentVNode("v-if", true)
                              }
                            )),
                            createElementVNode("view", utsMapOf("class" to "row aic between pl15p br15p mt10p", "style" to normalizeStyle(utsMapOf("background-color" to "#E9F8EB"))), utsArrayOf(
                              createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs13p", "style" to normalizeStyle(utsMapOf("color" to "#00BF73"))), toDisplayString("限量" + item1["stock"] + "件"), 5)
                              )),
                              createElementVNode("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "white pt8p pb8p pl15p pr15p fs13p", "style" to normalizeStyle(utsMapOf("background-color" to "#00BF73"))), "等待开抢", 4)
                              ))
                            ), 4)
                          ))
                        ))
                      }), 128)
                    },
                    createVNode(_component_lLoadMore, utsMapOf("title" to _ctx.xList[index]["loadMoreTitle"]), null, 8, utsArrayOf(
                      "title"
                    ))
                  ), 40, utsArrayOf(
                    "onScrolltolower"
                  ))
                ))
              } else {
                createCommentVNode("v-if", true)
              }
            ), 64)
          }), 128)
        )
      }), "_" to 1), 8, utsArrayOf(
        "xList",
        "refresh",
        "onChange",
        "style"
      ))
    ))
  }
  open var use: String by `$data`
  open var ossUrl: String by `$data`
  open var xList: UTSArray<UTSJSONObject> by `$data`
  open var current: Number by `$data`
  open var swiperRefresh: Number by `$data`
  open var startTime: Number by `$data`
  open var limit: Number by `$data`
  override fun data(): Map<String, Any?> {
    return utsMapOf("use" to "", "ossUrl" to uni.UNIE93C3EB.ossUrl, "xList" to utsArrayOf<UTSJSONObject>(
      object : UTSJSONObject() { var title = "00:00"; var description = "0点场"; var `value`: Number = 0 },
      object : UTSJSONObject() { var title = "08:00"; var description = "8点场"; var `value`: Number = 8 },
      object : UTSJSONObject() { var title = "10:00"; var description = "10点场"; var `value`: Number = 10 },
      object : UTSJSONObject() { var title = "12:00"; var description = "12点场"; var `value`: Number = 12 },
      object : UTSJSONObject() { var title = "14:00"; var description = "14点场"; var `value`: Number = 14 },
      object : UTSJSONObject() { var title = "16:00"; var description = "16点场"; var `value`: Number = 16 },
      object : UTSJSONObject() { var title = "18:00"; var description = "18点场"; var `value`: Number = 18 },
      object : UTSJSONObject() { var title = "20:00"; var description = "20点场"; var `value`: Number = 20 },
      object : UTSJSONObject() { var title = "22:00"; var description = "22点场"; var `value`: Number = 22 }
    ), "current" to 0, "swiperRefresh" to 0, "startTime" to 0, "limit" to 10)
  }
  override fun `$initMethods`() {
    this.toDetail = fun(item: UTSJSONObject) {
      uni_navigateTo(NavigateToOptions(url = "/shop/index/detail?use=shopIndexSeckill&id=" + (item["goodsId"] as UTSArray<UTSJSONObject>)[0]["_id"]))
    }
    this.get = fun(){
      var current = this.current
      if(this.xList[current]["loadStatus"] != null && this.xList[current]["loadStatus"] as Boolean){
        return
      }
      this.xList[current]["loadStatus"] = true
      this.xList[current]["loadMoreTitle"] = "正在加载中"
      this.swiperRefresh++
      if(this.xList[current]["page"] == null){
        this.xList[current]["page"] = 1
      }
      val tempGoods = uniCloud.databaseForJQL().collection("goods").where(object : UTSJSONObject() {
      	 var appId = systemInfo.get("appId")
      	 var status: Number = 0
      }).field("_id,title,image,oldPrice,price").getTemp()
      uniCloud.databaseForJQL().collection("goodsSeckill", tempGoods).where(object : UTSJSONObject() {
        var appId = systemInfo.get("appId")
        var startTime = this@GenShopIndexSeckill.xList[current]["value"]
        var endTime = uniCloud.databaseForJQL().command.gt(Date().getTime())
        var status: Number = 0
      }).skip((this.xList[current]["page"] as Number - 1) * this.limit).limit(this.limit).get().then(fun(res: UniCloudDBGetResult){
        if(this.xList[current]["page"] == 1){
          this.xList[current]["yList"] = res.data
        }else{
          this.xList[current]["yList"] = (this.xList[current]["yList"] as UTSArray<UTSJSONObject>).concat(res.data)
        }
        if(res.data.length < this.limit){
          this.xList[current]["loadMoreTitle"] = "没有更多了"
          this.xList[current]["loadStatus"] = true
        }else{
          this.xList[current]["loadMoreTitle"] = "加载更多"
          this.xList[current]["loadStatus"] = false
        }
        this.xList[current]["page"] = (this.xList[current]["page"] as Number) + 1
        this.swiperRefresh++
      }
      ).`catch`(fun(err: Any?){
        this.xList[current]["loadMoreTitle"] = "加载更多"
        this.xList[current]["loadStatus"] = false
        this.swiperRefresh++
      }
      )
    }
    this.swiperChange = fun(current: Number){
      this.current = current
      if(this.xList[current]["yList"] == null){
        this.get()
      }
    }
    this.toBottom = fun(){
      this.get()
    }
  }
  open lateinit var toDetail: (item: UTSJSONObject) -> Unit
  open lateinit var get: () -> Unit
  open lateinit var swiperChange: (current: Number) -> Unit
  open lateinit var toBottom: () -> Unit
  companion object {
    val styles: Map<String, Map<String, Map<String, Any>>>
      get() {
        return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
      }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = utsMapOf()
    var emits: Map<String, Any?> = utsMapOf()
    var props = normalizePropsOptions(utsMapOf())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = utsMapOf()
  }
}
