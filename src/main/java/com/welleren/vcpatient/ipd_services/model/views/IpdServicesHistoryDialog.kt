/*
 * Shows a patient's in-patient service request history for one service category and lets the user
 * submit a new comment as a request. The constructor stores the request body as JSON, plus the
 * service type, room number and category code, in the fragment arguments, and the properties read
 * them back. onViewCreated fills the header, asks the view model for the history, and observes two
 * live data streams that toggle one shared progress bar. A successful save shows the returned
 * message, then dismisses the dialog one second later.
 */
package com.welleren.vcpatient.ipd_services.model.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.FragmentIpdServicesHistoryDialogBinding
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.ipd_services.model.adapter.IpdServicesHistoryAdapter
import com.welleren.vcpatient.ipd_services.model.model.GetAllInPatientRequestBody
import com.welleren.vcpatient.ipd_services.model.model.SaveInPatientRequestBody
import com.welleren.vcpatient.ipd_services.model.viewmodel.IpdServicesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IpdServicesHistoryDialog() : BaseDialogFragment() {

    /**
     * Delegates to the no-argument constructor, which the framework uses when it recreates the
     * dialog, so every value has to travel through the arguments bundle.
     */
    constructor(
        saveInPatientRequestBody: SaveInPatientRequestBody,
        serviceType: String,roomNumber:String,
        ipdServicesCode: String,
    ) : this() {
        arguments = Bundle().apply {
            putString("request_body", Gson().toJson(saveInPatientRequestBody))
            putString("service_type", serviceType)
            putString("room_number", roomNumber)
            putString("ipd_services_code", ipdServicesCode)
        }
    }

    // Read from the arguments, so a dialog the system recreates has them too.
    private val saveInPatientRequestBody by lazy { Gson().fromJson(requireArguments().getString("request_body"), SaveInPatientRequestBody::class.java) }
    /**
     * Each access reads the arguments again. It returns null if the key is missing, and
     * requireArguments throws if the dialog was built without arguments.
     */
    private val serviceType get() = requireArguments().getString("service_type")
    private val roomNumber get() = requireArguments().getString("room_number")
    private val ipdServicesCode get() = requireArguments().getString("ipd_services_code")
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentIpdServicesHistoryDialogBinding

    companion object {
        @JvmStatic
        fun newInstance(
            saveInPatientRequestBody: SaveInPatientRequestBody,
            serviceType: String,
            roomNumber: String,
            ipdServicesCode: String ) =
            IpdServicesHistoryDialog(saveInPatientRequestBody, serviceType, roomNumber,ipdServicesCode)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentIpdServicesHistoryDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this dialog, so the history call and the save call share one view model
        // instance.
        val viewModel = ViewModelProvider(this)[IpdServicesViewModel::class.java]
        binding.run {
            // The qualifier is needed because inside binding.run the bare name serviceType
            // resolves to the binding's view, not to this property.
            serviceType.text = this@IpdServicesHistoryDialog.serviceType
            roomNo.text = roomNumber
            patientName.text = saveInPatientRequestBody.patientName
            textUhid.text = saveInPatientRequestBody.registrationNo
            imageCancel.setOnClickListener { dismiss() }
            btnSubmit.setOnClickListener {
                // Writes onto the one lazily parsed body, which the save call below then sends as
                // it is.
                saveInPatientRequestBody.requestText = editTextComment.text.toString()
                // Only an empty string is rejected. A comment of spaces, such as "  ", passes and
                // is sent.
                if (editTextComment.text.toString().isEmpty()) {
                    Toast.makeText(requireActivity(), "Please enter comments", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    viewModel.saveInPatientRequest(saveInPatientRequestBody)
                }
            }
        }
        // Each !! throws NullPointerException if the body passed to the constructor lacks that id,
        // which crashes the dialog as it opens.
        viewModel.getAllInPatientRequestHistory(
            GetAllInPatientRequestBody(
                registrationId = saveInPatientRequestBody.registrationId!!,
                enterpriseId = saveInPatientRequestBody.enterpriseId!!,
                encounterId = saveInPatientRequestBody.encounterId!!,
                facilityId = saveInPatientRequestBody.facilityId!!
            )
        )

        viewModel.getIpdServicesHistoryLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    it.data.data?.let { ipdServices ->
                        // Only show history entries of this dialog's service category
                        val sortedIpdServices = ipdServices.filter { it.categoryCode==ipdServicesCode }
                        // A new adapter replaces the old one on every success. If no entry matches
                        // the code, the list is empty. If data is null, the previous list stays.
                        binding.ipdServicesRecycler.adapter = IpdServicesHistoryAdapter(sortedIpdServices)
                    }
                }
                // An error only hides the progress bar and shows the user no message.
                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

            }
        }

        viewModel.saveInPatientLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // If the response has no saveInPatientRequestData, no toast appears and the
                    // dialog stays open.
                    it.data.saveInPatientRequestData?.let { it ->
                        Toast.makeText(
                            requireActivity(), it.returnMessage, Toast.LENGTH_SHORT
                        ).show()
                        // Runs in the view's lifecycle scope, so if the view is destroyed within
                        // the one-second delay, the coroutine is cancelled and dismiss is skipped.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(1000)
                            dismiss()
                        }
                    }

                }
                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

            }
        }
    }

}
