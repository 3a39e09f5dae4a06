package uni.UNIE93C3EB

internal object FormatDate: (Number) -> String {
    override fun invoke(time: Number): String {
        // TimeToDate returns a String, so the cast always holds.
        return TimeToDate(time) as String
    }
}
