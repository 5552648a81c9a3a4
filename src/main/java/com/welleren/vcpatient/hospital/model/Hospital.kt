/*
 * Describes one hospital as a Room row, a Gson-mapped JSON object and a Parcelable that can be
 * passed between Android components.
 */
package com.welleren.vcpatient.hospital.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "hospital")
data class Hospital(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var enterpriseId: Int,
    var description: String,
    var code: String,
    var primary_contact: String?,
    var emergencyContactNo: String,
    var contactNo: String = "",
    var lat: String?,
    @SerializedName("long") var lng: String?,
    var facilityAddress: String?,
    @SerializedName("logoUrl") @JvmField var image: String?,
    @SerializedName("interprise_name") @JvmField var enterPriseName: String,
) : Parcelable
