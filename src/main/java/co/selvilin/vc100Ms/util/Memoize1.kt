package co.selvilin.vc100Ms.util

/** A one-argument function that remembers its results. */
class Memoize1<in T, out R>(private val f: (T) -> R) : (T) -> R {
    private val values = HashMap<T, R>()
    override fun invoke(x: T): R = values.getOrPut(x) { f(x) }
}
