// Stand-in for the framework's font loader: registers family -> source in the app's font table.
package io.dcloud.uniapp.util

import io.dcloud.uniapp.appframe.NativeLoadFontFaceOptions
import java.io.File

object TypeFaceUtil {
    /**
     * Records options.family -> source in [fonts]. The source may be wrapped in url("...");
     * remote (http/https/data) sources are taken as given, a local path must name an existing file
     * (app-relative paths are resolved by UTSAndroid.convert2AbsFullPath),
     * otherwise nothing is recorded and false is returned.
     */
    fun loadFontFaceImpl(options: NativeLoadFontFaceOptions, fonts: MutableMap<Any?, Any?>): Boolean {
        val source = unwrap(options.source)
        val remote = Regex("^(https?|data):", RegexOption.IGNORE_CASE).containsMatchIn(source)
        if (!remote) {
            val path = source.removePrefix("file://")
            // App-relative paths ("/static/x.ttf") resolve against the app's root.
            if (path.isEmpty() || !File(io.dcloud.uts.UTSAndroid.convert2AbsFullPath(path)).isFile) {
                System.err.println("loadFontFace: font file not found for '${options.family}': $source")
                return false
            }
        }
        fonts[options.family] = source
        return true
    }

    private fun unwrap(source: String): String {
        val s = source.trim()
        val m = Regex("^url\\((.*)\\)$", RegexOption.IGNORE_CASE).find(s) ?: return s
        return m.groupValues[1].trim().trim('"', '\'')
    }
}
