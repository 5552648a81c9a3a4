/*
 * A Gson model extending Response that maps "registrationDetails" to accountList and adds an id.
 */
package com.welleren.vcpatient.account.model

import com.google.gson.annotations.SerializedName

class Accounts : Response() {
    @SerializedName("registrationDetails")
    val accountList: List<Account>? = null

    @SerializedName("id")
    val id: Long? = null
}
