/*
 * Turns a patient's JSON vital readings into MPAndroidChart line data, with one VitalGraphData for
 * each vital that has plottable values. parseGraphData reads the vital list from the vital
 * constants and picks which codes to chart. It then gathers the unique time labels that carry a
 * valid number, sorts them, and builds one LineDataSet per series, placing every point at its
 * label's index so all series line up. Systolic pressure is folded into the diastolic chart, and
 * the post-meal, random and insulin sugar codes into the fasting chart, so those codes never get a
 * chart of their own. Each point gets a dot colour from the normal and critical ranges in the
 * constants, plus a VitalGraphHoverData for the hover view.
 */
package com.welleren.vcpatient.vital

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.welleren.vcpatient.R
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.vital.model.VitalGraphData
import com.welleren.vcpatient.vital.model.VitalGraphHoverData
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no mutable state: only vital codes, colour and format constants, and the helpers that
 * build the charts.
 */
object VitalHelper {
    /**
     * Diastolic is the base code of the blood pressure chart and systolic is its second series;
     * these two codes are public, unlike the other codes.
     */
    const val VITAL_CODE_BP_SYSTOLIC = "V006"
    const val VITAL_CODE_BP_DIASTOLIC = "V005"

    private const val VITAL_NAME_BP = "Blood Pressure"
    private const val VITAL_SUB_NAME_BP_SYSTOLIC = "Systolic"
    private const val VITAL_SUB_NAME_BP_DIASTOLIC = "Diastolic"

    /**
     * Fasting is the base code of the blood sugar chart; the prandial, random and insulin codes
     * only appear as extra series or icons inside it.
     */
    private const val VITAL_CODE_BS_FASTING = "V010"
    private const val VITAL_CODE_BS_RANDOM = "V013"
    private const val VITAL_CODE_BS_PRANDIAL = "V011"
    private const val VITAL_CODE_INSULIN = "V014"
    private const val VITAL_NAME_BS = "Blood Sugar"
    private const val VITAL_SUB_NAME_BS_RANDOM = "Random"
    private const val VITAL_SUB_NAME_BS_PRANDIAL = "PP"
    private const val VITAL_SUB_NAME_BS_FASTING = "Fasting"
    private const val VITAL_SUB_NAME_INSULIN = "Insulin"
    /**
     * Height and weight readings always get a green dot, whatever their configured ranges.
     */
    private const val VITAL_CODE_HEIGHT = "V001"
    private const val VITAL_CODE_WEIGHT = "V002"

    /**
     * These hold colour resource ids, not colour values; ContextCompat.getColor resolves them
     * against the activity.
     */
    private const val COLOR_CYAN = R.color.graph_line_color_cyan
    const val COLOR_WHITE = R.color.white
    private const val COLOR_GREY = R.color.textColorPrimary
    const val COLOR_MAGENTA = R.color.graph_line_color_magenta

    /**
     * SimpleDateFormat patterns: stored labels use the second, the day tab displays with the
     * third, and every other tab displays with the first.
     */
    private const val D_MMM_YYYY = "d MMM, yyyy"
    private const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    private const val H_MM_A = "h:mm a"
    /**
     * Fallback unit text used when the vital list has no insulin entry.
     */
    private const val INSULIN_UNIT = "unit"

    /**
     * Expects vitalConstants to hold vitalGroups, whose VG001 (or VG003 for home care) vital_sign
     * array lists vital_code, display_name and display_value. vitalsData maps each vital code to
     * an object keyed by time label, and dataLabel gives the candidate labels in any order. A
     * tabType of 0 selects time-of-day axis labels; any other value selects dates. Any exception
     * stops the work, is printed, and returns the charts built so far, so one malformed vital
     * drops every vital after it.
     */
    fun parseGraphData(
        activity: Activity,
        dataLabel: JSONArray,
        vitalsData: JSONObject,
        tabType: Int,
        vitalConstants: JSONObject?,
        keyToPlot: String?,
        graphSettings: String?,
        isHomeCare:Boolean
    ): ArrayList<VitalGraphData> {

        val graphDataArray = ArrayList<VitalGraphData>()
        // Without constants there is no vital list, so nothing is charted and an empty list is
        // returned.
        if (vitalConstants == null) return graphDataArray

        try {
            //parse the vitals constant data for which to show graph
            val vitalGroups = vitalConstants.getJSONObject("vitalGroups")
            // The chosen group's vital_sign array drives the chart order, the codes to plot and
            // the insulin unit lookup below.
            var vitals = vitalGroups.getJSONObject("VG001")
            //home care uses its own vital group
            if (isHomeCare) vitals = vitalGroups.getJSONObject("VG003")
            val vitalConstantsArray = vitals.getJSONArray("vital_sign")

            //vital code to show graph
            val vitalsToPlotArray = getVitalsCodesArrayToPlot(vitalConstantsArray, keyToPlot)

            // Charts come out in the order of the vital_sign array, keeping only codes that are in
            // vitalsToPlotArray and present in vitalsData.
            for (i in 0 until vitalConstantsArray.length()) {
                val vitalCode = vitalConstantsArray.getJSONObject(i).getString("vital_code")
                var vitalName = vitalConstantsArray.getJSONObject(i).getString("display_name")
                //name shown on hover for the base line entries
                var hoverVitalName = vitalName
                val vitalUnit = vitalConstantsArray.getJSONObject(i).getString("display_value")
                val vitalSubName = ArrayList<String>()
                val lineChartDataSetColor = ArrayList<Int>()
                val entryData = ArrayList<Double>()
                // These four codes are plotted only as extra series or icons inside the diastolic
                // and fasting charts; skipping them here stops them from getting separate charts,
                // and their readings are still read when the base code is processed.
                if (vitalCode == VITAL_CODE_BP_SYSTOLIC) continue
                if (vitalCode == VITAL_CODE_BS_PRANDIAL) continue
                if (vitalCode == VITAL_CODE_BS_RANDOM) continue
                if (vitalCode == VITAL_CODE_INSULIN) continue
                //check if vitalsData contains the vital code key
                if (vitalsData.has(vitalCode) && vitalsToPlotArray.contains(vitalCode)) {
                    //unique data label for x-axis
                    val xAxisData = ArrayList<String>()

                    //getting the vital data object for current vital code
                    val vitalDataObject = vitalsData.getJSONObject(vitalCode)
                    //array for chart entry for plotting
                    val lineChartDataSetEntry = ArrayList<Entry>()
                    //array for chart line color
                    val lineChartDataSetEntryColor = ArrayList<Int>()
                    //Bp has 2 vital so two chart entry
                    //Bp chart entry systolic and diastolic
                    val lineChartDataSetEntrySystolic = ArrayList<Entry>()
                    // Each series keeps a colour list parallel to its entry list: colour i is the
                    // circle colour of entry i, so both lists must always grow together.
                    val lineChartDataSetEntrySystolicColor = ArrayList<Int>()

                    //Bs has 3 vital so three chart entry
                    //Bs prandial chart entry
                    val lineChartDataSetEntryPrandial = ArrayList<Entry>()
                    val lineChartDataSetEntryPrandialColor = ArrayList<Int>()
                    //Bs random chart entry
                    val lineChartDataSetEntryRandom = ArrayList<Entry>()
                    val lineChartDataSetEntryRandomColor = ArrayList<Int>()

                    //Bs insulin data
                    var vitalValueInsulinUnitTakenObject: JSONObject? = null

                    // Holds the readings stored under the systolic code for the blood pressure
                    // chart; it stays null for every other vital, which keeps the systolic x-axis
                    // pass and series loop from running.
                    var vitalValueDiastolicTakenObject: JSONObject? = null

                    //checking for bp vital code for diastolic
                    if (vitalCode == VITAL_CODE_BP_DIASTOLIC) {
                        // vitalSubName and lineChartDataSetColor are parallel legend lists
                        // (systolic grey, then diastolic cyan), matching the line colours given to
                        // those series further down.
                        vitalSubName.add(VITAL_SUB_NAME_BP_SYSTOLIC)
                        vitalSubName.add(VITAL_SUB_NAME_BP_DIASTOLIC)
                        //adding default grey color for systolic circle
                        lineChartDataSetColor.add(
                            ContextCompat.getColor(
                                activity,
                                R.color.textColorPrimary
                            )
                        )
                        //adding default cyan color for diastolic circle
                        lineChartDataSetColor.add(
                            ContextCompat.getColor(
                                activity,
                                R.color.graph_line_color_cyan
                            )
                        )
                        //B.p systolic value
                        //adding bp systolic data in current bp vital
                        vitalValueDiastolicTakenObject = if (vitalsData.has(VITAL_CODE_BP_SYSTOLIC)) vitalsData.getJSONObject(
                            VITAL_CODE_BP_SYSTOLIC) else null
                        // The chart is titled as blood pressure, while hover on the base series
                        // reads Diastolic because the base code here is the diastolic one.
                        vitalName = VITAL_NAME_BP
                        hoverVitalName = VITAL_SUB_NAME_BP_DIASTOLIC
                    }


                    var vitalValuePrandialTakenObject: JSONObject? = null
                    var vitalValueRandomTakenObject: JSONObject? = null

                    //checking for bs vital code for fasting
                    if (vitalCode == VITAL_CODE_BS_FASTING) {
                        // Legend order is prandial, fasting, random, insulin, paired index for
                        // index with the grey, magenta, cyan and white colours added next.
                        vitalSubName.add(VITAL_SUB_NAME_BS_PRANDIAL)
                        vitalSubName.add(VITAL_SUB_NAME_BS_FASTING)
                        vitalSubName.add(VITAL_SUB_NAME_BS_RANDOM)
                        vitalSubName.add(VITAL_SUB_NAME_INSULIN)

                        //adding default grey color for prandial circle
                        lineChartDataSetColor.add(ContextCompat.getColor(activity, R.color.textColorPrimary))
                        //adding magenta color for fasting circle
                        lineChartDataSetColor.add(ContextCompat.getColor(activity, R.color.graph_line_color_magenta))
                        //adding cyan color for random circle
                        lineChartDataSetColor.add(ContextCompat.getColor(activity, R.color.graph_line_color_cyan))
                        // White pairs with the insulin legend entry; insulin gets no line, only
                        // the white dot icon on sugar points where units were taken.
                        lineChartDataSetColor.add(ContextCompat.getColor(activity, R.color.white))

                        // Each companion object is null when vitalsData lacks that code, which
                        // switches off both its x-axis pass and its series loop.
                        vitalValuePrandialTakenObject = if (vitalsData.has(VITAL_CODE_BS_PRANDIAL)) vitalsData.getJSONObject(
                            VITAL_CODE_BS_PRANDIAL) else null
                        vitalValueRandomTakenObject = if (vitalsData.has(VITAL_CODE_BS_RANDOM)) vitalsData.getJSONObject(
                            VITAL_CODE_BS_RANDOM) else null
                        vitalValueInsulinUnitTakenObject = if (vitalsData.has(VITAL_CODE_INSULIN)) vitalsData.getJSONObject(VITAL_CODE_INSULIN) else null

                        // The title becomes the blood sugar group name, and the base series hovers
                        // as Fasting.
                        vitalName = VITAL_NAME_BS
                        hoverVitalName = VITAL_SUB_NAME_BS_FASTING
                    }

                    //separating value date for x-axis and y-axis
                    for (pos in 0 until dataLabel.length()) {
                        // A label enters the axis if the base series or any companion series has a
                        // valid number for it, so a time with only a systolic or post-meal reading
                        // still gets an x slot.
                        val key = dataLabel.get(pos).toString()

                        // parseLabelDate returns the label unchanged, so uniqueness is by exact
                        // string; the contains check keeps a label once even when dataLabel
                        // repeats it or several series share it.
                        if (vitalDataObject.has(key)
                            && isWithinDateRange()
                            && Utility.isValidNumber(
                                vitalDataObject.get(key).toString()
                            )
                            && !xAxisData.contains(parseLabelDate(key))
                        ) {
                            //adding unique x-axis value in x-axis list array
                            xAxisData.add(parseLabelDate(key))
                        }

                        // Insulin has no x-axis pass of its own, so insulin units recorded at a
                        // time with no sugar reading never reach the chart.
                        if (vitalValueDiastolicTakenObject != null) {
                            //adding unique x-axis value for bp systolic value if exist
                            if (isWithinDateRange() && vitalValueDiastolicTakenObject.has(key) && Utility.isValidNumber(
                                    vitalValueDiastolicTakenObject.get(key).toString())) {
                                if (!xAxisData.contains(parseLabelDate(key))) xAxisData.add(parseLabelDate(key))
                            }
                        }

                        if (vitalValuePrandialTakenObject != null) {
                            //adding unique x-axis value for bs prandial value if exist
                            if (isWithinDateRange() && vitalValuePrandialTakenObject.has(key) && Utility.isValidNumber(
                                    vitalValuePrandialTakenObject.get(key).toString())) {
                                if (!xAxisData.contains(parseLabelDate(key))) xAxisData.add(parseLabelDate(key))
                            }
                        }

                        if (vitalValueRandomTakenObject != null) {
                            //adding unique x-axis value for bs random value if exist
                            if (isWithinDateRange() && vitalValueRandomTakenObject.has(key) && Utility.isValidNumber(
                                    vitalValueRandomTakenObject.get(key).toString())) {
                                if (!xAxisData.contains(parseLabelDate(key))) xAxisData.add(parseLabelDate(key))
                            }
                        }
                    }

                    // From here on, a point's x value is its index in this sorted list, so the
                    // same time lands at the same x in every series; for example, labels at 09:00
                    // and 08:00 on one day sort to 08:00 then 09:00, putting 08:00 readings at x 0
                    // and 09:00 readings at x 1.
                    val vitalXAxisData = sortXAxisValue(xAxisData, tabType)

                    //filling y-axis data
                    for (pos in vitalXAxisData.indices) {
                        // Keys come from the sorted list, which either re-formats each parsed
                        // label in the yyyy-MM-dd HH:mm:ss pattern or returns the labels unchanged
                        // when not all of them parse.
                        val key = vitalXAxisData[pos]

                        //adding y-axis data into data set array
                        if (vitalDataObject.has(key) &&
                            isWithinDateRange() && Utility.isValidNumber(vitalDataObject.get(key).toString())
                        ) {
                            //data for base vital data
                            //bmi,height,weight,bp(with diastolic), bs(with fasting)
                            entryData.add(vitalDataObject.getDouble(key))

                            // Insulin is attached only to fasting base points; for every other
                            // vital it stays 0, and getInsulinIcon then returns no icon.
                            var insulinTaken = 0
                            if(vitalCode == VITAL_CODE_BS_FASTING){
                                insulinTaken = getInsulinValue(vitalValueInsulinUnitTakenObject,vitalXAxisData[pos])
                            }

                            // Entry takes the x index, the y value, an optional icon and a data
                            // object; the icon is non-null only for positive insulin units, and
                            // the hover data carries the same dot colour as the circle so the
                            // hover view can match it.
                            lineChartDataSetEntry.add(
                                Entry(
                                    pos.toFloat(),
                                    vitalDataObject.getDouble(key).toFloat(),
                                    getInsulinIcon(activity, insulinTaken),
                                    VitalGraphHoverData(
                                        hoverVitalName,
                                        insulinTaken,
                                        getInsulinUnit(vitalConstantsArray),
                                        tabType,
                                        key,
                                        vitalUnit,
                                        getDotColorBasedOnRange(
                                            activity,
                                            vitalCode,
                                            vitalDataObject.getDouble(key).toFloat(),
                                            vitalConstants
                                        )
                                    )
                                )
                            )

                            //adding dot color for line in bp or bs
                            lineChartDataSetEntryColor.add(
                                getDotColorBasedOnRange(
                                    activity,
                                    vitalCode,
                                    vitalDataObject.getDouble(key).toFloat(),
                                    vitalConstants
                                )
                            )

                        }
                    }

                    //checking for bp systolic value
                    if (vitalValueDiastolicTakenObject != null) {
                        // Systolic points reuse the shared x indices but take their dot colour
                        // from the systolic code's ranges, hover as Systolic, and never carry
                        // insulin (0 units and a null unit).
                        for (pos in vitalXAxisData.indices) {
                            val key = vitalXAxisData[pos]

                            if (isWithinDateRange() && vitalValueDiastolicTakenObject.has(key) && Utility.isValidNumber(vitalValueDiastolicTakenObject.get(key).toString())) {
                                //data for systolic value
                                entryData.add(vitalValueDiastolicTakenObject.getDouble(key))
                                lineChartDataSetEntrySystolic.add(
                                    Entry(
                                        pos.toFloat(),
                                        vitalValueDiastolicTakenObject.getDouble(key).toFloat(),
                                        VitalGraphHoverData(
                                            VITAL_SUB_NAME_BP_SYSTOLIC,
                                            0,
                                            null,
                                            tabType,
                                            key,
                                            vitalUnit,
                                            getDotColorBasedOnRange(
                                                activity,
                                                VITAL_CODE_BP_SYSTOLIC,
                                                vitalValueDiastolicTakenObject.getDouble(key).toFloat(),
                                                vitalConstants
                                            )
                                        )
                                    )
                                )

                                //color for bp systolic
                                lineChartDataSetEntrySystolicColor.add(
                                    getDotColorBasedOnRange(
                                        activity,
                                        VITAL_CODE_BP_SYSTOLIC,
                                        vitalValueDiastolicTakenObject.getDouble(key).toFloat(),
                                        vitalConstants
                                    )
                                )
                            }
                        }
                    }

                    //checking for bs prandial value
                    if (vitalValuePrandialTakenObject != null) {
                        // Post-meal points, like the random points below, carry the insulin units
                        // recorded at the same label, so an insulin icon can appear on any of the
                        // three sugar series when they share a time.
                        for (pos in vitalXAxisData.indices) {
                            val key = vitalXAxisData[pos]

                            if (isWithinDateRange() && vitalValuePrandialTakenObject.has(key) && Utility.isValidNumber(vitalValuePrandialTakenObject.get(key).toString())) {

                                // entryData collects every plotted y value from all series of this
                                // chart in loop order, so it is neither per series nor in x order.
                                entryData.add(vitalValuePrandialTakenObject.getDouble(key))

                                val insulinTaken = getInsulinValue(vitalValueInsulinUnitTakenObject,key)

                                lineChartDataSetEntryPrandial.add(
                                    Entry(
                                        pos.toFloat(),
                                        vitalValuePrandialTakenObject.getDouble(key).toFloat(),
                                        getInsulinIcon(activity, insulinTaken),
                                        VitalGraphHoverData(
                                            VITAL_SUB_NAME_BS_PRANDIAL,
                                            insulinTaken,
                                            getInsulinUnit(vitalConstantsArray),
                                            tabType,
                                            key,
                                            vitalUnit,
                                            getDotColorBasedOnRange(
                                                activity,
                                                VITAL_CODE_BS_PRANDIAL,
                                                vitalValuePrandialTakenObject.getDouble(key).toFloat(),
                                                vitalConstants
                                            )
                                        )
                                    )
                                )

                                //adding dot color for prandial
                                lineChartDataSetEntryPrandialColor.add(
                                    getDotColorBasedOnRange(
                                        activity,
                                        VITAL_CODE_BS_PRANDIAL,
                                        vitalValuePrandialTakenObject.getDouble(
                                            key
                                        ).toFloat(),
                                        vitalConstants
                                    )
                                )

                            }
                        }
                    }

                    //checking for bs random value
                    if (vitalValueRandomTakenObject != null) {
                        // Random readings follow the same steps as post-meal ones but are coloured
                        // against the random code's ranges.
                        for (pos in vitalXAxisData.indices) {
                            val key = vitalXAxisData[pos]

                            if (isWithinDateRange() && vitalValueRandomTakenObject.has(key) && Utility.isValidNumber(vitalValueRandomTakenObject.get(key).toString())) {

                                entryData.add(vitalValueRandomTakenObject.getDouble(key))

                                val insulinTaken = getInsulinValue(vitalValueInsulinUnitTakenObject,key)

                                lineChartDataSetEntryRandom.add(
                                    Entry(
                                        pos.toFloat(),
                                        vitalValueRandomTakenObject.getDouble(key).toFloat(),
                                        getInsulinIcon(activity, insulinTaken),
                                        VitalGraphHoverData(
                                            VITAL_SUB_NAME_BS_RANDOM,
                                            insulinTaken,
                                            getInsulinUnit(vitalConstantsArray),
                                            tabType,
                                            key,
                                            vitalUnit,
                                            getDotColorBasedOnRange(
                                                activity,
                                                VITAL_CODE_BS_RANDOM,
                                                vitalValueRandomTakenObject.getDouble(key).toFloat(),
                                                vitalConstants
                                            )
                                        )
                                    )
                                )
                                //adding dot color for random
                                lineChartDataSetEntryRandomColor.add(
                                    getDotColorBasedOnRange(
                                        activity,
                                        VITAL_CODE_BS_RANDOM,
                                        vitalValueRandomTakenObject.getDouble(key).toFloat(),
                                        vitalConstants
                                    )
                                )
                            }
                        }
                    }

                    // graphSettings is a comma-separated list of codes; a chart is marked for
                    // print when its own code appears in it.
                    var isSelectedForPrint = isSelectedForPrint(vitalCode, graphSettings)

                    //selection of vital code for vital combination chart
                    var savedVitalCode = vitalCode
                    // For the combined charts, listing any member code marks the whole chart, and
                    // the saved code becomes the comma-joined member list; for example,
                    // graphSettings "V011" marks the blood sugar chart, which is then saved as
                    // "V010,V011,V013,V014".
                    if(vitalCode == VITAL_CODE_BP_DIASTOLIC){
                        if(!isSelectedForPrint) isSelectedForPrint = isSelectedForPrint(listOf(VITAL_CODE_BP_DIASTOLIC,VITAL_CODE_BP_SYSTOLIC),graphSettings)
                        savedVitalCode = "$VITAL_CODE_BP_DIASTOLIC,$VITAL_CODE_BP_SYSTOLIC"
                    } else if(vitalCode == VITAL_CODE_BS_FASTING){
                        if(!isSelectedForPrint) isSelectedForPrint = isSelectedForPrint(listOf(VITAL_CODE_BS_FASTING,VITAL_CODE_BS_PRANDIAL,VITAL_CODE_BS_RANDOM,VITAL_CODE_INSULIN),graphSettings)
                        savedVitalCode = "$VITAL_CODE_BS_FASTING,$VITAL_CODE_BS_PRANDIAL,$VITAL_CODE_BS_RANDOM,$VITAL_CODE_INSULIN"
                    }

                    // Data sets are always added in the same order: systolic, post-meal, base,
                    // random, each only when it has at least one entry.
                    val lineChartData = ArrayList<ILineDataSet>()

                    if (lineChartDataSetEntrySystolic.size > 0) {
                        lineChartData.add(
                            getChartLineDataSet(
                                lineChartDataSetEntrySystolic,
                                lineChartDataSetEntrySystolicColor,
                                ContextCompat.getColor(
                                    activity,
                                    R.color.textColorPrimary
                                )
                            )
                        )
                    }

                    if (lineChartDataSetEntryPrandial.size > 0) {
                        lineChartData.add(
                            getChartLineDataSet(
                                lineChartDataSetEntryPrandial,
                                lineChartDataSetEntryPrandialColor,
                                ContextCompat.getColor(
                                    activity,
                                    R.color.textColorPrimary
                                )
                            )
                        )
                    }

                    // The base line colour depends on the chart: cyan for diastolic, magenta for
                    // fasting, grey otherwise, matching the legend colours set for the combined
                    // charts.
                    if (lineChartDataSetEntry.size > 0) {
                        lineChartData.add(
                            getChartLineDataSet(
                                lineChartDataSetEntry,
                                lineChartDataSetEntryColor,
                                ContextCompat.getColor(
                                    activity,
                                    if (vitalCode == VITAL_CODE_BP_DIASTOLIC) COLOR_CYAN  //line color for diastolic
                                    else if (vitalCode == VITAL_CODE_BS_FASTING) COLOR_MAGENTA //line color for fasting
                                    else COLOR_GREY  //line color for other
                                )
                            )
                        )
                    }

                    if (lineChartDataSetEntryRandom.size > 0) {
                        lineChartData.add(
                            getChartLineDataSet(
                                lineChartDataSetEntryRandom,
                                lineChartDataSetEntryRandomColor,
                                ContextCompat.getColor(
                                    activity,
                                    R.color.graph_line_color_cyan
                                )
                            )
                        )
                    }

                    // Display labels are built from the same sorted list, so label i belongs to x
                    // index i in every data set.
                    val dateVitalXAxisDate = ArrayList<String>()

                    for (pos in vitalXAxisData.indices) {
                        dateVitalXAxisDate.add(
                            parseXAxisLabelDate(vitalXAxisData[pos], tabType)
                        )
                    }

                    // A vital whose series are all empty yields no chart, even when x-axis labels
                    // were collected for it.
                    if (lineChartData.size > 0) {

                        val data = LineData(lineChartData)

                        graphDataArray.add(
                            VitalGraphData(
                                vitalName,
                                savedVitalCode,
                                vitalUnit,
                                dateVitalXAxisDate,
                                entryData,
                                data,
                                vitalSubName,
                                lineChartDataSetColor,
                                isSelectedForPrint
                            )
                        )
                    }

                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return graphDataArray
    }

    /**
     * Returns the insulin units recorded at the label, or 0 when there is no insulin object, no
     * value at the label, or a value that is not a valid number; getInt truncates a fractional
     * value, so 2.7 units become 2.
     */
    private fun getInsulinValue(vitalValueInsulinUnitTakenObject:JSONObject?,key:String): Int {
        return if (vitalValueInsulinUnitTakenObject != null) {
            if (vitalValueInsulinUnitTakenObject.has(key)
                && Utility.isValidNumber(vitalValueInsulinUnitTakenObject.get(key).toString())
            ) {
                vitalValueInsulinUnitTakenObject.getInt(key)
            } else 0
        } else 0
    }

    /**
     * Because every call returns true, the isWithinDateRange checks in parseGraphData never
     * exclude a reading.
     */
    private fun isWithinDateRange(): Boolean {

        //every date is currently accepted

        return true
    }

    /**
     * Positive units give the white dot drawable, which the chart draws as the entry icon; zero or
     * negative units give null, so no icon is drawn.
     */
    private fun getInsulinIcon(context: Activity, insulinUnit: Int): Drawable? {
        return if (insulinUnit > 0) ContextCompat.getDrawable(
            context,
            R.drawable.ic_white_dot
        )
        else null
    }

    /**
     * Returns the codes that parseGraphData should chart. A null or empty keyToPlot gives every
     * code in the vital_sign array. A companion code maps to its base code, because the main loop
     * skips companions; any other key is returned alone. For example, keyToPlot V013 gives [V010],
     * so only the blood sugar chart is built. A JSON error while listing all codes keeps the codes
     * read up to that point.
     */
    private fun getVitalsCodesArrayToPlot(vitalsArray: JSONArray, keyToPlot: String?): ArrayList<String> {
        val vitalsArrayToPlot = ArrayList<String>()
        try {
            if (!keyToPlot.isNullOrEmpty()) {
                //adding bp diastolic vital code to show dual line
                when (keyToPlot) {
                    VITAL_CODE_BP_SYSTOLIC -> {
                        vitalsArrayToPlot.add(VITAL_CODE_BP_DIASTOLIC)
                        return vitalsArrayToPlot //return only vital code for diastolic
                    }

                    VITAL_CODE_BS_PRANDIAL -> {
                        vitalsArrayToPlot.add(VITAL_CODE_BS_FASTING)
                        return vitalsArrayToPlot //return only vital code for fasting
                    }

                    VITAL_CODE_BS_RANDOM -> {
                        vitalsArrayToPlot.add(VITAL_CODE_BS_FASTING)
                        return vitalsArrayToPlot //return only vital code for fasting
                    }

                    VITAL_CODE_INSULIN -> {
                        vitalsArrayToPlot.add(VITAL_CODE_BS_FASTING)
                        return vitalsArrayToPlot //return only vital code for fasting
                    }
                }
                //adding of single vital code for graph to show
                vitalsArrayToPlot.add(keyToPlot)
            } else {
                //adding all vital code to plot the graph
                for (i in 0 until vitalsArray.length()) {
                    vitalsArrayToPlot.add(vitalsArray.getJSONObject(i).getString("vital_code"))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return vitalsArrayToPlot
    }

    /**
     * Identity mapping: labels used for uniqueness and lookup stay exactly as given.
     */
    private fun parseLabelDate(label: String):String{
        //if need format the date reading here
        return label
    }

    /**
     * Formats a stored label for display: tabType 0 shows clock time, and any other tab shows day,
     * short month and year, with every comma removed from the result. For example, a label at
     * 14:05:00 shows as 2:05 PM in an English locale, and in the date form the comma of the
     * pattern disappears.
     */
    private fun parseXAxisLabelDate(label: String,tabType:Int):String{

        var parseLabel = label
        try{
            parseLabel = if(tabType == 0){
                //for day tab parse date in time format
                val formatterDefault = SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.getDefault())
                val formatter = SimpleDateFormat(H_MM_A, Locale.getDefault())
                // A label that does not match the pattern makes parse throw, so the catch below
                // handles bad input and keeps the raw label, still stripped of commas.
                val date = formatterDefault.parse(label) ?: label
                formatter.format(date)
            } else{
                //for other tab parse date in date format
                val formatterDefault = SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.getDefault())
                val formatter = SimpleDateFormat(D_MMM_YYYY, Locale.getDefault())
                val date = formatterDefault.parse(label) ?: label
                formatter.format(date)
            }

        }catch (e:Exception){
            parseLabel = label
        }
        return parseLabel.replace(",","")
    }

    /**
     * Picks a dot colour from range[vitalCode] in the constants, which must hold both a normal and
     * a critical object, each with optional integer min and max. If either object is missing the
     * result is green, and bounds that are null, empty strings or not integers are ignored. Checks
     * run in order: weight or height is green; inside the inclusive normal range is green;
     * strictly between a critical bound and the matching normal bound is yellow; at or below the
     * critical minimum, or at or above the normal maximum, is colorPrimary; anything else is
     * green.
     */
    private fun getDotColorBasedOnRange(context: Activity,vitalCode: String?,valueData:Float, vitalConstants: JSONObject?): Int {
        if(vitalConstants != null){
            var criticalVual: JSONObject?
            var criticalMin:Int? = null
            var criticalMax:Int? = null
            var normalMin:Int? = null
            var normalMax:Int? = null
            try {
                val normalVual: JSONObject = vitalConstants.getJSONObject("range").getJSONObject(
                    vitalCode.toString()).getJSONObject("normal")
                 criticalVual = vitalConstants.getJSONObject("range").getJSONObject(
                    vitalCode.toString()).getJSONObject("critical")

                try{
                    // The as Int cast throws for a decimal or quoted number; the catch then leaves
                    // normalMin null, and normalMax is kept only if it was read before the
                    // failure.
                    normalMax = if (!normalVual.isNull("max") && normalVual.get("max") != "") normalVual.get("max") as Int else null
                    normalMin = if (!normalVual.isNull("min") && normalVual.get("min") != "") normalVual.get("min") as Int else null
                } catch (e:Exception){
                    normalMin = null
                }

            }catch (e:Exception){
                // A missing range entry for the code, or a missing normal or critical object,
                // lands here and gives green.
                e.printStackTrace()
                return ContextCompat.getColor(context, R.color.colorGreen)
            }

            //critical min is only read when critical max was read
            try{
                criticalMax = if (criticalVual != null && !criticalVual.isNull("max") && criticalVual.get("max") != "") criticalVual.get("max") as Int else null
                if (criticalVual != null && !criticalVual.isNull("min") && criticalVual.get("min") != "") criticalMin = criticalVual.get("min") as Int
            } catch (e:Exception){
            }

            return try{
                when {
                    // Weight and height skip every range check.
                    vitalCode == VITAL_CODE_WEIGHT || vitalCode == VITAL_CODE_HEIGHT -> {
                        ContextCompat.getColor(context, R.color.colorGreen)
                    }
                    // Example with normal 70 to 100 and critical 50 to 130: 85 and 100 are green,
                    // 60 and 120 yellow, and 40, 50 and 130 colorPrimary. With no critical bounds,
                    // 65 falls through to green and 110 to colorPrimary.
                    normalMin != null && valueData >= normalMin
                            && normalMax != null && valueData <= normalMax -> ContextCompat.getColor(context,R.color.colorGreen)
                    normalMin != null && criticalMin != null && valueData > criticalMin
                            && valueData < normalMin -> ContextCompat.getColor(context,R.color.yellow_color)
                    criticalMax != null && valueData < criticalMax
                            && normalMax != null && valueData > normalMax -> ContextCompat.getColor(context,R.color.yellow_color)
                    criticalMin != null && valueData <= criticalMin ||
                            normalMax != null && valueData >= normalMax -> ContextCompat.getColor(context,R.color.colorPrimary)
                    else -> ContextCompat.getColor(context, R.color.colorGreen)
                }

            } catch (e:Exception){
                // A failure while resolving any colour here falls back to green.
                ContextCompat.getColor(context, R.color.colorGreen)
            }

        } else{
            return ContextCompat.getColor(context, R.color.colorGreen)
        }
    }

    /**
     * Exact-match test of one code against the comma-separated setting; parts are not trimmed, so
     * "V005, V006" matches V005 but not V006, and a null or empty setting gives false.
     */
    private fun isSelectedForPrint(vitalCode: String,graphSetting:String?):Boolean{
        return if(!graphSetting.isNullOrEmpty()){
            val graphSettingArray = graphSetting.split(",")
            graphSettingArray.contains(vitalCode)
        } else false
    }

    /**
     * True when any of the given codes appears in the setting; a null or empty setting gives
     * false.
     */
    private fun isSelectedForPrint(vitalCodeArray: List<String>,graphSetting:String?):Boolean{
        return if(!graphSetting.isNullOrEmpty()){
            val graphSettingArray = graphSetting.split(",")
            for(code in vitalCodeArray){
                if(graphSettingArray.contains(code)) return true
            }
            return false
        } else false
    }

    /**
     * Builds one styled line: width 1, filled circles of radius 4 coloured per entry from
     * colorArray, no value text, no highlight cross lines, a zero-size legend form, and entry
     * icons drawn so the insulin dot shows. colorArray must line up with entryValues index for
     * index.
     */
    private fun getChartLineDataSet(entryValues:ArrayList<Entry>,colorArray: ArrayList<Int>, lineColor:Int): LineDataSet {
        val lineDataSet = LineDataSet(
            entryValues,
            ""
        )
        lineDataSet.isHighlightEnabled = true
        lineDataSet.setDrawHighlightIndicators(false)
        lineDataSet.lineWidth = 1f
        lineDataSet.circleRadius = 4f
        lineDataSet.color = lineColor
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.formSize = 0f
        lineDataSet.formLineWidth = 0f
        lineDataSet.circleColors = colorArray
        lineDataSet.setDrawValues(false)
        //for chart hover icon
        lineDataSet.setDrawIcons(true)
        return lineDataSet
    }

    /**
     * Returns the labels in chronological order, re-formatted in the same yyyy-MM-dd HH:mm:ss
     * pattern, or the input list unchanged if any label fails to parse. Both formatters use
     * Locale.US so digits are read and written the same way on every device.
     */
    private fun sortXAxisValue(xAxisData:ArrayList<String>, tabType:Int):ArrayList<String>{
        val sortedXAxisData = ArrayList<String>()
        val formatterDefault = SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.US)
        val formatter = SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.US)

        val dateList:ArrayList<Date> = arrayListOf()
        try {
            for (date in xAxisData){
                formatterDefault.parse(date)?.let { dateList.add(it) }
            }
            // sortBy is stable, so labels for the same instant keep their input order.
            if(dateList.size > 1) dateList.sortBy { it }

            // A label that fails to parse throws and jumps to the catch with this list still
            // empty, so the fallback below restores the input order.
            if(dateList.size == xAxisData.size){
                for(date in dateList){
                    var dateParsed = formatter.format(date)
                    if(tabType == 0) dateParsed = dateParsed.uppercase(Locale.getDefault())
                    sortedXAxisData.add(dateParsed)
                }
            }
        } catch (ignored:Exception){
        }


        //fall back to the unsorted labels when not every label could be parsed
        if(sortedXAxisData.size != xAxisData.size){
            // This also covers an empty input, which returns an empty list.
            sortedXAxisData.clear()
            sortedXAxisData.addAll(xAxisData)
        }

        return sortedXAxisData
    }

    /**
     * Looks up the insulin unit text from the display_value of the insulin entry in the vital_sign
     * array; with no insulin entry, or on a JSON error, the fixed unit word is returned. The array
     * is scanned again on every call, which happens once per sugar point.
     */
    private fun getInsulinUnit(vitalsArray:JSONArray):String{
        try{
            for (i in 0 until vitalsArray.length()) {
                if (vitalsArray.getJSONObject(i).getString("vital_code") == VITAL_CODE_INSULIN) {
                    return vitalsArray.getJSONObject(i).getString("display_value")
                }
            }
        } catch (ignored:Exception){
        }

        return INSULIN_UNIT
    }
}
