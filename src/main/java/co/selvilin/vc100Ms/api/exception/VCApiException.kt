/*
 * Exception carrying an HTTP status code and message, thrown by apiRequest.
 */
package co.selvilin.vc100Ms.api.exception

import java.io.IOException

class VCApiException(val errorCode: Int, val _message: String) : IOException(_message)
