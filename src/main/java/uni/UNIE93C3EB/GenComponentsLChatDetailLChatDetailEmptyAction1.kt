/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package uni.UNIE93C3EB

object GenComponentsLChatDetailLChatDetailEmptyAction1: Function0<Unit> {
    override fun invoke(): Unit {
        return;
    }
}
