/*
 * Bundles an id, a code and an enterprise id as one immutable value.
 */
package com.welleren.vcpatient.speciality.model

data class SpecialityRequest(
    val id: Int = 0,
    val code: String = "",
    val enterpriseId: Int = 0
)
