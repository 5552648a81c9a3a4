/*
 * Shows a search box that matches doctors and specialities by name and lists the results in two
 * recycler views. The speciality list reaches the fragment through DataHolder. onViewCreated reads
 * it back and gathers every speciality's doctors into doctorData. Typed text (after a 300 ms
 * pause) and the keyboard search action both feed submitSearchQuery, which filters by name and by
 * the hospital id in prefs and then installs fresh adapters. Clicks on results go to the host
 * activity through its listener interfaces, and Constants.isGlobalSearch is true only while the
 * fragment is attached.
 */
package com.welleren.vcpatient.search.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welleren.vcpatient.R
import com.welleren.vcpatient.callbacks.BookAppointmentListener
import com.welleren.vcpatient.callbacks.SpecialityListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentSearchHomeBinding
import com.welleren.vcpatient.search.view.adapter.DoctorSearchItemAdapter
import com.welleren.vcpatient.search.view.adapter.SpecialitySearchItemAdapter
import com.welleren.vcpatient.search.viewmodel.SearchHomeViewModel
import com.welleren.vcpatient.speciality.model.DoctorModel
import com.welleren.vcpatient.speciality.model.SpecialityModel
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DataHolder
import com.welleren.vcpatient.utils.Utility
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The host activity must implement both BookAppointmentListener and SpecialityListener, because
 * onViewCreated and the click handlers cast it to each one.
 */
class SearchHomeFragment : BaseFragment()  {
    private lateinit var binding: FragmentSearchHomeBinding

    private var bookAppointmentListener:BookAppointmentListener? = null
    private var specialityListener:SpecialityListener? = null
    private lateinit var viewModel: SearchHomeViewModel
    /**
     * Filled from DataHolder in onViewCreated and stays empty when DataHolder has nothing, so
     * every search then finds nothing.
     */
    private var specialityData: List<SpecialityModel> = ArrayList()
    /**
     * Flattened copy of each speciality's doctorlist, rebuilt by getDocList.
     */
    private var doctorData : ArrayList<DoctorModel> = ArrayList()

    companion object {
        private const val TAG = "SearchHomeFragment"
        @JvmStatic
        fun newInstance(specialityList: ArrayList<SpecialityModel>, screenName: String, isSearch: Boolean): Fragment =
                SearchHomeFragment().apply {
                    val bundle = Bundle()
                    DataHolder.setData(specialityList)
                    arguments = bundle
                }
    }
    /**
     * clear() in onDestroyView ends the text subscription but keeps the container usable if the
     * view is recreated; dispose() in onDetach makes it reject any later additions.
     */
    private var compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_home, container, false)
        try {
            // If this throws, the error is only printed, viewModel stays uninitialised and the
            // binding gets no view model.
            viewModel = ViewModelProvider(this).get(SearchHomeViewModel::class.java)
            binding.viewModel = viewModel
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            bookAppointmentListener = it as BookAppointmentListener
            specialityListener = it as SpecialityListener
        }
        if(DataHolder.hasData()){
            specialityData = DataHolder.getData() as List<SpecialityModel>
            getDocList()
        }
        if (arguments != null) {
            val title = if (arguments?.getString("tool_bar_title") != null) arguments?.getString("tool_bar_title") else resources.getString(R.string.search_doctor_hint)
            val isListBar = if (arguments != null) arguments?.getBoolean("is_search_bar_present") else false

        }

        // debounce emits on RxJava's computation scheduler, so observeOn(mainThread) is what lets
        // onNext touch the views. skipInitialValue ignores the event sent when the subscription
        // starts.
        compositeDisposable.add(
                binding.searchTextView.textChangeEvents()
                        .skipInitialValue()
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object :
                                DisposableObserver<TextViewTextChangeEvent>() {
                            override fun onComplete() {
                            }

                            override fun onError(e: Throwable) {
                                Log.e(TAG, "Search text stream failed", e)
                            }

                            override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) {
                                val query=textViewTextChangeEvent.text.toString()
                                // You will get all text that user has entered inside onNext() method
                                if (query.trim().isNotEmpty()) {
                                    binding.ivDelete.visibility = View.VISIBLE
                                    binding.nvSearchData.visibility = View.VISIBLE
                                    if (query.trim().isNotEmpty() && query.trim().length>2) {
                                        submitSearchQuery(query)
                                    }
                                } else {
                                    binding.ivDelete.visibility = View.GONE
                                    binding.nvSearchData.visibility = View.GONE
                                    // An empty query matches every name through contains(""), so
                                    // the lists are rebuilt with all of the facility's entries
                                    // while the panel is hidden.
                                    submitSearchQuery("")
                                }
                            }
                        })
        )

        binding.ivDelete.setOnClickListener {
            // Clearing the text raises a change event, which after the debounce reaches onNext and
            // hides the icon and panel.
            binding.searchTextView.setText(null)
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Applies the same three-character rule as typing but runs at once, with no debounce.
        // Returning true consumes every editor action, not only search.
        binding.searchTextView.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query=binding.searchTextView.text.toString()
                if (query.trim().isNotEmpty()) {
                    if (query.trim().isNotEmpty() && query.trim().length>2) {
                        submitSearchQuery(query)
                    }

                }

            }
            true
        })

    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here and reset in onDetach, so other code can tell whether this search screen is
        // attached.
        Constants.isGlobalSearch=true
    }

    override fun onDetach() {
        super.onDetach()
        Constants.isGlobalSearch=false
        compositeDisposable.dispose()
    }

    private fun onBackPressed() {
        activity?.let {
            (it as HomeActivity).onBackPressed()
        }
    }

    /**
     * Each call builds new lists and new adapters, replacing whatever the recycler views showed
     * before.
     */
    fun submitSearchQuery(search: String) {
        val doc_list_f: MutableList<DoctorModel> = ArrayList()
        val spec_list_f: MutableList<SpecialityModel> = ArrayList()

        doc_list_f.clear()
        spec_list_f.clear()

        // A null hospital id fails the facility check for every item, so both result lists come
        // out empty.
        val facilityId = prefs.getHospital()?.id
        // Doctors already taken, so each doctor is listed once
        val doctorIds = HashSet<Any?>()
        // After the name, facility and id filters, distinctBy keeps only the first doctor of each
        // speciality. For example, matches A (speciality 1), B (speciality 1) and C (speciality 2)
        // leave A and C. The map call is used only to copy the results into doc_list_f.
        val doc_list = doctorData.filter { getDocItem -> getDocItem.doctorName!!.contains(search,true) && (facilityId?.let { it == getDocItem.facilityId }==true) && doctorIds.add(getDocItem.doctorId)
       }.distinctBy { it.specialityId
       }.map { doc_list_f.add(it) }


        /** filter specialities by name **/
        val spec_list = specialityData.filter { getSpecItem -> getSpecItem.specialityName?.contains(search,true)==true && (facilityId?.let { it == getSpecItem.facilityId }==true)
        }.distinctBy { it.specialityId }.map { spec_list_f.add(it) }

        binding.textDoctor.visibility = View.VISIBLE
        val searchDoctorItemAdapter = DoctorSearchItemAdapter(
                doc_list_f
        ) { doctor -> doctorItemClick(doctor) }


        binding.doctorSearchRecyclerView.adapter = searchDoctorItemAdapter

        binding.textSpeciality.visibility = View.VISIBLE
        val searchSpecialityItemAdapter = SpecialitySearchItemAdapter(
                spec_list_f
        ) { speciality -> specialityItemClick(speciality) }

        binding.searchSpecialityRecyclerView.adapter = searchSpecialityItemAdapter
    }

    fun specialityItemClick(speciality: SpecialityModel){
        // The empty string is passed as the listener's second argument for every speciality chosen
        // here.
        val listener = (getActivity() as SpecialityListener)
        listener.onSpecialitySelected(speciality, "")

    }

    fun doctorItemClick(doctor: DoctorModel){
        // Hides the keyboard before handing the doctor and the value 2 to the activity's
        // appointment flow.
        Utility.hideKeyboard(binding.searchTextView)
        activity?.let {
            val listener = requireActivity() as BookAppointmentListener

             listener.onChooseAppointmentDate(doctor,  2)
        }
    }

    private fun getDocList(){
        // Clearing first means a repeated call rebuilds the list instead of appending duplicates.
        doctorData.clear()
        for(i in specialityData){
            // Specialities with a null or empty doctorlist add nothing.
            if(i.doctorlist!=null && i.doctorlist!!.size>0){
                for(j in 0 until i.doctorlist!!.size){
                    doctorData.add(i.doctorlist!![j])
                }
            }
        }
    }
}
