/*
 * A fixed request body: active is always 1 and description is an empty string.
 */
package com.welleren.vcpatient.account.model

class CommonRequest {
    val active = 1
    val description = ""
}
