/*
 * A dialog that takes a free-text cancellation reason, hands it back to the parent FragmentManager
 * as a fragment result, and then closes. The cancel button posts a Bundle under requestKey with
 * the text in cancellation_reason. The no button closes without posting, so the parent's listener
 * is not called. The listener must use these same two keys.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.FragmentCancelDialogBinding

class CancelServiceAppointmentDialog : BaseDialogFragment() {
    lateinit var binding : FragmentCancelDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    companion object {
        @JvmStatic
        fun newInstance(): CancelServiceAppointmentDialog {
            val fragment = CancelServiceAppointmentDialog()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCancelDialogBinding.inflate(layoutInflater)

        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelBtn.setOnClickListener {
            var bundle = Bundle()
            // An empty field is sent as an empty string, not omitted.
            bundle.putString("cancellation_reason",binding.otherReasonEt.text.toString())
            parentFragmentManager.setFragmentResult(
                "requestKey",
                bundle
            )
            dismiss()
        }
        binding.noBtn.setOnClickListener {

            dismiss()
        }
    }

}
