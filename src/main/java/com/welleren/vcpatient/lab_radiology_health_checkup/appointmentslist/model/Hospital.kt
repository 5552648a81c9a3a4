/*
 * Hospital record made Parcelable through @Parcelize, so Android intents and bundles can carry it.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hospital(
    val emergency_contact: String,
    val id: Int,
    val name: String,
    val primary_contact: String
) : Parcelable
