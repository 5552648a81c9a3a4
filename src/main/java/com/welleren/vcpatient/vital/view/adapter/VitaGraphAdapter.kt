/*
 * Shows one line chart per VitalGraphData in a RecyclerView, each row with a title, up to four
 * sub-labels and a selection checkbox. onBindViewHolder passes the item, the adapter-wide tabType
 * and the listener to the holder's bindData, which fills the text, wires the checkbox and
 * configures the chart. Selection lives in each item's isSelected flag, so checkbox clicks change
 * the list items directly, and isAllSelected and allSelectedVitalCode read those flags back. The
 * listener is told after each change so the caller can query the adapter again.
 */
package com.welleren.vcpatient.vital.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welleren.vcpatient.R
import com.welleren.vcpatient.databinding.LayoutTrendLineGraphBinding
import com.welleren.vcpatient.vital.model.VitalGraphData
import com.welleren.vcpatient.vital.view.CustomGraphMarkerView
import com.welleren.vcpatient.vital.view.XAxisFormatter

/**
 * Within this class, isHideCheckBox is read only by isAllSelected; checkbox visibility is not set
 * here.
 */
class VitaGraphAdapter(
    private var vitalGraphDataList: ArrayList<VitalGraphData>,
    private var isHideCheckBox: Boolean,
    private val vitaGraphAdapterListener : VitaGraphAdapterListener?
) : RecyclerView.Adapter<VitaGraphAdapter.VitaGraphViewHolder>() {

    /**
     * Stays -1 until setTabType is called, and -1 falls into the default branches of
     * setGraphData's bottom-offset choice.
     */
    private var tabType = -1

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VitaGraphViewHolder {
        val binding: LayoutTrendLineGraphBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_trend_line_graph, parent, false
        )
        return VitaGraphViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VitaGraphViewHolder, position: Int) {
        val vitalGraphData = vitalGraphDataList[position]
        holder.bindData(vitalGraphData, tabType,vitaGraphAdapterListener)
    }

    override fun getItemCount(): Int {
        return vitalGraphDataList.size
    }

    /**
     * Does not call notifyDataSetChanged, so rows already bound keep their old offsets until they
     * are bound again.
     */
    fun setTabType(tabType: Int) {
        this.tabType = tabType
    }

    /**
     * Returns false for an empty list, when any item is unselected, and whenever isHideCheckBox is
     * true, whatever the items hold.
     */
    fun isAllSelected(): Boolean {
        var all = true
        if (vitalGraphDataList.size == 0) {
            all = false
        }
        for (vitalGraphData in vitalGraphDataList) {
            if (!vitalGraphData.isSelected) {
                all = false
                break
            }
        }
        return if (isHideCheckBox) false else all
    }

    /**
     * Flattens comma-separated codes, so selected items "A,B" and "C" yield [A, B, C]; pieces are
     * added as split, without trimming or removing duplicates.
     */
    val allSelectedVitalCode: List<String>
        get() {
            val selectedVitalCodes = ArrayList<String>()
            for (vitalGraphData in vitalGraphDataList) {
                if (vitalGraphData.isSelected) {
                    if (vitalGraphData.vitalCodes.contains(",")) {
                        for (vitalCode in vitalGraphData.vitalCodes.split(",")) {
                            selectedVitalCodes.add(vitalCode)
                        }
                    } else {
                        selectedVitalCodes.add(vitalGraphData.vitalCodes)
                    }
                }
            }
            return selectedVitalCodes
        }

    /**
     * Returns the item at index 0 without looking at isSelected; null only for an empty list.
     */
    fun getFirstSelected(): VitalGraphData? {
        return if (vitalGraphDataList.size > 0) vitalGraphDataList[0] else null
    }

    /**
     * Rebinds every row so the checkboxes show the new flags, then notifies the listener once
     * rather than per item.
     */
    fun selectOrDeselectAll(isSelectAll: Boolean) {
        for (vitalGraphData in vitalGraphDataList) {
            vitalGraphData.isSelected = isSelectAll
        }
        notifyDataSetChanged()
        vitaGraphAdapterListener?.onCheckBoxSelectionChange()
    }

    class VitaGraphViewHolder(var binding: LayoutTrendLineGraphBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            vitalGraphData: VitalGraphData,
            tabType: Int,
            vitaGraphAdapterListener: VitaGraphAdapterListener?
        ) {
            binding.tvGraphName.text = vitalGraphData.graphName


            // Title becomes the name followed by the unit in parentheses, for example "X (Y)" for
            // name X and unit Y.
            binding.tvGraphName.text = vitalGraphData.graphName + (" (" + vitalGraphData.vitalUnit + ")")
            binding.checkBox.isChecked = vitalGraphData.isSelected
            // Setting a new listener on each bind replaces the one from the previously bound item,
            // so a recycled row updates only its current item; isChecked is read after the click
            // has already toggled it.
            binding.checkBox.setOnClickListener { view: View? ->
                vitalGraphData.isSelected = binding.checkBox.isChecked
                vitaGraphAdapterListener?.onCheckBoxSelectionChange()
            }
            setSubLabels(vitalGraphData)
            setGraphData(vitalGraphData,tabType)
        }

        /**
         * All four rows are hidden first so a recycled view does not keep the previous item's
         * labels; names past the fourth and dot colors past the third are ignored.
         */
        private fun setSubLabels(vitalGraphData: VitalGraphData) {
            binding.llSubLabel1.visibility = View.GONE
            binding.llSubLabel2.visibility = View.GONE
            binding.llSubLabel3.visibility = View.GONE
            binding.llSubLabel4.visibility = View.GONE
            for ((i, str) in vitalGraphData.multiLineNames.withIndex()) {
                when (i) {
                    0 -> {
                        binding.llSubLabel1.visibility = View.VISIBLE
                        binding.tvSubLabel1.text = str
                    }
                    1 -> {
                        binding.llSubLabel2.visibility = View.VISIBLE
                        binding.tvSubLabel2.text = str
                    }
                    2 -> {
                        binding.llSubLabel3.visibility = View.VISIBLE
                        binding.tvSubLabel3.text = str
                    }
                    3 -> {
                        binding.llSubLabel4.visibility = View.VISIBLE
                        binding.tvSubLabel4.text = str
                    }
                }
            }
            for ((i, value) in vitalGraphData.multiLineDotColor.withIndex()) {
                when (i) {
                    0 -> binding.ivDot1.setColorFilter((value))
                    1 -> binding.ivDot2.setColorFilter((value))
                    2 -> binding.ivDot3.setColorFilter((value))
                }
            }
        }



        /**
         * The data is assigned before the axes are configured, and notifyDataSetChanged at the end
         * makes the chart recompute with the new settings.
         */
        private fun setGraphData(vitalGraphData: VitalGraphData, tabType: Int) {
            try {
                binding.lineChart.postInvalidate()
                binding.lineChart.data = vitalGraphData.lineData
                binding.lineChart.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.graph_bg
                    )
                )
                binding.lineChart.setPinchZoom(true)
                binding.lineChart.isScaleEnabled = true
                binding.lineChart.isTouchEnabled = true
                binding.lineChart.setDrawGridBackground(true)
                // Runs on every bind, so a full rebind such as selectOrDeselectAll replays the
                // 1000 ms animation on each visible chart.
                binding.lineChart.animateXY(1000, 1000)
                binding.lineChart.description.isEnabled = false
                binding.lineChart.isDragEnabled = true
                binding.lineChart.legend.isEnabled = true
                binding.lineChart.isScaleXEnabled = true
                // Zoom is horizontal only; the y range comes from the bounds set below.
                binding.lineChart.isScaleYEnabled = false
                binding.lineChart.xAxis.setDrawGridLines(true)
                binding.lineChart.xAxis.setDrawAxisLine(true)
                binding.lineChart.xAxis.isEnabled = true
                binding.lineChart.xAxis.setDrawLabels(true)
                binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
                binding.lineChart.xAxis.setAvoidFirstLastClipping(false)
                binding.lineChart.setExtraBottomOffset(0f)
                val bottomOffset: Float
                val rotationAngle: Float
                // With two or more labels they rotate 70 degrees and the offset is -30 for tabType
                // 3, else -45; with fewer, labels stay flat, the offset is -15 for tabType 1 to 3
                // and 10 otherwise, including the default -1.
                if (vitalGraphData.xAxisValueArray.size >= 2) {
                    bottomOffset = if (tabType == 3) -30f else -45f
                    binding.lineChart.xAxis.setAvoidFirstLastClipping(false)
                    rotationAngle = 70f
                } else {
                    bottomOffset =
                        if (tabType == 1 || tabType == 2 || tabType == 3) -15f else 10f
                    binding.lineChart.xAxis.setAvoidFirstLastClipping(true)
                    rotationAngle = 0f
                }
                binding.lineChart.xAxis.labelRotationAngle = rotationAngle
                binding.lineChart.setExtraBottomOffset(bottomOffset)
                // IndexAxisValueFormatter shows the label at each x index; for 5 labels the axis
                // runs 0 to 5 with 5 labels.
                binding.lineChart.xAxis.valueFormatter =
                    IndexAxisValueFormatter(vitalGraphData.xAxisValueArray)
                binding.lineChart.xAxis.labelCount = vitalGraphData.xAxisValueArray.size
                binding.lineChart.xAxis.axisMaximum = vitalGraphData.xAxisValueArray.size.toFloat()
                binding.lineChart.xAxis.axisMinimum = 0f
                // Past 10 labels only 10 x units show at once, and the rest are reached by
                // dragging.
                if (vitalGraphData.xAxisValueArray.size > 10) {
                    binding.lineChart.setVisibleXRange(10f, 1f)
                }
                binding.lineChart.xAxis.isGranularityEnabled = true
                binding.lineChart.xAxis.granularity = 1f
                binding.lineChart.axisLeft.setDrawAxisLine(true)
                binding.lineChart.axisLeft.setDrawAxisLine(true)
                binding.lineChart.axisLeft.isEnabled = true
                binding.lineChart.axisLeft.setDrawLabels(true)
                binding.lineChart.axisLeft.textSize = 11f
                binding.lineChart.axisLeft.isGranularityEnabled = true
                binding.lineChart.axisLeft.granularity = 1f
                binding.lineChart.axisLeft.spaceBottom = 5f
                // For values 60 to 90 the bounds are 40 and 110; for 5 to 8 they are 0 and 28;
                // when all values are 72 the else branch gives 71 to 73; with no values neither
                // branch sets bounds.
                if (isSetMinMaxValue(vitalGraphData)) {
                    binding.lineChart.axisLeft.axisMinimum = getMinValue(vitalGraphData)
                    binding.lineChart.axisLeft.axisMaximum = getMaxValue(vitalGraphData)
                } else {
                    val min = vitalGraphData.allEntryValues.minOrNull()
                    val max = vitalGraphData.allEntryValues.maxOrNull()
                    if (min != null && max != null) {
                        binding.lineChart.axisLeft.axisMinimum = (min - 1).toFloat()
                        binding.lineChart.axisLeft.axisMaximum = (max + 1).toFloat()
                    }
                }
                binding.lineChart.axisRight.setDrawAxisLine(true)
                binding.lineChart.axisRight.setDrawGridLines(true)
                binding.lineChart.axisRight.isEnabled = false
                // Guards against an item whose lineData left the chart with no data.
                if (binding.lineChart.data != null) {
                    binding.lineChart.data.isHighlightEnabled = true
                }
                binding.lineChart.maxHighlightDistance = 20f
                // Markers stay hidden until a value is tapped; the listener below turns them on
                // for a selection and off when nothing is selected.
                binding.lineChart.setDrawMarkers(false)
                binding.lineChart.setOnChartValueSelectedListener(object :
                    OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry, h: Highlight) {
                        binding.lineChart.setDrawMarkers(true)
                    }

                    override fun onNothingSelected() {
                        binding.lineChart.setDrawMarkers(false)
                    }
                })
                val xAxisFormatter = XAxisFormatter(vitalGraphData.xAxisValueArray as ArrayList<String>)
                binding.lineChart.marker = CustomGraphMarkerView(
                    binding.root.context,
                    xAxisFormatter,
                    binding.lineChart
                )
                binding.lineChart.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        }

        // True when the values span at least 1, so the padded min/max bounds are applied
        private fun isSetMinMaxValue(vitalGraphData: VitalGraphData): Boolean {
            // An empty list yields 0 for both ends, so the span check fails and the caller falls
            // back to its own path.
            val min = vitalGraphData.allEntryValues.minOrNull() ?: 0.0
            val max = vitalGraphData.allEntryValues.maxOrNull() ?: 0.0
            return !((max - min) < 1)
        }

        private fun getMinValue(vitalGraphData: VitalGraphData): Float {
            val value = vitalGraphData.allEntryValues.minOrNull() ?: 0.0
            // Values at or below 10 floor at 0, otherwise the bound sits 20 lower, so a minimum of
            // 11 gives -9 while 10 gives 0.
            return if (value <= 10) 0f else (value - 20).toFloat()
        }

        private fun getMaxValue(vitalGraphData: VitalGraphData): Float {
            val value = vitalGraphData.allEntryValues.maxOrNull() ?: 0.0
            // Always pads 20 above the largest value, for example 90 gives 110.
            return (value + 20).toFloat()
        }
    }

    /**
     * Fired after a checkbox click and after selectOrDeselectAll; it carries no data, so the
     * receiver reads the state back from the adapter.
     */
    interface VitaGraphAdapterListener {
        fun onCheckBoxSelectionChange()
    }
}
