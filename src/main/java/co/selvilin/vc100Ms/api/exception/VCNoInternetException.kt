/*
 * IOException carrying an error code, with the given text as its message.
 */
package co.selvilin.vc100Ms.api.exception

import java.io.IOException

class VCNoInternetException(
    val errorCode: Int,
    val _message: String,
): IOException(_message) {

}
