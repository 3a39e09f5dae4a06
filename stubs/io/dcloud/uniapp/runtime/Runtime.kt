// Stand-in for the framework's runtime DOM types: events, event details, elements and the native page interface.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.utsArrayOf

/** The native page a route is shown in (implemented by the app frame's page class). */
interface UniNativePage {
    val pageId: String
    val pageUrl: String
}

/** Base of all element events. */
open class UniEvent(open val type: String = "") {
    var target: UniElement? = null
    var currentTarget: UniElement? = null
    val timeStamp: Number = System.currentTimeMillis()
    /**
     * Both calls do nothing here, so a handler that calls stopPropagation() does not stop the
     * event from reaching ancestors, unlike the framework's events, which stop bubbling.
     */
    fun stopPropagation() {}
    fun preventDefault() {}
}

open class UniPointerEvent(type: String = "click", val clientX: Number = 0, val clientY: Number = 0) : UniEvent(type) {
    val x: Number get() = clientX
    val y: Number get() = clientY
    /**
     * In this stub the page and screen coordinates always equal clientX/clientY. In the framework,
     * pageX/pageY add the page's scroll offset and screenX/screenY are measured from the screen.
     */
    val pageX: Number get() = clientX
    val pageY: Number get() = clientY
    val screenX: Number get() = clientX
    val screenY: Number get() = clientY
}

open class UniTouch(
    val identifier: Number = 0,
    val clientX: Number = 0,
    val clientY: Number = 0,
    val pageX: Number = clientX,
    val pageY: Number = clientY,
    val screenX: Number = clientX,
    val screenY: Number = clientY
)

open class UniTouchEvent(
    type: String = "touchstart",
    val touches: UTSArray<UniTouch> = utsArrayOf(UniTouch()),
    val changedTouches: UTSArray<UniTouch> = utsArrayOf(UniTouch())
) : UniEvent(type)

open class UniInputEventDetail(val value: String, val cursor: Number = value.length)
open class UniInputEvent(type: String = "input", val detail: UniInputEventDetail) : UniEvent(type)
open class UniTextareaInputEvent(type: String = "input", detail: UniInputEventDetail) : UniInputEvent(type, detail)
open class UniInputBlurEvent(type: String = "blur", val detail: UniInputEventDetail) : UniEvent(type)
open class UniInputFocusEvent(type: String = "focus", val detail: UniInputEventDetail) : UniEvent(type)
open class UniInputConfirmEvent(type: String = "confirm", val detail: UniInputEventDetail) : UniEvent(type)

open class UniScrollEventDetail(
    val scrollTop: Number = 0,
    val scrollLeft: Number = 0,
    val scrollHeight: Number = 0,
    val scrollWidth: Number = 0,
    val deltaX: Number = 0,
    val deltaY: Number = 0
)
open class UniScrollEvent(type: String = "scroll", val detail: UniScrollEventDetail = UniScrollEventDetail()) : UniEvent(type)

open class UniSwiperChangeEventDetail(val current: Number, val source: String = "touch")
open class UniSwiperChangeEvent(type: String = "change", val detail: UniSwiperChangeEventDetail) : UniEvent(type)
open class UniSwiperTransitionEventDetail(val dx: Number = 0, val dy: Number = 0)
open class UniSwiperTransitionEvent(type: String = "transition", val detail: UniSwiperTransitionEventDetail) : UniEvent(type)
open class UniSwiperAnimationFinishEventDetail(val current: Number, val source: String = "touch")
open class UniSwiperAnimationFinishEvent(type: String = "animationfinish", val detail: UniSwiperAnimationFinishEventDetail) : UniEvent(type)

/** Dispatched on the app when the OS theme changes ("light"/"dark"). */
open class UniThemeChangeEvent(type: String = "onThemeChange", val theme: String) : UniEvent(type)

open class DOMRect(
    val x: Number = 0,
    val y: Number = 0,
    val width: Number = 0,
    val height: Number = 0
) {
    val left: Number get() = x
    val top: Number get() = y
    val right: Number get() = x.toDouble() + width.toDouble()
    val bottom: Number get() = y.toDouble() + height.toDouble()
}

/** Inline style of an element: properties are only recorded, nothing is laid out. */
open class CSSStyleDeclaration {
    val properties = LinkedHashMap<String, Any?>()
    fun setProperty(name: String, value: Any?) { properties[name] = value }
    fun getPropertyValue(name: String): String = properties[name]?.toString() ?: ""
}

open class TakeSnapshotSuccess(val tempFilePath: String)
open class TakeSnapshotFail(val errCode: Number = -1, val errMsg: String = "takeSnapshot:fail")
open class TakeSnapshotOptions(
    val success: ((TakeSnapshotSuccess) -> Unit)? = null,
    val fail: ((TakeSnapshotFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
    val type: String? = null,
    val format: String? = null
)

/**
 * An element of the rendered page. Nothing is laid out, so all geometry is zero; style writes and
 * scroll positions are kept so code that sets them can read them back.
 */
open class UniElement(val id: String? = null, val tagName: String = "VIEW") {
    val style = CSSStyleDeclaration()
    var scrollLeft: Number = 0
    var scrollTop: Number = 0
    val offsetLeft: Number get() = 0
    val offsetTop: Number get() = 0
    val offsetWidth: Number get() = 0
    val offsetHeight: Number get() = 0
    val dataset = HashMap<String, Any?>()
    fun getBoundingClientRect(): DOMRect = DOMRect()

    /** Writes an empty PNG-named file and reports it, later, as the snapshot. */
    fun takeSnapshot(options: TakeSnapshotOptions) {
        val file = java.io.File.createTempFile("snapshot", ".png")
        file.deleteOnExit()
        UTSEventLoop.post {
            options.success?.invoke(TakeSnapshotSuccess(file.absolutePath))
            options.complete?.invoke(Any())
        }
    }

    override fun toString(): String = "UniElement($tagName${if (id != null) "#$id" else ""})"
}
