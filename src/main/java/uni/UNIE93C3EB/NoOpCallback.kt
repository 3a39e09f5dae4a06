/*
 * Provides a shared zero-argument callback object that does nothing when invoked.
 */
package uni.UNIE93C3EB

object NoOpCallback: () -> Unit {
    override operator fun invoke() {
    }
}
