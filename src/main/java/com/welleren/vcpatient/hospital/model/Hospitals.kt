/*
 * Wraps a response whose data array holds the hospital list.
 */
package com.welleren.vcpatient.hospital.model

import com.google.gson.annotations.SerializedName

data class Hospitals(@SerializedName("data") val hospitals: List<Hospital>)
