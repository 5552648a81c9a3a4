/*
 * Reply wrapper carrying a status code, message, record count and optional Data.
 */
package com.welleren.vcpatient.account.quick.registration.model

data class QuickRegistrationResponse(
    val data: Data? = null,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
)
