// Stand-in for the framework's Vue runtime: the app object (createSSRApp / mount).
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.extapi.UniRouter
import io.dcloud.uts.UTSJSONObject

/** The app made by createSSRApp; mount() starts it on a native app host. */
open class VueApp(val component: CreateVueAppComponent) {
    /** Registers a global component (found by resolveComponent). */
    fun component(name: String, definition: CreateVueComponent): VueApp {
        resolveEasyComponent(name, definition)
        return this
    }

    /**
     * Creates the app component, runs onLaunch and onAppShow, hooks app show/hide/exit and the back
     * key into [app], then opens the entry page through the app's page manager.
     */
    fun mount(app: IUniNativeApp): VueApp {
        UniRouter.start(app, this)
        return this
    }
}

fun createSSRApp(app: CreateVueAppComponent): UTSJSONObject {
    val obj = UTSJSONObject()
    obj["app"] = VueApp(app)
    return obj
}
