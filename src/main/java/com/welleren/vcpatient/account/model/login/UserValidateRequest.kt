/*
 * Request body that carries just the login source for validating a user.
 */
package com.welleren.vcpatient.account.model.login

data class UserValidateRequest(
    val loginSource: String,
)
