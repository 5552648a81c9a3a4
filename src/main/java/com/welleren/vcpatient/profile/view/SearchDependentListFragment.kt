/*
 * Shows search results in a dialog and reports the one the user picks. newInstance puts the list
 * and two mode flags in the arguments. onCreate reads the flags, and onViewCreated builds the
 * adapter, whose callback records the tapped row in selectedUser. The buttons wired in
 * onCreateView read that pick: Continue hands it to the listener, Add New asks the listener to
 * register someone, and both then close the dialog.
 */
package com.welleren.vcpatient.profile.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.FragmentSearchDependentListBinding
import com.welleren.vcpatient.profile.model.search.MagicSearch
import com.welleren.vcpatient.profile.view.adapter.MagicSearchAdapter
import com.welleren.vcpatient.utils.Utility
import kotlin.jvm.JvmStatic

/**
 * The listener is passed in the constructor, not in the arguments, so a dialog the system recreates
 * has none and its Continue and Add New only close it. Build this through newInstance, because
 * onCreate and onViewCreated read arguments that must be present.
 */
class SearchDependentListFragment() : BaseDialogFragment() {

    /**
     * Null on a dialog the system recreates, so every call on it uses ?.
     */
    private var listener: SearchDependentListener? = null

    constructor(listener: SearchDependentListener) : this() {
        this.listener = listener
    }

    var isRegister: Boolean = false
    private lateinit var binding: FragmentSearchDependentListBinding
    var adapter: MagicSearchAdapter? = null
    var selectedUser: MagicSearch? = null
    var isCancel: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_DialogFragment)

        // Read in onCreate, before onViewCreated uses isRegister to choose which buttons show.
        isRegister = requireArguments().getBoolean("is_register", false)
        isCancel = requireArguments().getBoolean("isCancel", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Removes the title bar and the default window background, so only the inflated layout is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FragmentSearchDependentListBinding.inflate(inflater, container, false)



        binding.continueBtn.setOnClickListener {
            // Continue needs a tapped row; without one the dialog stays open and a snackbar asks
            // for a choice, worded for the current mode.
            if (adapter == null || selectedUser == null) {
                Utility.showSnackbar(binding.root, if (isRegister) "Please select any profile to continue" else "Please choose any dependent to continue")
                return@setOnClickListener
            }
            listener?.onDependentSelected(selectedUser!!)
            dismiss()
        }

        binding.addNewBtn.setOnClickListener {
            listener?.registerNewUser()
            dismiss()
        }

        binding.cancelBtn.setOnClickListener { view -> dismiss() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adapter stays null until this runs, and the Continue check also covers that state.
        val users = requireArguments().getParcelableArrayList<MagicSearch>("users")!!
        adapter = MagicSearchAdapter(users, object : MagicSearchAdapter.DependentsAdapterListener {
            override fun onDependentSelected(user: MagicSearch) {
                selectedUser = user
            }
        })

        binding.listView.adapter = adapter

        binding.tvTitle.visibility = View.GONE
        // Register mode offers Add New and no Cancel; selection mode does the reverse.
        binding.addNewBtn.visibility = if (isRegister) View.VISIBLE else View.GONE
        binding.cancelBtn.visibility = if (!isRegister) View.VISIBLE else View.GONE

        binding.tvAlertMessage.visibility = View.VISIBLE
        // The alert message always shows, but its text is set only in selection mode; in register
        // mode it keeps the layout's text.
        if (!isRegister){
            binding.tvAlertMessage.text = "Choose Dependent"
        }

    }

    interface SearchDependentListener {
        /**
         * Continue always passes a non-null pick, though the parameter allows null.
         */
        fun onDependentSelected(dependent: MagicSearch?)
        fun registerNewUser()
    }

    companion object {
        @JvmStatic
        fun newInstance(users: List<MagicSearch>, isRegister: Boolean, isCancel: Boolean, listener: SearchDependentListener): SearchDependentListFragment {
            val fragment = SearchDependentListFragment(listener)
            val args = Bundle()
            // Copied into an ArrayList because Bundle stores parcelable lists only as ArrayList.
            args.putParcelableArrayList("users", ArrayList(users))
            args.putBoolean("is_register", isRegister)
            args.putBoolean("isCancel", isCancel)
            fragment.arguments = args
            return fragment
        }
    }
}
