// Stand-in for the framework's uni.* APIs: prompts, storage, media, system info and exit.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.PreviewImageOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniPrompt.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess
import uts.sdk.modules.DCloudUniStorage.RemoveStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import java.io.File

// ---------------------------------------------------------------- prompts

/**
 * What the prompt APIs put on the (text) screen, and the dialogs waiting for the user.
 * Toasts, loading indicators, dialogs etc. are added as lines to a message list that the launcher
 * prints ([takeMessages]). A modal or action sheet stays pending until [answerModal] / [answerSheet];
 * if several are open, the newest one (the one on top) is answered.
 */
object Prompts {
    private val messages = ArrayList<String>()
    private val modals = ArrayList<ShowModalOptions>()
    private val sheets = ArrayList<ShowActionSheetOptions>()

    /** Title of the loading indicator now showing, or null. */
    var loading: String? = null
        private set

    /** The modal on top, waiting for an answer, or null. */
    val pendingModal: ShowModalOptions? get() = modals.lastOrNull()

    /** The action sheet on top, waiting for a choice, or null. */
    val pendingSheet: ShowActionSheetOptions? get() = sheets.lastOrNull()

    /** Lines shown since the last call, oldest first, e.g. "toast: 保存成功". */
    fun takeMessages(): List<String> {
        val out = ArrayList(messages)
        messages.clear()
        return out
    }

    /** Adds a line to the screen. */
    fun show(line: String) {
        messages.add(line)
    }

    /**
     * The user presses confirm (true) or cancel (false) on the top modal; [content] is the text typed
     * into an editable modal (defaults to the modal's prefilled content). Callbacks run on the event loop.
     */
    fun answerModal(confirm: Boolean, content: String? = null) {
        val modal = modals.removeLastOrNull() ?: throw IllegalStateException("no modal is showing")
        val text = if (modal.editable == true) content ?: modal.content ?: "" else content
        val res = ShowModalSuccess(confirm, !confirm, text)
        UTSEventLoop.post {
            modal.success?.invoke(res)
            modal.complete?.invoke(res)
        }
    }

    /** The user picks item [index] (0-based) of the top action sheet; -1 cancels it (fail is called). */
    fun answerSheet(index: Int) {
        val sheet = sheets.lastOrNull() ?: throw IllegalStateException("no action sheet is showing")
        if (index < -1 || index >= sheet.itemList.size) {
            throw IndexOutOfBoundsException("action sheet has ${sheet.itemList.size} items, got $index")
        }
        sheets.removeAt(sheets.size - 1)
        UTSEventLoop.post {
            if (index == -1) {
                val err = UniError("uni-prompt", 1, "showActionSheet:fail cancel")
                sheet.fail?.invoke(err)
                sheet.complete?.invoke(err)
            } else {
                val res = ShowActionSheetSuccess(index)
                sheet.success?.invoke(res)
                sheet.complete?.invoke(res)
            }
        }
    }

    /** For tests: drop messages, dialogs and the loading indicator. */
    fun reset() {
        messages.clear(); modals.clear(); sheets.clear(); loading = null
    }

    internal fun openModal(options: ShowModalOptions) {
        modals.add(options)
    }

    internal fun openSheet(options: ShowActionSheetOptions) {
        sheets.add(options)
    }

    internal fun setLoading(title: String?) {
        loading = title
    }
}

private fun ok(name: String) = io.dcloud.uts.UTSJSONObject(mapOf("errMsg" to "$name:ok"))

/** Shows a toast line; a toast replaces any loading indicator, as on the device. */
fun showToast(options: ShowToastOptions) {
    Prompts.setLoading(null)
    Prompts.show("toast: ${options.title}")
    val res = ok("showToast")
    UTSEventLoop.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

fun showLoading(options: ShowLoadingOptions) {
    Prompts.setLoading(options.title)
    Prompts.show("loading: ${options.title}")
    val res = ok("showLoading")
    UTSEventLoop.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

fun hideLoading() {
    Prompts.setLoading(null)
}

/** Shows "modal: <title> — <content> [cancel/confirm]" and waits for [Prompts.answerModal]. */
fun showModal(options: ShowModalOptions) {
    val text = listOf(options.title, options.content).filter { !it.isNullOrEmpty() }.joinToString(" — ")
    val buttons = if (options.showCancel != false) "[cancel/confirm]" else "[confirm]"
    val editable = if (options.editable == true) " (editable)" else ""
    Prompts.show("modal: $text $buttons$editable")
    Prompts.openModal(options)
}

/** Shows "action sheet: <title> — a | b | c" and waits for [Prompts.answerSheet]. */
fun showActionSheet(options: ShowActionSheetOptions) {
    val title = if (options.title.isNullOrEmpty()) "" else "${options.title} — "
    Prompts.show("action sheet: $title${options.itemList.joinToString(" | ")}")
    Prompts.openSheet(options)
}

// ---------------------------------------------------------------- storage

/** The app's key-value storage: in memory, kept for the whole run; values are stored as given. */
object Storage {
    /**
     * This is lost when the run ends, unlike storage on the device, which outlives app restarts.
     */
    val data: LinkedHashMap<String, Any?> = LinkedHashMap()

    /** For tests: empty the storage. */
    fun clear() = data.clear()
}

/** The stored value, or "" for a missing key (as on the device). */
val getStorageSync: (key: String) -> Any? = { key -> if (Storage.data.containsKey(key)) Storage.data[key] else "" }

fun setStorageSync(key: String, data: Any?) {
    Storage.data[key] = data
}

/** Stores at once (so a following getStorageSync sees the value); callbacks run on the event loop. */
fun setStorage(options: SetStorageOptions) {
    Storage.data[options.key] = options.data
    val res = ok("setStorage")
    UTSEventLoop.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

fun removeStorage(options: RemoveStorageOptions) {
    Storage.data.remove(options.key)
    val res = ok("removeStorage")
    UTSEventLoop.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

fun clearStorageSync() {
    Storage.data.clear()
}

/** Keys, and the size used (KB, rounded up, from each key plus its value's JSON) out of a 10 MB limit. */
fun getStorageInfoSync(): GetStorageInfoSuccess {
    val keys = UTSArray<String>()
    var bytes = 0L
    for ((k, v) in Storage.data) {
        keys.add(k)
        bytes += k.toByteArray().size + JSON.stringify(v).toByteArray().size
    }
    return GetStorageInfoSuccess(keys, ((bytes + 1023) / 1024).toInt(), 10240)
}

// ---------------------------------------------------------------- media

/**
 * The stand-in photo library. The user "picks" files by the launcher pushing their paths onto
 * [pending] before the action that opens the picker; chooseImage takes up to `count` of them.
 */
object Media {
    val pending: ArrayDeque<String> = ArrayDeque()

    /** Paths saved with saveImageToPhotosAlbum, oldest first. */
    val album: MutableList<String> = ArrayList()
}

fun chooseImage(options: ChooseImageOptions) {
    val count = maxOf(1, options.count?.toInt() ?: 9)
    val paths = UTSArray<String>()
    while (paths.size < count && Media.pending.isNotEmpty()) paths.add(Media.pending.removeFirst())
    if (paths.isEmpty()) {
        Prompts.show("choose image: cancelled (no file given)")
        val err = UniError("uni-chooseImage", 11, "chooseImage:fail cancel")
        UTSEventLoop.post {
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
        return
    }
    Prompts.show("choose image: ${paths.joinToString(", ")}")
    val files = UTSArray<ChooseImageTempFile>()
    // File.length() gives 0 for a path with no file behind it, so such picks report size 0,
    // whereas the device only offers files that exist.
    for (p in paths) files.add(ChooseImageTempFile(p, File(p.removePrefix("file://")).length()))
    val res = ChooseImageSuccess("chooseImage:ok", paths, files)
    UTSEventLoop.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

/** Takes the first of [Media.pending] as the chosen video; with none the pick is cancelled. */
fun chooseVideo(options: ChooseVideoOptions) {
    val path = Media.pending.removeFirstOrNull()
    Prompts.show(if (path == null) "choose video: cancelled (no file given)" else "choose video: $path")
    UTSEventLoop.post {
        val res: Any = if (path == null) UniError("uni-chooseVideo", 11, "chooseVideo:fail cancel") else ChooseVideoSuccess(path, size = File(path.removePrefix("file://")).length())
        if (res is ChooseVideoSuccess) options.success?.invoke(res) else options.fail?.invoke(res as UniError)
        options.complete?.invoke(res)
    }
}

/** Shows "preview image: <url> (i/n)"; current is an index or one of the urls. */
fun previewImage(options: PreviewImageOptions) {
    val urls = options.urls
    val cur = options.current
    val index = when (cur) {
        is Number -> cur.toInt()
        is String -> (urls as List<String>).indexOf(cur).coerceAtLeast(0)
        else -> 0
    }.coerceIn(0, maxOf(0, urls.size - 1))
    Prompts.show(if (urls.isEmpty()) "preview image: (none)" else "preview image: ${urls[index]} (${index + 1}/${urls.size})")
    val res = ok("previewImage")
    UTSEventLoop.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

/** Adds an existing local file to [Media.album]; a missing file fails. */
fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) {
    val path = options.filePath
    val exists = File(path.removePrefix("file://")).isFile
    if (exists) {
        Media.album.add(path)
        Prompts.show("saved to album: $path")
    }
    UTSEventLoop.post {
        if (exists) {
            val res = SaveImageToPhotosAlbumSuccess(path)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } else {
            val err = UniError("uni-saveImageToPhotosAlbum", 1101003, "saveImageToPhotosAlbum:fail file not find")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
}

// ---------------------------------------------------------------- system info, exit

fun getSystemInfoSync(): GetSystemInfoResult = uts.sdk.modules.DCloudUniGetSystemInfo.getSystemInfoSync()

/** Ends the app: closes its page activities, tears it down and marks the run as exited. */
fun exit(options: Any?) {
    // options is never read, so no success or complete callback runs, whereas the framework's
    // uni.exit reports through success, fail and complete callbacks.
    Prompts.show("exit")
    val app = UniSDKEngine.app
    UniSDKEngine.exited = true
    if (app != null) {
        app.quit()
        app.onClosed()
        UniSDKEngine.app = null
    }
}
