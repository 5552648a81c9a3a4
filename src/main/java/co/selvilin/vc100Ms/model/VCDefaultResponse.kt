/*
 * Generic status-and-message reply; both fields stay null when absent from JSON.
 */
package co.selvilin.vc100Ms.model

data class VCDefaultResponse(
    val status: Boolean?,
    val message: String?
) {

}
