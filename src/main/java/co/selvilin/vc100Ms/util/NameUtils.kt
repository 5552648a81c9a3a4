package co.selvilin.vc100Ms.util

/**
 * Extension on any one-argument function; returns this function wrapped in Memoize1.
 */
fun <T, R> ((T) -> R).memoize(): (T) -> R = Memoize1(this)

object NameUtils {
    /** "Dr. Ravi Rao(DR)" gives "DR": the first letters of the first and last words. */
    val getInitials = { name: String ->
        val words = name.replace(Regex("\\(.*?\\)"), "").split(" ", ".").filter { it.isNotBlank() }
        (words.take(1) + words.drop(1).takeLast(1)).joinToString("") { it.take(1).uppercase() }
    }.memoize()
}
