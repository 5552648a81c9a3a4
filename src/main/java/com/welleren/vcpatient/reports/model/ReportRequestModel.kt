/*
 * Holds the fields of a report request; page number, page size and days default to zero.
 */
package com.welleren.vcpatient.reports.model

data class ReportRequestModel(
    var encounterType : String?,
    var registrationId : Int?,
    var departmentType : String,
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var days: Int = 0
)
