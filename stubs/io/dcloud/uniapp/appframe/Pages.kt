// Stand-in for the framework's native page types: the page manager interface and the concrete page class a_2.
package io.dcloud.uniapp.appframe

import io.dcloud.uniapp.runtime.UniNativePage
import io.dcloud.uts.Map

/** A page that can be torn down. */
interface IUniNativePage {
    fun destroy()
}

/** The app's page registry and show/close queue. */
interface IUniNativePageManager {
    fun createPage(pageUrl: String, pageId: String, pageStyle: Map<String, Any>): IUniNativePage
    fun closePage(page: UniNativePage, params: Map<String, Any>?, onClosed: (() -> Unit)?)
    fun destroy()
    fun findPageById(pageId: String): UniNativePage?
    fun getAllPages(): List<Any>
    fun getTopPage(): UniNativePage?
    fun hidePage(page: UniNativePage, params: Map<String, Any>?)
    fun onPageClose(pageId: String, pageUrl: String)
    fun pauseRoute()
    fun resumeRoute()
    fun setPageCloseCallback(callback: (id: String, url: String) -> Unit)
    fun showPage(page: UniNativePage, params: Map<String, Any>?, onShow: (() -> Unit)?)
}

/** The native page object created for one route: its owner app, url, id and style; destroy() marks it dead. */
open class a_2(
    val app: IUniNativeApp,
    override val pageUrl: String,
    override val pageId: String,
    val pageStyle: Map<String, Any>
) : UniNativePage, IUniNativePage {
    var destroyed: Boolean = false
        private set

    override fun destroy() {
        destroyed = true
    }

    override fun toString(): String = "a_2(pageId=$pageId, pageUrl=$pageUrl${if (destroyed) ", destroyed" else ""})"
}
