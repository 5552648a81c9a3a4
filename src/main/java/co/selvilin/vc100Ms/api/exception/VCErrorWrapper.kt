/*
 * Mutable holder pairing an error code with its message; getErrorMessage returns that message.
 */
package co.selvilin.vc100Ms.api.exception

data class VCErrorWrapper(
    var code: Int,
    var message: String,
) {


    fun getErrorMessage(): String {
        return try {
            message
        } catch (e: Exception) {
            "Something went wrong!!!"
        }
    }

}
