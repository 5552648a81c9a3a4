/*
 * Fills the popup that MPAndroidChart draws over a highlighted LineChart point. The constructor
 * inflates custom_graph_marker and binds its views once; the chart then calls refreshContent for
 * each highlighted entry, which rewrites text and visibility before the marker is drawn. Entries
 * carrying VitalGraphHoverData get a labelled value with unit, dot colour, date-time and an
 * optional insulin count, while other entries show only the y value. getOffset places the popup
 * relative to the touched point.
 */
package com.welleren.vcpatient.vital.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.welleren.vcpatient.R
import com.welleren.vcpatient.vital.model.VitalGraphHoverData
import java.text.DecimalFormat

class CustomGraphMarkerView(
  context: Context,
  private val xAxisValueFormatter: IAxisValueFormatter,
  private var lineChart: LineChart?
) : MarkerView(context, R.layout.custom_graph_marker){

  private var format = DecimalFormat("###.0")
  private var tvDateTime: TextView
  private var tvContent: TextView
  private var ivDotColor: ImageView
  private var cvInsulinDot: CardView
  private var ivInsulinDot: ImageView
  private var tvInsulinCount: TextView
  private var ll_sub_line_2: LinearLayout
  private var tvContent2: TextView
  private var ivDotColor2: ImageView
  private var cvDotColor2: CardView
  private var ll_sub_line_3: LinearLayout
  private var tvContent3: TextView
  private var ivDotColor3: ImageView
  private var cvDotColor3: CardView
  private var ll_sub_line_data: LinearLayout
  private var cvDotColor: CardView

  init {
    // Replaces the field's initial pattern, so values drop trailing zeros: 5.0 shows as "5" and
    // 5.678 as "5.68".
    format = DecimalFormat("0.##")
    // Each lookup uses !!, so construction throws if the layout lacks any of these ids.
    tvDateTime = findViewById<TextView>(R.id.tvDateTime)!!
    tvContent = findViewById<TextView>(R.id.tvContent)!!
    ll_sub_line_data = findViewById<LinearLayout>(R.id.ll_sub_line_data)!!

    ivDotColor = findViewById<ImageView>(R.id.ivDotColor)!!
    ivInsulinDot = findViewById<ImageView>(R.id.ivInsulinDot)!!
    tvInsulinCount = findViewById<TextView>(R.id.tvInsulinCount)!!
    cvInsulinDot = findViewById<CardView>(R.id.cvInsulinDot)!!
    cvDotColor = findViewById<CardView>(R.id.cvDotColor)!!

    ll_sub_line_2 = findViewById<LinearLayout>(R.id.ll_sub_line_2)!!
    tvContent2 = findViewById<TextView>(R.id.tvContent2)!!
    ivDotColor2 = findViewById<ImageView>(R.id.ivDotColor2)!!
    cvDotColor2 = findViewById<CardView>(R.id.cvDotColor2)!!

    ll_sub_line_3 = findViewById<LinearLayout>(R.id.ll_sub_line_3)!!
    tvContent3 = findViewById<TextView>(R.id.tvContent3)!!
    ivDotColor3 = findViewById<ImageView>(R.id.ivDotColor3)!!
    cvDotColor3 = findViewById<CardView>(R.id.cvDotColor3)!!
  }

  override fun refreshContent(e: Entry, highlight: Highlight?) {
    // Set first so entries without hover data still show the bare y value.
    tvContent.text = format.format(e.y)
    try {
      val clikedEntity: Entry = e
      // Any other data type, or none, takes the else branch, which clears the date and hides every
      // dot and count.
      if (clikedEntity.data != null && clikedEntity.data is VitalGraphHoverData) {
        val data: VitalGraphHoverData = clikedEntity.data as VitalGraphHoverData
        cvDotColor.visibility = View.VISIBLE

        if (data.displayUnit != null) {
          // Without a display unit, the plain value set above is kept, with no vital name.
          tvContent.text = data.vitalName + " : " + format.format(e.y) + " " + data.displayUnit
        }

        if (data.dotColor != null) {
          cvDotColor.setCardBackgroundColor(data.dotColor!!)
        }
        if (data.dateTimeLabel != null) {
          // Commas are stripped from the label before display.
          tvDateTime.text = data.dateTimeLabel!!.replace(",", "")
        }

        // Missing, zero or negative insulin hides both insulin views, so a count from an earlier
        // highlight is not left showing.
        if (data.insulinUnit != null && data.insulinUnit!! > 0) {
          cvInsulinDot.visibility = View.VISIBLE
          tvInsulinCount.visibility = View.VISIBLE

          if (data.insulinDisplayUnit != null) {
            // Pluralise the unit label for counts above one
            val tempUnitString = if(data.insulinUnit!! > 1 && !data.insulinDisplayUnit!!.endsWith("s")) data.insulinDisplayUnit + "s" else data.insulinDisplayUnit
            // With insulinUnit 2 and insulinDisplayUnit "unit" this shows "2 units"; a count of 1,
            // or a label already ending in "s", is shown unchanged.
            tvInsulinCount.text = data.insulinUnit.toString() + " " + tempUnitString
          } else {
            tvInsulinCount.text = data.insulinUnit.toString()
          }
        } else {
          cvInsulinDot.visibility = View.GONE
          tvInsulinCount.visibility = View.GONE
        }
      } else {
        tvDateTime.text = ""
        cvDotColor.visibility = View.GONE
        cvInsulinDot.visibility = View.GONE
        tvInsulinCount.visibility = View.GONE
      }
    } catch (ex: Exception) {

    }
    // Runs after the custom updates even when they threw, because the catch above ignores the
    // exception; MarkerView then measures and lays out the view with its new content.
    super.refreshContent(e, highlight)
  }

  override fun getOffset(): MPPointF {
    // Centres the marker horizontally and puts its bottom edge at the touched point: a 200 by 80
    // marker is shifted by (-100, -80).
    return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
  }
}
