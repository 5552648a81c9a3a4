/*
 * Wraps a nullable list of discharge summaries with a status flag and message.
 */
package com.welleren.vcpatient.discharge_summary.model

import java.util.ArrayList

data class DischargeSummaryResponse(
    var message: String?,
    var status: Boolean?,
    var data: ArrayList<DischargeSummary>?
)
