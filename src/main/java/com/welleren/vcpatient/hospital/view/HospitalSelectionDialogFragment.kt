/*
 * Shows the hospital list in a dialog and hands choices back to the fragment that opened it.
 * getInstance records that fragment as the target. The list adapter reports to this dialog, which
 * forwards both selections and map taps to the target but closes only after a selection.
 */
package com.welleren.vcpatient.hospital.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.DialogFragmentHospitalListBinding
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.hospital.view.adapter.HospitalSelectionListAdapter
import com.welleren.vcpatient.hospital.viewmodel.HospitalViewModel
import com.welleren.vcpatient.vital.network.Resource

/**
 * Lists the hospitals; a pick (saved to prefs by the adapter) or a directions tap goes to the
 * target fragment, which must implement HospitalSelectionListener.
 */
class HospitalSelectionDialogFragment : BaseDialogFragment(), HospitalSelectionListener {
    private lateinit var binding: DialogFragmentHospitalListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentHospitalListBinding.inflate(inflater, container, false)
        val hospitalViewModel = ViewModelProvider(this, HospitalViewModel.HospitalViewModelFactory.getInstance())
            .get(HospitalViewModel::class.java)
        // Only a successful reply with data builds an adapter; loading or error states leave the
        // list as it was.
        hospitalViewModel.getHospitals().observe(viewLifecycleOwner) { response ->
            if (response.status == Resource.Status.SUCCESS && response.data != null) {
                // Each successful emission installs a new adapter, with this dialog as its
                // listener.
                binding.rvHospitalList.adapter = HospitalSelectionListAdapter(response.data, this, requireContext())
            }
        }
        return binding.root
    }

    override fun onHospitalSelected(hospital: Hospital) {
        (targetFragment as HospitalSelectionListener).onHospitalSelected(hospital)
        // Dismisses even after the host has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    /**
     * A map tap leaves the dialog open, so the user can still pick a hospital.
     */
    override fun onMapSelected(hospital: Hospital) {
        (targetFragment as HospitalSelectionListener).onMapSelected(hospital)
    }

    companion object {
        @JvmStatic
        fun getInstance(fragment: Fragment, requestCode: Int): HospitalSelectionDialogFragment {
            val dialog = HospitalSelectionDialogFragment()
            // This link to the target is how both callbacks find their receiver.
            dialog.setTargetFragment(fragment, requestCode)
            return dialog
        }
    }
}
