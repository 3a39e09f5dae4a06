/*
 * Action that negates the outer component's moreStatus, so repeated calls alternate it between
 * true and false.
 */
package uni.UNIE93C3EB

class MoreToggleAction(`$outer`: GenComponentsLChatDetailLChatDetail) : Function0<Unit> {
    val `$outer`: GenComponentsLChatDetailLChatDetail
    init {
        this.`$outer` = `$outer`
    }
    override operator fun invoke() {
        this.`$outer`.moreStatus = !this.`$outer`.moreStatus
    }
}
