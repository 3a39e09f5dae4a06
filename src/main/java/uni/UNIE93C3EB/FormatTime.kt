package uni.UNIE93C3EB

/**
 * Formats a timestamp through TimeToDate, and the result is cast to String.
 */
val formatTime: (t: Number) -> String = { t ->
    TimeToDate(t) as String
}
