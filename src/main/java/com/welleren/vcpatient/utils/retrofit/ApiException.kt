/*
 * An IOException that carries a numeric error code alongside its message.
 */
package com.welleren.vcpatient.utils.retrofit

import java.io.IOException

class ApiException(val errorCode: Int, val _message: String) : IOException(_message)
