/*
 * Paging and filter parameters for a bills query, with hospitalId settable after construction.
 */
package com.welleren.vcpatient.bills.model

class MyBillsRequest(
    val registrationId: Int?,
    val pageNo: Int,
    val pageSize: Int,
    val days: Int,
    var hospitalId: Int? = null
) {
    private val encounterType: String? = ""

}
