// Stand-in for the framework's openSchema module: "opens" a URL by recording and printing it.
package uts.sdk.modules.utsOpenSchema

/** URLs opened so far, oldest first. */
object OpenedSchemas {
    val urls: MutableList<String> = ArrayList()
}

/** Hands [url] to the system; a string without a scheme ("xxx:") cannot be opened and throws. */
fun openSchema(url: String) {
    if (!Regex("^[A-Za-z][A-Za-z0-9+.-]*:").containsMatchIn(url)) {
        throw IllegalArgumentException("openSchema: not a URL with a scheme: $url")
    }
    OpenedSchemas.urls.add(url)
    println("openSchema: $url")
}
