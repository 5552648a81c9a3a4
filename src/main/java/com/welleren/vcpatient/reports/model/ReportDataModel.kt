/*
 * Describes one report entry with its invoice, order, patient, service and amount details, plus
 * paging values pageNo, pageSize and recordCount carried on each entry.
 */
package com.welleren.vcpatient.reports.model

data class ReportDataModel(
    val invoiceNo: String,
    var invoiceDate: String,
    var orderDate: String,
    var departmentType: String,
    var encounterType: String,
    var registrationId: Int,
    var patientName: String?,
    var invoicePath: String,
    var resultLink: String?,
    var service_name: String?,
    var registrationNo: String,
    var netAmount: Double,
    var pageNo: Int,
    var pageSize: Int,
    var days: Int,
    var recordCount: Int,
) {
}
