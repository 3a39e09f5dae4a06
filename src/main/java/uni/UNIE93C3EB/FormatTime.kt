package uni.UNIE93C3EB

/**
 * Formats a timestamp through date(), and the result is cast to String.
 */
val formatTime: (t: Number) -> String = { t ->
    date(t) as String
}
