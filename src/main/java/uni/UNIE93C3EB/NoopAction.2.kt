package uni.UNIE93C3EB

/**
 * Does nothing when invoked.
 */
internal open class GenComponentsLChatDetailLChatDetailLoginSuccess1 : () -> Unit {
    override fun invoke() {}
}
