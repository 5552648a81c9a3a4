/*
 * One ordered service with its order and detail ids, service id, name and whole-number amount.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderData(
    val order_id: Int,
    val order_details_id: Int,
    val serviceAmount: Int,
    val serviceId: Int,
    val serviceName: String
):Parcelable
