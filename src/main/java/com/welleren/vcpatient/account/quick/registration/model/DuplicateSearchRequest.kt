/*
 * Search input: an optional MobileNo plus an enterprise id defaulting to Constants.ENTERPRISE_ID.
 */
package com.welleren.vcpatient.account.quick.registration.model

import com.welleren.vcpatient.utils.Constants

data class DuplicateSearchRequest(
    val MobileNo: String? = null,
    val enterpriseId: Int = Constants.ENTERPRISE_ID
)
