/*
 * Does the same as ScrollToLastId: it points scrollIntoViewId at "id" plus lastId.
 */
package uni.UNIE93C3EB

internal class ScrollToLastIdAgain(private val `$this`: GenComponentsLChatDetailLChatDetail): Function0<Unit> {
    override fun invoke() {
        `$this`.scrollIntoViewId = "id" + `$this`.lastId
    }
}
