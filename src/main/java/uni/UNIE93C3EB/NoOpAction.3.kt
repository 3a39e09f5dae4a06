package uni.UNIE93C3EB

/**
 * Callback that deliberately does nothing, for places that require an action.
 */
object NoOpAction : Function0<Unit> {
    override operator fun invoke() {}
}
