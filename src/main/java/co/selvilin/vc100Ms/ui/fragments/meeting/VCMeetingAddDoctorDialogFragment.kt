/*
 * The dialog shares the activity's MeetingViewModel. It asks that model for the doctor list once
 * when the view is ready and again on each edit of the search field, and redraws from the model's
 * loading and response LiveData. Each response builds a fresh adapter whose selection callback
 * passes the doctor on and then dismisses.
 */
package co.selvilin.vc100Ms.ui.fragments.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import co.selvilin.vc100Ms.R
import co.selvilin.vc100Ms.api.VCApiService
import co.selvilin.vc100Ms.databinding.FragmentVcMeetingAddDoctorBinding
import co.selvilin.vc100Ms.model.VCDoctor
import co.selvilin.vc100Ms.respository.MeetingViewModelFactory
import co.selvilin.vc100Ms.respository.MeetingViewModelRepository
import co.selvilin.vc100Ms.ui.fragments.meeting.adapter.VCDoctorsAdapter
import co.selvilin.vc100Ms.ui.viewModel.MeetingViewModel
import co.selvilin.vc100Ms.util.visibility

/**
 * Searches the hospital's doctors; picking one not yet in the call hands it to the listener. The
 * hospital and the joined names travel in the arguments; a dialog the system recreates has no
 * listener, so a pick only closes it.
 */
class VCMeetingAddDoctorDialogFragment() : DialogFragment() {

    private var listener: VCMeetingAddDoctorListener? = null

    /**
     * The empty constructor stays for the system, which restores only the arguments set here;
     * hospitalId may be null and is stored as null.
     */
    constructor(hospitalId: Int?, joinedDoctorNames: ArrayList<String>, listener: VCMeetingAddDoctorListener) : this() {
        this.listener = listener
        arguments = bundleOf("hospital_id" to hospitalId, "joined_doctor_names" to joinedDoctorNames)
    }

    /**
     * Read on first use; requireArguments throws if the dialog was made without arguments.
     */
    private val hospitalId: Int? by lazy { requireArguments().get("hospital_id") as Int? }
    /**
     * Throws on a missing list instead of falling back to an empty one.
     */
    private val joinedDoctorNames: ArrayList<String> by lazy { requireArguments().getStringArrayList("joined_doctor_names")!! }

    interface VCMeetingAddDoctorListener {
        fun onDoctorSelected(doctor: VCDoctor)
    }

    /**
     * Scoped to the activity, so the factory runs only when no instance exists yet, and the loaded
     * list is shared with anything else that uses the activity's view model.
     */
    private val meetingViewModel: MeetingViewModel by activityViewModels {
        MeetingViewModelFactory(MeetingViewModelRepository(VCApiService()), requireActivity().application)
    }
    private lateinit var binding: FragmentVcMeetingAddDoctorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVcMeetingAddDoctorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { dismiss() }
        // Every change, clearing the field included, fetches again with the current text.
        binding.etSearchDoctor.doAfterTextChanged {
            meetingViewModel.getDoctorsListForMultiPartyCall(hospitalId, it?.toString())
        }
        // A null loading value counts as not loading.
        meetingViewModel.loading.observe(viewLifecycleOwner) { binding.progressBar.visibility = visibility(it == true) }
        // The LiveData is activity-scoped, so a response left from an earlier search is delivered
        // as soon as this observer starts.
        meetingViewModel.multipartyDoctorsResponse.observe(viewLifecycleOwner) {
            // A null response or a null list shows the no-data text.
            val doctors = it?.doctorsList.orEmpty()
            binding.tvNoData.visibility = visibility(doctors.isEmpty())
            binding.rvDoctorsList.adapter = VCDoctorsAdapter(doctors, joinedDoctorNames,
                object : VCDoctorsAdapter.VCDoctorsAdapterListener {
                    override fun onDoctorSelected(doctor: VCDoctor) {
                        listener?.onDoctorSelected(doctor)
                        dismiss()
                    }
                })
        }
        meetingViewModel.getDoctorsListForMultiPartyCall(hospitalId, "")
    }
}
