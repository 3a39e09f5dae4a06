package uni.UNIE93C3EB

/**
 * Adapts TimeToDate to a one-argument function for the template.
 */
object CommentDateFormatter : Function1<Number, String> {
    override fun invoke(time: Number) = TimeToDate(time)
}
