/*
 * Login request body whose enterpriseId and facilityId default, so callers pass only the login
 * fields.
 */
package com.welleren.vcpatient.account.model.login

import com.welleren.vcpatient.utils.Constants

data class LoginOtpRequest(
    val enterpriseId: Int = Constants.ENTERPRISE_ID,
    val loginSource: String,
    val password: String,
    val uhidMobNo: String?,
    val facilityId: Int = 39,
)
