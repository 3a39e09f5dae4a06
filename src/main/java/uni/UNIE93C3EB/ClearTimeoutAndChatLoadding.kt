/*
 * A no-argument callback that cancels the component's pending timer first, then calls its
 * chatLoadding.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.clearTimeout

internal class ClearTimeoutAndChatLoadding(private val `$this`: GenComponentsLChatDetailLChatDetail): Function0<Unit> {
    override fun invoke() {
        clearTimeout(`$this`.timer)
        `$this`.chatLoadding()
    }
}
