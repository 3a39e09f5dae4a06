package uni.UNIE93C3EB

internal object FormatDate: (Number) -> String {
    override fun invoke(time: Number): String {
        // Assumes date returns a String; any other type throws here.
        return date(time) as String
    }
}
