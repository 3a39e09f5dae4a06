package uni.UNIE93C3EB

// Default confirm callback; does nothing.
internal object ConfirmCallBack : Function0<Unit> {
    /**
     * Kept as an object so callers always have a non-null callback.
     */
    override fun invoke() {
    }
}
