/*
 * Validation reply in which only statusCode and token are typed, while the other fields are Any
 * and hold whatever value is parsed.
 */
package com.welleren.vcpatient.account.model.login

data class UserValidateResponse(
    val alertMessage: Any?,
    val employeeImage: Any?,
    val employeeName: Any?,
    val responseMsg: Any?,
    val statusCode: Int?,
    val token: String?,
    val userId: Any?
)
