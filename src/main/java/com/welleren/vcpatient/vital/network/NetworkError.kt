/*
 * Typed network failures, each an Exception whose message is given by the caller or defaults for
 * Unauthorized.
 */
package com.welleren.vcpatient.vital.network

sealed class NetworkError : Exception() {
  data class Unauthorized(override val message: String = "Unauthorized") : NetworkError()
  data class ServerError(override val message: String) : NetworkError()
  data class NetworkException(override val message: String) : NetworkError()
}
