/*
 * Carries a read-only result record with audit fields, paging values, messages and a success flag.
 */
package com.welleren.vcpatient.ipd_services.model.model

/**
 * Only returnMessage has a default, and code and errorMsg, typed Any, accept any non-null value.
 */
data class SaveInPatientRequestData(
    val active: Int,
    val code: Any,
    val enteredBy: Int,
    val enteredDate: String,
    val errorMsg: Any,
    val id: Int,
    val modifiedBy: Int,
    val modifiedDate: String,
    val pageNo: Int,
    val pageSize: Int,
    val responseMessage: String,
    val responseMessageCode: Int,
    val returnMessage: String = "",
    val successStatus: Boolean
)
