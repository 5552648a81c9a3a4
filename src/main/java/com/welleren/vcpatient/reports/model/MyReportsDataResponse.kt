/*
 * Carries the report list together with the status code, count and message returned with it.
 */
package com.welleren.vcpatient.reports.model

import java.util.ArrayList

data class MyReportsDataResponse(
    val statusCode: Int,
    val recordCount: Int,
    val message: String,
    val statusDateTime: String,
    var data: ArrayList<ReportDataModel>?
) {

}
