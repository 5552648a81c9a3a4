/*
 * Shows a dialog that lists the given profiles in a RecyclerView so the user can pick one. Every
 * profile's selection flag is reset to "0" before the adapter is built. The continue button passes
 * the profile at the adapter's selected position to the callback, while the add-new button only
 * shows an alert and closes.
 */
package com.welleren.vcpatient.account.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.SearchUserResponse
import com.welleren.vcpatient.account.view.adapter.MultipleProfileListAdapter
import com.welleren.vcpatient.databinding.PatientListDialogBinding
import com.welleren.vcpatient.utils.Utility

/**
 * profiles and callback are public vars, read when onCreate runs on the first show rather than at
 * construction.
 */
class MultipleProfilesAlertDialog(context: Context, var profiles:  List<SearchUserResponse.Results>, var callback: MultipleProfileListAdapter.MultipleProfileListener):  Dialog(context, R.style.Custom_Dialog1) {

    private lateinit var adapter: MultipleProfileListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(context)
        val patientListDialogBinding = DataBindingUtil.inflate<PatientListDialogBinding>(
                inflater,
                R.layout.patient_list_dialog, null, false
        )
        setContentView(patientListDialogBinding.root)

        patientListDialogBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        // ctr moves in step with the loop, so every profile, by index, gets selection "0" and the
        // list opens with none marked.
        var ctr = 0
        for (i in profiles) {
            profiles[ctr].setSetSelection("0")
            ctr ++
        }

        adapter = MultipleProfileListAdapter(profiles)
        patientListDialogBinding.recyclerView.adapter = adapter

        patientListDialogBinding.addNewBtn.setOnClickListener {
            Utility.showAlert(context, context.resources.getString(R.string.new_profile_created))
            dismiss()
        }

        patientListDialogBinding.continueBtn.setOnClickListener {
            // A negative selected position means no row is chosen, so a toast asks for one and the
            // dialog stays open; otherwise that index is looked up in the same profiles list the
            // adapter was built from.
            if (this.adapter.getSelectedPosition() >= 0) {
                callback.onProfileSelected(profiles[this.adapter.getSelectedPosition()])
                dismiss()
            } else {
                Toast.makeText(context, "Select a patient first", Toast.LENGTH_SHORT).show()
            }
        }


    }
}
