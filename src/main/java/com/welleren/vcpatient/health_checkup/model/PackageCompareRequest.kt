/*
 * Carries the ids of packages to compare, serialized as phc_ids.
 */
package com.welleren.vcpatient.health_checkup.model

import com.google.gson.annotations.SerializedName

data class PackageCompareRequest(
    @SerializedName("phc_ids")
    val packages: List<Int>
)
