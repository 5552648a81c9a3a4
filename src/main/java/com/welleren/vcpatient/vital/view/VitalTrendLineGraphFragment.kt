/*
 * Shows a patient's vital readings as trend graphs in a list that can be switched between day,
 * week, month and year views and narrowed to a date range. Setup reads the arguments, builds the
 * tabs, the date-filter controls and an adapter, and then requests graph data; each tab selection,
 * completed range or cleared filter calls getGraphData again. The response's "details" and
 * "constants" objects are kept in fields, VitalHelper turns the part that matches the current tab
 * into VitalGraphData, and updateAdapter binds a fresh adapter. Checkbox changes reported by the
 * adapter rewrite graphSettings, a comma-separated code list that is fed into the next parse.
 */
package com.welleren.vcpatient.vital.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.utils.Utils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonElement
import com.welleren.vcpatient.R
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentVitalTrendLineGraphBinding
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import com.welleren.vcpatient.vital.VitalHelper
import com.welleren.vcpatient.vital.model.VitalGraphData
import com.welleren.vcpatient.vital.model.VitalsGraph
import com.welleren.vcpatient.vital.view.adapter.VitaGraphAdapter
import okhttp3.Headers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Acts as the adapter's listener, so checkbox changes in any graph row come back through
 * onCheckBoxSelectionChange.
 */
class VitalTrendLineGraphFragment : BaseFragment(), VitaGraphAdapter.VitaGraphAdapterListener {

    companion object {
        @JvmStatic
        fun newInstance(isHomeCare: Boolean) =
            VitalTrendLineGraphFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("extra_info", isHomeCare)
                }
            }
    }

    private lateinit var binding: FragmentVitalTrendLineGraphBinding
    /**
     * Holds the response's "details" object, which carries the day, week, month and year series,
     * each with a matching label array.
     */
    private var vitalDetails: JSONObject? = null
    private var vitaGraphAdapter: VitaGraphAdapter? = null
    /**
     * Holds the response's "constants" object; parseGraphData produces no rows while this is still
     * null.
     */
    private var vitalConstants: JSONObject? = null
    /**
     * The adapter created in setUpUI wraps this same list, and parseGraphData clears and refills
     * it in place before updateAdapter swaps in a new adapter.
     */
    private val vitalLineDataArray = ArrayList<VitalGraphData>()
    /**
     * Comma-joined vital codes kept by onCheckBoxSelectionChange and passed to VitalHelper on
     * every parse.
     */
    private var graphSettings: String = ""
    /**
     * Stays at -1 until a tab is selected by the user; the response handlers then treat it as 2,
     * the "M" tab that setTabs preselects.
     */
    private var tabType : Int = -1
    private var isHide: Boolean = false
    private var isHideCheckBox: Boolean = false
    private var isHomeCare: Boolean = false
    private var keyToPlot: String? = null
    private var isFromBasic = false

    /**
     * Epoch millis of the chosen start and end days; a range is sent to the server only when both
     * are non-null.
     */
    private var dateFilterFirst : Long? = null
    private var dateFilterSecond : Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vital_trend_line_graph,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before setUpUI, because the adapter is built with isHideCheckBox.
        getBundleData()
        // Initialises the charting library's Utils with the context before any graph row can be
        // drawn.
        Utils.init(context)
        setUpUI()
        // The first fetch runs after setUpUI, so the response handler finds the binding and
        // adapter already in place.
        loadData()
    }

    private fun getBundleData() {
        arguments?.let {
            isHide = it.getBoolean("isHide")
            isHomeCare = it.getBoolean("extra_info")

            // The "isHide" flag only controls whether the adapter shows its row checkboxes.
            isHideCheckBox = isHide
            if (requireArguments().containsKey("label")) {
                keyToPlot = requireArguments().getString("label")
            }
            isFromBasic = requireArguments().getBoolean("isFromBasic", false)
        }
    }
    private fun setUpUI() {
        binding.GraphRecyclerView.layoutManager = LinearLayoutManager(context)
        // The first adapter shows an empty list until the first response arrives.
        vitaGraphAdapter = VitaGraphAdapter(vitalLineDataArray, isHideCheckBox, this)
        binding.GraphRecyclerView.adapter = vitaGraphAdapter
        setTabs()

        // Drops the whole range, puts the default label back, hides the clear icon and refetches
        // without dates.
        binding.ivClear.setOnClickListener {
            dateFilterFirst = null
            dateFilterSecond = null
            binding.tvDateFilter.text = getString(R.string.label_date_range)
            binding.ivClear.visibility = View.GONE
            getGraphData()
        }

        setUpDateFilter()
    }

    private fun setUpDateFilter(){
        binding.btnDateFilter.setOnClickListener {
            // Tag 2 means the date range row is shown, tag 1 means it is hidden
            if(binding.btnDateFilter.tag !is Int || binding.btnDateFilter.tag == 1){
                binding.btnDateFilter.tag = 2
                binding.btnDateFilter.background = context?.let { it1 -> ContextCompat.getDrawable(it1,
                    R.drawable.button_bg
                ) }
                binding.btnDateFilter.setTextColor(resources.getColor(R.color.white))
                binding.rlDateFilter1.visibility = View.VISIBLE
                // Opening the row clears any old range but does not fetch; the fetch happens once
                // an end date is picked.
                clearDateValues()
            } else{
                binding.btnDateFilter.tag = 1
                binding.btnDateFilter.background = context?.let { it1 -> ContextCompat.getDrawable(it1,
                    R.drawable.update_available_bg_new
                ) }
                binding.btnDateFilter.setTextColor(resources.getColor(R.color.colorAccent))
                binding.rlDateFilter1.visibility = View.GONE
                clearDateValues()
                // Closing the row clears the range and refetches the unfiltered data.
                getGraphData()
            }
        }

        setStartDatePickerDialog()
        setEndDatePickerDialog()
    }

    private fun clearDateValues(){
        dateFilterFirst = null
        dateFilterSecond = null
        binding.tvStartDateValue.text = ""
        binding.tvEndDateValue.text = ""

    }

    private fun setStartDatePickerDialog(){
        binding.tvStartDateValue.setOnClickListener {
            // Opens on today, and the picker allows days from 90 years back up to now.
            val calendar = Calendar.getInstance()
            val datePickerDialog : DatePickerDialog?= context?.let { it1 ->
                DatePickerDialog(it1, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    // Only year, month and day are replaced, so the stored millis keep the current
                    // time of day.
                    cal.set(year, month, dayOfMonth)
                    dateFilterFirst = cal.time.time

                    binding.tvStartDateValue.text = DateUtils.getDate(cal.time, "d MMM yyyy")
                    // Picking a new start day always clears the end day, so the range has to be
                    // completed again before a fetch.
                    dateFilterSecond = null
                    binding.tvEndDateValue.text = ""

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            }
            datePickerDialog?.setTitle("Select start date")
            // Moves the calendar back 90 years after its current values were already used as the
            // dialog's initial date.
            calendar.add(Calendar.YEAR, -90)
            datePickerDialog!!.datePicker.minDate = calendar.timeInMillis
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            if(!datePickerDialog.isShowing)
            datePickerDialog.show()
        }
    }

    private fun setEndDatePickerDialog(){
        binding.tvEndDateValue.setOnClickListener {
            // The end picker stays closed until a start day exists, because its minimum date is
            // the start.
            if(dateFilterFirst == null){
                view?.let { it1 -> Snackbar.make(it1, "Please select start date first", Snackbar.LENGTH_LONG).show() }
            } else {
                val calendar = Calendar.getInstance()
                val datePickerDialog = context?.let { it1 ->
                    DatePickerDialog(
                        it1,
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            val cal = Calendar.getInstance()
                            cal.set(year, month, dayOfMonth)

                            val dateEnd = cal.time.time
                            // Rejects an end before the start and blanks the end field, leaving
                            // dateFilterSecond as it was.
                            if(dateEnd < dateFilterFirst!!){
                                view?.let { it1 ->
                                    Snackbar.make(it1, "End date can not be lesser than start date", Snackbar.LENGTH_LONG).show() }
                                binding.tvEndDateValue.text = ""
                            } else {
                                dateFilterSecond = cal.time.time
                                binding.tvEndDateValue.text = DateUtils.getDate(cal.time, "d MMM yyyy")
                                // A completed range triggers a fetch straight away.
                                getGraphData()
                            }


                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
                            Calendar.DAY_OF_MONTH)
                    )
                }
                datePickerDialog?.setTitle("Select end date")
                // The picker can't go below the start day or beyond now.
                if(dateFilterFirst != null) datePickerDialog!!.datePicker.minDate = dateFilterFirst!!
                datePickerDialog!!.datePicker.maxDate = System.currentTimeMillis()
                if(!datePickerDialog.isShowing)
                    datePickerDialog.show()
            }
        }
    }


    private fun setTabs() {
        // Tab positions 0 to 3 match the day, week, month and year branches of
        // checkVitalsDataAndParse.
        binding.tabs.addTab(binding.tabs.newTab().setText("D"), 0)
        binding.tabs.addTab(binding.tabs.newTab().setText("W"), 1)
        // The month tab is selected as it is added, before the listener exists, so this does not
        // trigger a fetch.
        binding.tabs.addTab(binding.tabs.newTab().setText("M"), 2, true)
        binding.tabs.addTab(binding.tabs.newTab().setText("Y"), 3)

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabType = tab.position
                // Picking a tab while the date row is open closes the row and drops the range
                // before the refetch.
                if(binding.btnDateFilter.tag == 2){
                    binding.btnDateFilter.tag = 1
                    binding.btnDateFilter.background = context?.let { it1 -> ContextCompat.getDrawable(it1,
                        R.drawable.update_available_bg_new
                    ) }
                    binding.btnDateFilter.setTextColor(resources.getColor(R.color.colorAccent))
                    binding.rlDateFilter1.visibility = View.GONE
                    clearDateValues()
                }
                getGraphData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    @Throws(JSONException::class)
    private fun checkVitalsDataAndParse(tabPosition: Int) {
        if (tabPosition == 0) {
            if (vitalDetails != null) {
                val details = vitalDetails
                if (details?.has("day") == true) {
                    if (details.has("dayLabel")) {
                        parseGraphData(
                            details.getJSONArray("dayLabel"),
                            details.getJSONObject("day"),
                            tabPosition
                        )
                    }
                }
            }
        } else if (tabPosition == 1) {
            if (vitalDetails != null) {
                val details = vitalDetails
                if (details?.has("week") == true) {
                    if (details.has("weekLabel")) {
                        parseGraphData(
                            details.getJSONArray("weekLabel"),
                            details.getJSONObject("week"),
                            tabPosition
                        )
                    }
                }
            }
        } else if (tabPosition == 2) {
            if (vitalDetails != null) {
                val details = vitalDetails
                if (details?.has("month") == true) {
                    if (details.has("monthLabel")) {
                        parseGraphData(
                            details.getJSONArray("monthLabel"),
                            details.getJSONObject("month"),
                            tabPosition
                        )
                    }
                }
            }
        } else if (tabPosition == 3) {
            if (vitalDetails != null) {
                val details = vitalDetails
                if (details?.has("year") == true) {
                    if (details.has("yearLabel")) {
                        parseGraphData(
                            details.getJSONArray("yearLabel"),
                            details.getJSONObject("year"),
                            tabPosition
                        )
                    }
                }
            }
        }
    }

    private fun loadData() {
        getGraphData()
    }

    private fun getGraphData(){
        // startDate and endDate are set only when both ends of the range exist; otherwise
        // VitalsGraph keeps the values it got from its constructor.
        val vitalsGraph = VitalsGraph(0)
        try{
            if(dateFilterFirst != null && dateFilterSecond != null) {
                val startDate = DateUtils.getDate(Date(dateFilterFirst!!), "yyyy-MM-dd HH:mm:ss")
                // The end day is moved to 23:59:59 so readings taken later on that day are still
                // included.
                val endDate = DateUtils.getDate(addTimeToDate(dateFilterSecond!!), "yyyy-MM-dd HH:mm:ss")
                if (startDate != null) vitalsGraph.startDate = startDate
                if (endDate != null) vitalsGraph.endDate = endDate
            }
        }
        catch (ex : Exception){

        }

        // Both branches build the same request; isHomeCare instead changes how parseGraphData and
        // updateAdapter treat the result.
        if (isHomeCare.not()) {
            fetchVitalGraph(vitalsGraph)
        } else {
            fetchVitalGraphHomeCare(vitalsGraph)
        }

    }

    private fun fetchVitalGraph(vitalsGraph: VitalsGraph) {
        val key = Secrets.getVitalGraphByDateEndpoint(3)
        // Falls back to an empty registration number when there is no session or account.
        val regNo =
            if (SessionManager.getInstance().session != null && SessionManager.getInstance().session.account != null)
                SessionManager.getInstance().session.account.registrationNo else ""
        val url = key + "/" + SessionManager.getInstance().session!!.account.id + "?hospital_group_id=3&group_id=3"
        // The API call is built only when the account id is non-null.
        val call = SessionManager.getInstance().session!!.account.id?.let {
            RetrofitClient.getAPIInterface().getVitalGraphByDate(
                url,
                vitalsGraph.startDate,
                vitalsGraph.endDate,
                regNo
            )
        }
        val request =
            RetrofitRequest(
                call,
                object : ResponseListener<JsonElement> {
                    override fun onResponse(data: JsonElement?, headers: Headers) {
                        if (data != null) {
                            try {
                                val jsonObject = JSONObject(data.toString())
                                // getJSONObject throws when a key is missing. If "constants" is
                                // absent, vitalDetails is already replaced but no parse runs,
                                // because the catch skips it.
                                vitalDetails = jsonObject.getJSONObject("details")
                                vitalConstants = jsonObject.getJSONObject("constants")
                                if (vitalDetails != null) {
                                    // Before any tab is selected, the result is drawn for the
                                    // month tab, which matches the preselected "M".
                                    if (tabType == -1) {
                                        tabType = 2
                                    }
                                    checkVitalsDataAndParse(tabType)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onError(code: Int, error: Errors) {
                    }

                    override fun onFailure(t: Throwable) {
                    }
                })
        request.enqueue()
    }

    /**
     * Sends the same request as fetchVitalGraph and handles the response the same way.
     */
    private fun fetchVitalGraphHomeCare(
        vitalsGraph: VitalsGraph
    ) {

        val regNo =
            if (SessionManager.getInstance().session != null && SessionManager.getInstance().session.account != null)
                SessionManager.getInstance().session.account.registrationNo else ""
        val url = Secrets.getVitalGraphByDateEndpoint(3) + "/" + SessionManager.getInstance().session!!.account.id + "?hospital_group_id=3&group_id=3"
        val call = SessionManager.getInstance().session!!.account.id?.let {
            RetrofitClient.getAPIInterface().getVitalGraphByDate(
                url,
                vitalsGraph.startDate,
                vitalsGraph.endDate,
                regNo
            )
        }
        val request =
            RetrofitRequest(
                call,
                object : ResponseListener<JsonElement> {
                    override fun onResponse(data: JsonElement?, headers: Headers) {
                        if (data != null) {
                            try {
                                val jsonObject = JSONObject(data.toString())
                                vitalDetails = jsonObject.getJSONObject("details")
                                vitalConstants = jsonObject.getJSONObject("constants")
                                if (vitalDetails != null) {
                                    if (tabType == -1) {
                                        tabType = 2
                                    }
                                    checkVitalsDataAndParse(tabType)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onError(code: Int, error: Errors) {
                    }

                    override fun onFailure(t: Throwable) {
                    }
                })
        request.enqueue()
    }

    /**
     * Keeps the day of dateLong and sets the time to 23:59:59.000; for example, a day picked at
     * noon becomes 23:59:59 of that same day.
     */
    private fun addTimeToDate(dateLong: Long) : Date{
        val cal = Calendar.getInstance()
        cal.time = Date(dateLong)
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        cal.set(Calendar.MILLISECOND, 0)

        return cal.time
    }


    /**
     * Runs only when checkVitalsDataAndParse found both keys for the tab.
     */
    private fun parseGraphData(dataLabel: JSONArray, vitalsData: JSONObject, tabType: Int) {
        try {
            // The list is cleared first, so a null result or an exception leaves it empty and the
            // empty-state text is shown.
            vitalLineDataArray.clear()
            // VitalHelper is called only when the constants and a host activity are both present.
            val parsedData = vitalConstants?.let {
                activity?.let { it1 ->
                    VitalHelper.parseGraphData(
                        it1,
                        dataLabel,
                        vitalsData,
                        tabType,
                        it,
                        keyToPlot,
                        graphSettings,
                        isHomeCare
                    )
                }
            }
            parsedData?.let {
                vitalLineDataArray.addAll(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even after an exception, so the view always reflects whatever the list now holds.
        updateAdapter()
    }

    private fun updateAdapter() {
        // In home care, rows whose vitalCodes equal either of these two codes are left out of the
        // adapter, though vitalLineDataArray itself keeps them.
        if (isHomeCare) {
            val customizedList = ArrayList<VitalGraphData>()
            for (vData in vitalLineDataArray) {
                if (vData.vitalCodes != "V001" && vData.vitalCodes != "V003") {
                    customizedList.add(vData)
                }
            }
            // A new adapter is created on every update instead of reusing the old one, so any
            // checkbox state held in the old adapter is discarded.
            vitaGraphAdapter = VitaGraphAdapter(customizedList, isHideCheckBox, this)
        } else {
            vitaGraphAdapter = VitaGraphAdapter(vitalLineDataArray, isHideCheckBox, this)
        }
        binding.GraphRecyclerView.adapter = vitaGraphAdapter

        // Tells the adapter which period the rows were built for.
        vitaGraphAdapter?.setTabType(binding.tabs.selectedTabPosition)
        // With no rows, the no-data message replaces the legend.
        if (vitalLineDataArray.size == 0) {
            binding.tvNoChartData.visibility = View.VISIBLE
            binding.llLegend.visibility = View.GONE
        } else {
            binding.tvNoChartData.visibility = View.GONE
            binding.llLegend.visibility = View.VISIBLE
        }
    }

    /**
     * Updates graphSettings only; the new selection takes effect at the next parse, for example
     * after a tab change or a date-range fetch.
     */
    override fun onCheckBoxSelectionChange() {
        if (vitaGraphAdapter != null) {
            // Without a fixed key, the master checkbox follows the adapter, and graphSettings
            // becomes exactly the selected codes, or empty when none are selected.
            if (keyToPlot.isNullOrEmpty()) {
                binding.checkBox2.isChecked = vitaGraphAdapter!!.isAllSelected()
                val vitalCodeList: List<String?> = vitaGraphAdapter!!.allSelectedVitalCode
                graphSettings = if (vitalCodeList != null && vitalCodeList.isNotEmpty()) {
                    vitalCodeList.joinToString (",")
                } else ""
            } else {
                // With a fixed key, only the item returned by getFirstSelected is merged into the
                // existing settings; a null item leaves graphSettings unchanged.
                val lastSelectedItem = vitaGraphAdapter!!.getFirstSelected()
                if (lastSelectedItem != null) {
                    val graphData: MutableList<String> = ArrayList()
                    if (graphSettings.isNotEmpty() && graphSettings.isNotEmpty()) {
                        graphData.addAll(graphSettings.split(",")).toString()
                    }
                    val newGraphList: MutableList<String> = ArrayList()
                    val ltem = ArrayList<String>()
                    // One item can carry several codes joined by commas, and each code is handled
                    // separately.
                    if (lastSelectedItem.vitalCodes.contains(",")) {
                        ltem.addAll(lastSelectedItem.vitalCodes.split(","))
                    } else {
                        ltem.add(lastSelectedItem.vitalCodes)
                    }
                    // A selected item adds its codes that are not already present, keeping the
                    // existing order; for example, settings "A,B" with item "B,C" become "A,B,C".
                    // If the item is deselected, its codes are removed instead, so "A,B" with item
                    // "B,C" becomes "A".
                    if (lastSelectedItem.isSelected) {
                        newGraphList.addAll(graphData)
                        for (code in ltem) {
                            if (!graphData.contains(code)) {
                                newGraphList.add(code)
                            }
                        }
                    } else {
                        for (code in graphData) {
                            if (!ltem.contains(code)) {
                                newGraphList.add(code)
                            }
                        }
                    }
                    // An empty result stores "" rather than an empty joined string.
                    graphSettings = if (newGraphList.isNotEmpty()) newGraphList.joinToString(",").toString() else ""
                }
            }
        }
    }
}
