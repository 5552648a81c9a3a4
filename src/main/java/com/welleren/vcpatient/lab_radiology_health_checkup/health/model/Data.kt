/*
 * Parcelable booking result holding booking, encounter and service-order identifiers, plus any
 * returned order lines.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
	val errorMessage: String,
	val booking_code: String? = null,
	val booking_id: Int,
	val saved: Int,
	val shortRegistration: Int,
	val encounterId: Int,
	val encounterNo: String = "",
	val serviceOrderId: Int,
	val serviceOrderNo: String,

	@SerializedName("order_data")
	val orderData: List<OrderData>? = null
) : Parcelable
