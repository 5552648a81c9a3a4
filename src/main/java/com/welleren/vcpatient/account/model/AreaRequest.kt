/*
 * A request body holding a city id and a PIN code, with active fixed at 1.
 */
package com.welleren.vcpatient.account.model

class AreaRequest(val cityId: Int?, val PINCode: Int?) {
    private val active = 1
}
