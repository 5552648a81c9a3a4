/*
 * Groups nullable display values for a chart: vital name, insulin unit fields, tab type, date-time
 * label, unit and dot colour.
 */
package com.welleren.vcpatient.vital.model

data class VitalGraphHoverData(
    val vitalName: String?,
    val insulinUnit: Int?,
    val insulinDisplayUnit: String?,
    val tabType: Int?,
    val dateTimeLabel: String?,
    val displayUnit: String?,
    val dotColor: Int?
)
