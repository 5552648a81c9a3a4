/*
 * Shows a dialog of users and reports the chosen one to the target fragment, which must implement
 * OnDependentChangeListener. The target is cast in onViewCreated and is set by every newInstance.
 * The third factory starts switch-profile mode. That mode lists the "users" argument, hides the
 * action buttons, and reports a row as soon as the adapter signals a selection. Otherwise the
 * dependents come from the session, and Continue reports the adapter's selected user. Add member
 * opens DependentActivity and reloads the list when it returns RESULT_OK. A plain row click
 * reports and closes in both modes. A view model is built from userId in onCreateView and cleared
 * in onDetach.
 */
package com.welleren.vcpatient.account.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.account.view.adapter.DependentsAdapter
import com.welleren.vcpatient.account.viewmodel.DependentListViewModel
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.FragmentDependentListBinding
import com.welleren.vcpatient.profile.view.DependentActivity
import com.welleren.vcpatient.utils.Utility

class DependentListFragment : BaseDialogFragment(), View.OnClickListener, AdapterView.OnItemClickListener,
        DependentsAdapter.DependentsAdapterListener {
    private lateinit var dependentChangeListener: OnDependentChangeListener
    private lateinit var userId: String
    private lateinit var binding: FragmentDependentListBinding
    private var dependentsAdapter: DependentsAdapter? = null
    /**
     * True only for dialogs built by the switch-profile factory. It is read in onCreate and
     * decides which source downloadDependents uses.
     */
    private var isFromSwitchProfile = false

    interface OnDependentChangeListener {
        fun onDependentChanged(user: User?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_DialogFragmentNoTitle)
        isFromSwitchProfile = requireArguments().getBoolean("is_from_switch_profile", false)
        // Bundle returns the default "" both when the key is missing and when a null userId was
        // stored by the first factory.
        userId = requireArguments().getString("user_id", "")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDependentListBinding.inflate(inflater, container, false)
        val title: String? = requireArguments().getString("title")
        binding.title.text = title
        binding.addMemberBtn.setOnClickListener(this)
        binding.continueBtn.setOnClickListener(this)
        binding.listView.onItemClickListener = this
        binding.viewModel = DependentListViewModel(userId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = targetFragment
        // Throws ClassCastException if there is no target fragment or it does not implement the
        // interface.
        dependentChangeListener = fragment as OnDependentChangeListener
        downloadDependents()
    }

    /**
     * Each call builds a fresh adapter. That lets a reload after adding a member replace the old
     * list.
     */
    private fun downloadDependents() {
        if (isFromSwitchProfile) {
            binding.actionBtnContainer.visibility = View.GONE
            if (activity != null) {
                val usersList: ArrayList<User>? = arguments?.getParcelableArrayList("users")
                if (usersList != null) {
                    val primaryUser: User? = SessionManager.getInstance().session?.primaryUser
                    setUpDependentAdapter(getDisplayDependentList(usersList, primaryUser), 0)
                }
            }
        } else {
            binding.actionBtnContainer.visibility = View.VISIBLE
            val session = SessionManager.getInstance().session
            // If the session or its dependents are null, no adapter is set. The list stays empty
            // and Continue does nothing.
            val dependents: List<User>? = session?.account?.dependents
            if (dependents != null) {
                // With no dependents, only the account's primary user is listed.
                // setUpDependentAdapter then flags that single entry as selected.
                if (dependents.isEmpty()) {
                    val accounts = ArrayList<User>()
                    accounts.add(session.account.primaryUser)
                    setUpDependentAdapter(accounts, 0)
                } else {
                    setUpDependentAdapter(getDisplayDependentList(dependents, SessionManager.getInstance().session?.primaryUser), 0)
                }
            }
        }
    }

    private fun setUpDependentAdapter(dependents: List<User>, selectedPosition: Int) {
        // A list of exactly one entry gets isSetSelection = 1 on it; longer lists keep their
        // existing flags.
        if (dependents.size == 1) {
            dependents[0].isSetSelection = 1
        }
        val context: Context = requireActivity()
        dependentsAdapter = DependentsAdapter(context, dependents)
        dependentsAdapter!!.setDependentsAdapterListener(this)
        binding.listView.adapter = dependentsAdapter
        // Only normal mode checks a row, always the one at selectedPosition. Every caller passes
        // 0.
        if (!isFromSwitchProfile) {
            binding.listView.setItemChecked(selectedPosition, true)
        }
    }

    /**
     * Reports the clicked row and closes without waiting for Continue, in either mode.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val target = parent.getItemAtPosition(position) as User
        dependentChangeListener.onDependentChanged(target)
        dismiss()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.add_member_btn -> {
                startActivityForResult(Intent(requireActivity(), DependentActivity::class.java), DEPENDENT_REQUEST_CODE)
            }
            R.id.continue_btn -> if (dependentsAdapter != null) {
                val selectedUser: User? = dependentsAdapter?.getSelectedUser()
                // A selected user whose firstName is null or empty counts as no selection and gets
                // the snackbar.
                if (selectedUser != null && !selectedUser.firstName.isNullOrEmpty()) {
                    dependentChangeListener.onDependentChanged(selectedUser!!)
                    dismiss()
                } else {
                    Utility.showSnackbar(binding.root, "Please select user")
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK returns early, for every request code, before super is
        // reached.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            DEPENDENT_REQUEST_CODE -> {
                downloadDependents()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the view model created in onCreateView.
        binding.viewModel?.clear()
    }

    /**
     * In normal mode the adapter's selection is ignored here and waits for Continue.
     */
    override fun onDependentSelected(user: User?) {
        if (isFromSwitchProfile) {
            dependentChangeListener.onDependentChanged(user)
            dismiss()
        }
    }

    companion object {
        /**
         * Request code for DependentActivity; onActivityResult only reloads when this code comes
         * back.
         */
        private const val DEPENDENT_REQUEST_CODE = 301

        @JvmStatic
        fun newInstance(target: Fragment, title: String, userId: String?): DialogFragment {
            val fragment: DialogFragment = DependentListFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("user_id", userId)
            // Each factory registers the caller as target with request code 100, which
            // onViewCreated relies on for the listener.
            fragment.setTargetFragment(target, 100)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(target: Fragment, title: String, userId: Long): DialogFragment {
            val fragment: DialogFragment = DependentListFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("user_id", userId.toString())
            fragment.setTargetFragment(target, 100)
            fragment.arguments = args
            return fragment
        }

        //                      For Switch Profile
        @JvmStatic
        fun newInstance(target: Fragment, dependentList: ArrayList<User>, title: String): DialogFragment {
            val fragment: DialogFragment = DependentListFragment()
            val args = Bundle()
            args.putString("user_id", "0")
            args.putString("title", title)
            args.putBoolean("is_from_switch_profile", true)

            /** Attach Dependent User list to switch the profile **/args.putParcelableArrayList("users", dependentList)
            fragment.setTargetFragment(target, 100)
            fragment.arguments = args
            return fragment
        }
    }
}
