/*
 * End-call reply whose status is Any?, so any JSON type is accepted.
 */
package co.selvilin.vc100Ms.model

data class VCEndCallResponse(
    val status: Any?,
    val message: String?
) {
}
