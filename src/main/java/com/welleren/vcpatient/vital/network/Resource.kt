/*
 * Wraps a call's result with a Status so callers can branch on success, error or loading while
 * still reading any data or message.
 */
package com.welleren.vcpatient.vital.network

sealed class Resource<T>(val data: T? = null, val message: String? = null, val status: Status, val error: NetworkError? = null) {
  class Success<T>(data: T?) : Resource<T>(data, status = Status.SUCCESS)
  class Error<T>(message: String, data: T? = null) : Resource<T>(data, message = message, status = Status.ERROR)
  /**
   * Reports ERROR without a message, so message stays null and callers must rely on data alone.
   */
  class CustomError<T>(data: T?) : Resource<T>(data, status = Status.ERROR)

  class Loading<T>(data: T? = null) : Resource<T>(data, status = Status.LOADING)

  enum class Status {
    SUCCESS,
    ERROR,
    LOADING
  }
}
