package co.selvilin.vc100Ms.util

// Logging is disabled; the message lambdas are never evaluated.

inline fun Any.logD(message: () -> String) {
}

/**
 * Kept inline like logD, so call sites allocate no message lambda.
 */
inline fun Any.logE(message: () -> String) {
}

inline fun Any.logI(message: () -> String) {
}
