/*
 * Gson maps the JSON "data" array onto myBillList, which is null when absent.
 */
package com.welleren.vcpatient.bills.model

import com.google.gson.annotations.SerializedName

class MyBillsResponse {
    @SerializedName("data")
    var myBillList: List<MyBill>? = null
}
