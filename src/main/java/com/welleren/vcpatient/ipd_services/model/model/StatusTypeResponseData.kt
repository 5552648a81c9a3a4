/*
 * One status entry; Gson matches each JSON key to its property name.
 */
package com.welleren.vcpatient.ipd_services.model.model

data class StatusTypeResponseData(
val active: Int,
val code: String,
val id: Int,
val responseMessage: String,
val statusType: String,
val statusValue: String
)
