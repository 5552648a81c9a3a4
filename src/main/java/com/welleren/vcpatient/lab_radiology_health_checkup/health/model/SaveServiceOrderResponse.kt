/*
 * Plain holder for a status code, record count, message and ServiceOrderData.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

data class SaveServiceOrderResponse(
    val statusCode: Int,
    val recordCount: Int,
    val message: String,
    val data: ServiceOrderData
)
