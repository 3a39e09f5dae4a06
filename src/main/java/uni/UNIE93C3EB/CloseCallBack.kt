package uni.UNIE93C3EB

// Default close callback; does nothing.
internal object CloseCallBack : Function0<Unit> {
    /**
     * Kept as an object so callers always have a non-null callback.
     */
    override fun invoke() {
    }
}
