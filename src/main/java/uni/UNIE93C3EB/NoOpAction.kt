/*
 * Provides two zero-argument callables whose invocation does nothing.
 */
package uni.UNIE93C3EB

object NoOpAction : () -> Unit {
  override operator fun invoke() {
    // ignore
  }
}
internal open class GenComponentsLChatDetailLChatDetailLoginSuccess1 : () -> Unit {
    override fun invoke() {}
}
