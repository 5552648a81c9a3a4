/*
 * Holds one patient category record, with the entry's code, value, icon path, sequence number,
 * audit fields and paging fields.
 */
package com.welleren.vcpatient.ipd_services.model.model

/**
 * Only enteredBy and enteredByName have defaults, so a constructor call may omit them; every other
 * field must be given, and modifiedByName accepts any type.
 */
data class PatientCategoryList(
    val active: Int,
    val categoryCode: String,
    val categoryValue: String,
    val enteredBy: Int = 9310,
    val enteredByName: String = "ONLINEUSER",
    val enteredDate: String,
    val enterpriseId: Int,
    val facilityId: Int,
    val iconPath: String,
    val id: Int,
    val modifiedBy: Int,
    val modifiedByName: Any,
    val modifiedDate: String,
    val pageNo: Int,
    val pageSize: Int,
    val responseMessage: String,
    val responseMessageCode: Int,
    val sequenceNo: Int
)
