package uni.UNIE93C3EB

/**
 * Exposes date() as a plain function value for templates.
 */
object DateFormatter : (Number) -> String {
	override fun invoke(time: Number): String {
		return date(time)
	}
}
