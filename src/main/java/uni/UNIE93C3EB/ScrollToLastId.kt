/*
 * Sets scrollIntoViewId to "id" plus lastId, so lastId "42" gives "id42".
 */
package uni.UNIE93C3EB

internal class ScrollToLastId(private val `$this`: GenComponentsLChatDetailLChatDetail): Function0<Unit> {
    override fun invoke() {
        `$this`.scrollIntoViewId = "id" + `$this`.lastId
    }
}
