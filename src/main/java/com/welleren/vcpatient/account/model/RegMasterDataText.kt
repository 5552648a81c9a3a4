/*
 * Mutable present-address text for registration; country defaults to India, other fields start
 * empty.
 */
package com.welleren.vcpatient.account.model

class RegMasterDataText (
    var present_country: String = "India",
    var present_state: String = "",
    var present_city: String = "",
    var presentPINCode: String = "",
    var presentFlatHouseNo: String = ""


)
