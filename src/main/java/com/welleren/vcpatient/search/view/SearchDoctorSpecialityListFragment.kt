/*
 * Fragment that searches doctors and specialities by name within the current hospital. It gets its
 * speciality list and query from arguments set by newInstance, flattens every speciality's doctors
 * into doctorData when the view is inflated, and filters both lists when the view is created if
 * the query is not empty. Results appear in two recycler lists, and taps are passed to the host
 * activity, which must implement SpecialityListener and BookAppointmentListener.
 */
package com.welleren.vcpatient.search.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welleren.vcpatient.callbacks.BookAppointmentListener
import com.welleren.vcpatient.callbacks.SpecialityListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.DoctorSearchFragmentBinding
import com.welleren.vcpatient.search.view.adapter.DoctorSearchItemAdapter
import com.welleren.vcpatient.search.view.adapter.SpecialitySearchItemAdapter
import com.welleren.vcpatient.speciality.model.DoctorModel
import com.welleren.vcpatient.speciality.model.SpecialityModel
import com.welleren.vcpatient.utils.Constants

class SearchDoctorSpecialityListFragment : BaseFragment() {

    private var searchQuery: String? = null
    private var specialityData: List<SpecialityModel>? = null
    private val doctorData: ArrayList<DoctorModel> = ArrayList()

    private lateinit var binding:DoctorSearchFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The query defaults to an empty string when the key is absent. onViewCreated skips
            // the search for an empty string.
            searchQuery = it.getString(SEARCH_QUERY, "")
            // From API 33 the class-typed overload is used. Older versions fall back to the
            // generic call.
            specialityData = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                it.getParcelableArrayList(SPECIALITY_DATA,SpecialityModel::class.java)
            } else {
                it.getParcelableArrayList<SpecialityModel>(SPECIALITY_DATA)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
    binding= DoctorSearchFragmentBinding.inflate(inflater,container,false)
        // The doctor list is built here, so onCreate must already have read specialityData.
        getDocList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (searchQuery!!.isNotEmpty()){
            submitSearchQuery(searchQuery!!)
        }
    }
    /**
     * Function to collect data and to check duplicate doctor list
     */
    fun submitSearchQuery(search:String){
        val specialityLists=ArrayList<SpecialityModel>()
        val doctorLists=ArrayList<DoctorModel>()
        doctorLists.clear()
        specialityLists.clear()

        val doctorSet=HashSet<Any?>()
        val facilityId=prefs.hospital.id
        // Keeps a doctor only if its name contains the query (ignoring case), its facility matches
        // the current hospital, and its doctorId has not been seen. doctorSet.add is evaluated
        // last, so it records IDs only for doctors that already passed the other checks.
        val doctorlistFilter= doctorData.filter { docverify-> docverify.doctorName!!.contains(search,true) && docverify.facilityId==facilityId && doctorSet.add(docverify.doctorId) }


        val duplicates=HashSet<Any?>()
        val unique=ArrayList<DoctorModel>()


        // Keeps only the first matching doctor for each specialityId. For example, if Ann and Andy
        // both match "an" and share speciality 5, only Ann is shown.
        doctorlistFilter.forEach { doc->
            if (duplicates.add(doc.specialityId)){
                unique.add(doc)
            }
        }

        unique.forEach { doctorLists.add(it) }

        val specialityList=specialityData?.filter { spec-> spec.specialityName?.contains(search,true) == true && spec.facilityId==facilityId }
        val specSet=HashSet<Any?>()
        // Drops specialities that repeat a specialityId, so only the first occurrence of each ID
        // is kept.
        specialityList?.filter { speverify->specSet.add(speverify.specialityId) }?.also {
            it.forEach {
                specialityLists.add(it)
            }
        }

        binding.textDoctor.visibility=View.VISIBLE
        // New adapters are created on every call, so a later search replaces the previous results
        // instead of appending to them.
        val docAdapter = DoctorSearchItemAdapter(doctorLists, ::doctorItemClick)
        binding.doctorSearchRecyclerView.adapter = docAdapter

        binding.textSpeciality.visibility=View.VISIBLE
        val specAdapter = SpecialitySearchItemAdapter(specialityLists, ::specialityItemClick)
        binding.searchSpecialityRecyclerView.adapter = specAdapter
    }

    override fun onDetach() {
        // Clears the shared global-search flag when this fragment leaves its activity.
        Constants.isGlobalSearch = false
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Function to handle specialty item click
     */
    private fun specialityItemClick(speciality:SpecialityModel){
        (activity as SpecialityListener).onSpecialitySelected(speciality,"")
    }
    /**
     * Function to handle doctor item click
     */
    private fun doctorItemClick(doctor:DoctorModel){
        // Destructuring takes SpecialityModel's third component and compares it with the doctor's
        // specialityId. If nothing matches, null is passed on.
        val speciality=specialityData?.stream()?.filter { (_, _, specialityId) -> specialityId==doctor.specialityId }?.findAny()?.orElse(null)
        (activity as BookAppointmentListener).onDoctorSelected(doctor, speciality)
    }
    /**
     * Function to get doctor list from speciality list
     */
    private fun getDocList(){
        // Clearing first stops doctors from being added twice if the view is inflated again.
        doctorData.clear()
        specialityData!!.forEach {
            val docList=it.doctorlist
            if (docList?.isNotEmpty()==true)
               doctorData.addAll(docList)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data:List<SpecialityModel> ,searchQuery:String) =
            SearchDoctorSpecialityListFragment().apply {
                arguments = Bundle().apply {
                    putString(SEARCH_QUERY,searchQuery)
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList(SPECIALITY_DATA,ArrayList(data))
                }
            }

        private const val SEARCH_QUERY = "searchQuery"
        private const val SPECIALITY_DATA = "specialityData"
    }
}
