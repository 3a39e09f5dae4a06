// Stand-in for the framework's event payload factory (app lifecycle, key and theme events).
package io.dcloud.uniapp.util

import io.dcloud.uniapp.runtime.UniThemeChangeEvent

/** Payload of an app lifecycle event such as onShow, onHide or onExit. */
open class EventData(val type: String) {
    override fun toString(): String = "EventData(type=$type)"
}

/** Payload of a key event; keyCode is the Android key code (4 = back). */
open class KeyEventData(type: String, val keyCode: Int) : EventData(type) {
    override fun toString(): String = "KeyEventData(type=$type, keyCode=$keyCode)"
}

object EventDataHelper {
    fun getAppEventData(type: String): EventData = EventData(type)

    fun getKeyEventData(type: String, keyCode: Int): KeyEventData = KeyEventData(type, keyCode)

    fun getUniThemeChangeEventData(type: String, theme: String): UniThemeChangeEvent = UniThemeChangeEvent(type, theme)
}
