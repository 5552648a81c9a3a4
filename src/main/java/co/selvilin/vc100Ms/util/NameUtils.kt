package co.selvilin.vc100Ms.util

/**
 * Extension on any one-argument function; returns this function wrapped in Memoize1.
 */
fun <T, R> ((T) -> R).memoize(): (T) -> R = Memoize1(this)
