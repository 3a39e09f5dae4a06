package uni.UNIE93C3EB

/**
 * Exposes TimeToDate as a plain function value for templates.
 */
object DateFormatter : (Number) -> String {
	override fun invoke(time: Number): String {
		return TimeToDate(time)
	}
}
