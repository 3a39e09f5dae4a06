package launcher

/** What the framework reports on stderr (errors in a render or an event handler) while [line] runs. */
fun errorsOf(line: String): String {
    val out = java.io.ByteArrayOutputStream()
    val err = System.err
    // Autoflush, so everything printed is already in the buffer when it is read.
    System.setErr(java.io.PrintStream(out, true, "UTF-8"))
    try {
        Shop.command(line)
    } finally {
        System.setErr(err)
    }
    return out.toString("UTF-8")
}
