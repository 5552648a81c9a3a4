package com.welleren.vcpatient.speech

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A message with an OK button. On dismiss it tells the first fragment of its manager that is a
 * [Listener] (the speech dialog, which then asks for the microphone).
 */
class MessageDialogFragment : DialogFragment() {

    interface Listener {
        fun onMessageDialogDismissed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.fragments.filterIsInstance<Listener>().firstOrNull()?.onMessageDialogDismissed()
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        fun newInstance(message: String) = MessageDialogFragment().apply { arguments = bundleOf(ARG_MESSAGE to message) }
    }
}
