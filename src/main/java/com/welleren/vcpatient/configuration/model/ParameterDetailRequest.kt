/*
 * Request body naming the enterprise, facility and page whose parameters are wanted, sent under
 * Gson's capitalised keys.
 */
package com.welleren.vcpatient.configuration.model

import com.google.gson.annotations.SerializedName

data class ParameterDetailRequest(
        @SerializedName("EnterpriseId")
        val enterpriseId: Int,

        @SerializedName("FacilityId")
        val facilityId: Int,

        @SerializedName("PageId")
        val pageId: Int
)
