// Stand-in for the host program (the part the framework's Android host plays): starts the cloud
// replacement, boots the app through its `main` on Robolectric's Android, and drives it one command at
// a time as a user would. The launcher and the tests both go through here.
package launcher

import app.impl.AppImpl
import app.impl.ThemeManager
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.extapi.Prompts
import io.dcloud.uniapp.extapi.Storage
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.UniRouter
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.util.SPUtil
import io.dcloud.uniapp.vue.Screen
import io.dcloud.uts.UTSEventLoop
import org.robolectric.RuntimeEnvironment
import uni.UNIE93C3EB.UniAppConfig

object Shop {
    lateinit var app: AppImpl

    /** Virtual time a typed `back` lets pass: less than the app's two-second double-back window. */
    private const val QUICK_PRESS_MS = 1000L
    private var afterBack = false

    /** Boots the app on a fresh run (empty storage, seeded backend) and returns its first screen, the entry page. */
    fun start(): String {
        UniRouter.reset(); __uniRoutes.clear(); Prompts.reset(); Storage.clear(); SPUtil.clear(); UTSEventLoop.reset()
        io.dcloud.uniapp.extapi.Media.pending.clear()  // no picked files left over from an earlier run
        // A fresh install: the store (created once per run) holds nobody, as restored from empty storage.
        uni.UNIE93C3EB.state.isLogin = false
        uni.UNIE93C3EB.state.userInfo = io.dcloud.uts.UTSJSONObject()
        uni.UNIE93C3EB.firstBackTime = 0
        UniSDKEngine.exited = false
        afterBack = false
        cloud.CloudServer.start()
        cloud.CloudServer.reset()
        val config = UniAppConfig()
        app = AppImpl(RuntimeEnvironment.getApplication(), config.appid, config, null)
        UniSDKEngine.app = app
        // The device's theme when the app starts (stored silently); the host shows what theme listeners hear.
        app.osTheme = "light"
        ThemeManager.reset()
        ThemeManager.addOsThemeListener { UniRouter.log.add("osTheme ${it["osTheme"]}") }
        ThemeManager.addAppThemeListener { UniRouter.log.add("appTheme ${it["appTheme"]}") }
        uts.sdk.modules.DCloudUniPush.UniPush.start(RuntimeEnvironment.getApplication())
        uni.UNIE93C3EB.main(app)
        app.onShow()
        return screen()
    }

    /**
     * The sign-in service's part: its screen covers the app while the backend issues a token for a seeded
     * user, stored where a login stores it; the app marks itself signed in and fetches the profile, as
     * after a login, and shows again.
     */
    fun signIn(user: String) {
        app.onHide()
        setStorageSync("uni_id_token", cloud.CloudServer.signIn(user))
        uni.UNIE93C3EB.state.isLogin = true
        uni.UNIE93C3EB.UserInfoMutation(null)
        Screen.settle()
        app.onShow()
    }

    /** Runs one command line; returns what the user then sees, or null for `quit`. */
    fun command(line: String): String? {
        val words = line.trim().split(Regex("\\s+"), limit = 2)
        val arg = words.getOrElse(1) { "" }
        // The rest of a back's time passes before any other command; a back typed right after it is a quick second press.
        if (afterBack && words[0] != "back") Screen.settle()
        afterBack = words[0] == "back"
        val done = when (words[0]) {
            "quit", "exit" -> return null
            "open" -> { io.dcloud.uniapp.extapi.navigateTo(io.dcloud.uniapp.framework.extapi.NavigateToOptions(url = arg)); true }
            "tap", "tab" -> Screen.tap(arg)
            "type" -> arg.split("=", limit = 2).let { it.size == 2 && Screen.input(it[0].trim(), it[1].trim()) }
            "ok" -> Prompts.pendingModal != null && run { Prompts.answerModal(true); true }
            "cancel" -> Prompts.pendingModal != null && run { Prompts.answerModal(false); true }
            "sheet" -> Prompts.pendingSheet != null && run { Prompts.answerSheet(arg.toInt()); true }
            "scroll" -> Screen.scrollToBottom()
            "back" -> Screen.back(QUICK_PRESS_MS)
            "signin" -> { signIn(arg); true }
            "hide" -> { app.onHide(); true }
            "show" -> { app.onShow(); true }
            "pick" -> { io.dcloud.uniapp.extapi.Media.pending.addLast(arg); true }  // the next image picker takes this file
            "push" -> { com.igexin.sdk.PushManager.receive(arg); true }  // the push server sends this message
            // The OS switches its theme (`theme dark`), or the app sets its own (`theme app dark`).
            "theme" -> if (arg.startsWith("app ")) { ThemeManager.applyAppTheme(arg.removePrefix("app ").trim()); true }
                else arg in setOf("light", "dark") && run { app.osTheme = arg; true }
            "screen", "" -> true
            else -> return "unknown command: ${words[0]}"
        }
        return (if (done) "" else "nothing to ${words[0]}: $arg\n") + screen(if (afterBack) QUICK_PRESS_MS else 5000)
    }

    /** The top page as text, after any navigation, toast, modal or loading shown since the last look. */
    fun screen(horizonMs: Long = 5000): String {
        Screen.settle(horizonMs)
        val text = Screen.text()
        val notes = UniRouter.log.map { "» $it" } + Prompts.takeMessages().map { "» $it" }
        UniRouter.log.clear()
        return (notes + ("== " + (Screen.route() ?: "(no page)") + " ==") + text).joinToString("\n")
    }
}
