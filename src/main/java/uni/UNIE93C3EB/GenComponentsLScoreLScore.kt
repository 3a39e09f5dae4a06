package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLScoreLScore : VueComponent {
	constructor(instance: ComponentInternalInstance): super(instance) {}
	open var value: Number by `$props`
	open var imageStyle: String by `$props`
	open var ossUrl: String by `$data`
	open lateinit var tapItem: (index: Number) -> Unit
	override fun `$render`(): Any? {
		val _ctx = this
		val _cache = this.`$`.renderCache
		return createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
			createElementVNode(Fragment, null, RenderHelpers.renderList(5, { _, index, _, _ ->
				createElementVNode("view", utsMapOf("key" to index, "class" to "mr5p", "onClick" to fun(){ _ctx.tapItem(index) }), utsArrayOf(
					createElementVNode("image", utsMapOf("src" to if (index < _ctx.value) {
						_ctx.ossUrl + "/static/common/scoreSelect.png"
					} else {
						_ctx.ossUrl + "/static/common/score.png"
					}, "mode" to "scaleToFill", "class" to "w20p h20p", "style" to normalizeStyle(utsArrayOf(
						utsMapOf<Any, Any>(),
						_ctx.imageStyle
					))), null, 12 /* STYLE, PROPS */, utsArrayOf(
						"src"
					))
				), 8 /* PROPS */, utsArrayOf(
					"onClick"
				))
			}), 64 /* STABLE_FRAGMENT */)
		))
	}
	companion object {
		var name = "lScore"
		val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				return normalizeCssStyles(UTSArray())
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf("tapItem" to null)
		var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("value" to utsMapOf("type" to "Number", "default" to 0), "imageStyle" to utsMapOf("type" to "String", "default" to "")))
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
			"value",
			"imageStyle"
		)
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
	override fun data(): Map<String, Any?> {
		return utsMapOf("ossUrl" to uni.UNIE93C3EB.ossUrl)
	}
	override fun `$initMethods`() {
		this.tapItem = fun(index: Number) {
			this.`$emit`("tapItem", index)
		}
	}
}
