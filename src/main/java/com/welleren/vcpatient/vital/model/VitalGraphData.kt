/*
 * Bundles one chart's name, vital codes, unit, x-axis labels, raw values and MPAndroidChart
 * LineData, with per-line names and dot colours. Only isSelected can change after construction.
 */
package com.welleren.vcpatient.vital.model

import com.github.mikephil.charting.data.LineData

data class VitalGraphData(
    val graphName: String,
    val vitalCodes: String,
    val vitalUnit: String,
    val xAxisValueArray: List<String>,
    val allEntryValues: List<Double>,
    val lineData: LineData,
    val multiLineNames: List<String>,
    val multiLineDotColor: List<Int>,
    var isSelected: Boolean,
)
