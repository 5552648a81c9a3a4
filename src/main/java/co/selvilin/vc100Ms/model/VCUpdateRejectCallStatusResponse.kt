/*
 * Holds the reject-call status reply; both fields are nullable, so missing JSON keys become null.
 */
package co.selvilin.vc100Ms.model

data class VCUpdateRejectCallStatusResponse(
    val status: Boolean?,
    val message: String?
)
