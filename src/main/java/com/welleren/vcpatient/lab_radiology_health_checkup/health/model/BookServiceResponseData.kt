/*
 * Holds one bookable test or service item, filled by Gson from the JSON keys named in the
 * annotations, and lets Android pass it between components as a Parcelable. The secondary
 * constructor rebuilds an instance by reading fields in exactly the order writeToParcel writes
 * them. The nullable facilityId and testDetailArr are each preceded by a 0/1 presence flag. The
 * other strings are written directly and read back with a non-null assertion.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.TestDetailArr
import com.welleren.vcpatient.utils.Constants

data class BookServiceResponseData(
    @SerializedName("test_code")
    var testCode: String = "",
    @SerializedName("test_type")
    var testType: String = "",
    @SerializedName("serviceAttribute_Code")
    var serviceAttributeCode: String = "",
    @SerializedName("test_name")
    val testName: String,
    var isSelected: Boolean = false,
    var departmentId: Int = 0,
    @SerializedName("subDepartmentName")
    val subDepartmentName: String = "",
    var subDepartmentId: Int = 0,
    @SerializedName("departmentName")
    val departmentName: String,
    val enterpriseId: Int = Constants.ENTERPRISE_ID,
    val facility: String? = null,
    var facilityId :Int? = null,
    var serviceCategoryCode: String = "I",
    @SerializedName("test_id")
    val testId: Int,
    var hospitalShare: Int,
    val testDetailArr: List<TestDetailArr>? = null
):Parcelable {
    /**
     * Argument order must match the write order in writeToParcel field for field, so adding or
     * reordering a property means changing both places or every later read is shifted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        // A leading 0/1 flag marks whether the optional value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // The element count comes first, then each TestDetailArr is read by its own CREATOR;
            // for example, flag 1 and count 2 yield a two-element list.
            List(parcel.readInt()) { TestDetailArr.CREATOR.createFromParcel(parcel) }
        } else {
            null
        }) {
    }

    /**
     * Each write here pairs with one read in the Parcel constructor, in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(testCode)
        parcel.writeString(testType)
        parcel.writeString(serviceAttributeCode)
        parcel.writeString(testName)
        // Parcel has no boolean write here, so true/false becomes 1/0 and is read back as != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(departmentId)
        parcel.writeString(subDepartmentName)
        parcel.writeInt(subDepartmentId)
        parcel.writeString(departmentName)
        parcel.writeInt(enterpriseId)
        parcel.writeString(facility)
        // Copying the mutable property into a local lets the null check smart-cast it to Int.
        val id = facilityId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(serviceCategoryCode)
        parcel.writeInt(testId)
        parcel.writeInt(hospitalShare)
        // A null list writes only 0, while an empty list writes 1 then size 0, so null and empty
        // stay distinct after a round trip.
        val details = testDetailArr
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            for (detail in details) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel, including when this class
     * is nested inside BookServicesResponse.
     */
    companion object CREATOR : Parcelable.Creator<BookServiceResponseData> {
        override fun createFromParcel(parcel: Parcel): BookServiceResponseData {
            return BookServiceResponseData(parcel)
        }

        override fun newArray(size: Int): Array<BookServiceResponseData?> {
            return arrayOfNulls(size)
        }
    }



}
