/*
 * Registration result; only mhid and registrationNo have no defaults.
 */
package com.welleren.vcpatient.account.quick.registration.model

data class Data(
    val errorMessage: String? = "",
    val mhid: Int,
    val registrationId: Int? = null,
    val registrationNo: String
)
