/*
 * Lets the user look up a patient by a 10-digit mobile number and offer a match to add as a
 * dependent. The search button and the keyboard search action both check the number, then call the
 * view model's searchForPatient, which reports back through onDependents, onError or
 * onSnackBarError. onDependents removes people the account already has and shows the rest in
 * SearchDependentListFragment. The pick comes back through onDependentSelected and goes to
 * justSearch, and onJustSearchResponse broadcasts the resulting user locally.
 */
package com.welleren.vcpatient.profile.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentSearchDependentBinding
import com.welleren.vcpatient.profile.model.search.MagicSearch
import com.welleren.vcpatient.profile.viewModel.SearchDependentViewModel
import com.welleren.vcpatient.utils.Network
import com.welleren.vcpatient.utils.TextInputWatcher
import com.welleren.vcpatient.utils.Utility
import kotlin.jvm.JvmStatic

class SearchDependentFragment : BaseFragment(), SearchDependentListFragment.SearchDependentListener,
        SearchDependentViewModel.OnDependentListener {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return SearchDependentFragment()
        }
    }

    private lateinit var binding: FragmentSearchDependentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchDependentBinding.inflate(inflater, container, false)

        binding.mobileNo.addTextChangedListener(TextInputWatcher(binding.layoutMobileNo))

        val session = SessionManager.getInstance().session
        if (session != null) {

            val account = session.account
            // The view model gets the account when it is created; with no session,
            // binding.viewModel stays unset and every later call on it through ?. does nothing.
            binding.viewModel = SearchDependentViewModel(account)
        }

        binding.search.setOnClickListener {
            searchDependents()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Input is capped at 10 characters, so any dot or comma leaves fewer than 10 once
        // stripped: "98765.4321" is 10 characters but counts as 9 and is rejected.
        binding.mobileNo.filters = arrayOf(InputFilter.LengthFilter(10))

        binding.mobileNo.setOnEditorActionListener { textView, i, _ ->
            return@setOnEditorActionListener if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.mobileNo.text.toString().replace(".", "").replace(",", "").length == 10) {
                    searchDependents()
                    Utility.hideKeyboardFrom(textView)
                    true
                } else {
                    binding.layoutMobileNo.error = getString(R.string.enter_mobile_number)
                    false
                }
            } else {
                false
            }
        }

        binding.mobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Any edit clears an error set by a failed check or by onError, so the message
                // lasts only until the number changes.
                binding.layoutMobileNo.error = null
            }
        })

    }



    private fun searchDependents() {

        // Connectivity is checked before length, so an offline tap shows the snackbar and sets no
        // field error.
        val isConn = Network.isConnected(activity)
        if (!isConn) {
            Utility.showSnackbar(binding.root)
            return
        }

        binding.viewModel?.mobileNo = binding.mobileNo.text.toString()
        // The button path strips dots and commas before counting, like the keyboard path. The view
        // model's mobileNo is assigned before this check, so it holds rejected input too.
        if (binding.mobileNo.text.toString().replace(".", "").replace(",", "").length != 10) {
            binding.layoutMobileNo.error = getString(R.string.enter_mobile_number)
        } else {

            binding.viewModel?.searchForPatient(this)
        }
    }

    private fun showUsersDialog(dependentsList: List<MagicSearch>) {
        // Opens the list in selection mode (isRegister false), so the dialog shows Cancel and
        // hides Add New.
        SearchDependentListFragment.newInstance(dependentsList, false, true,this)
                .show(requireActivity().supportFragmentManager, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utility.hideKeyboardFrom(binding.root)
    }

    override fun onDetach() {
        try {
            // An exception from clear is only printed, so super.onDetach still runs.
            binding.viewModel?.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDetach()
    }

    override fun onDependentSelected(dependent: MagicSearch?) {
        binding.viewModel?.justSearch(dependent, this)
    }

    /**
     * Left empty; the dialog opened by this fragment hides Add New, so this is not reached from
     * it.
     */
    override fun registerNewUser() {}

    override fun onDependents(dependents: ArrayList<MagicSearch>) {
        val session = SessionManager.getInstance().session

        if (session!=null){
            // Registration IDs of the primary user and every dependent; a user with no ID adds
            // nothing.
            val filterList = mutableListOf<Int>()

            val user = mutableListOf<User>()
            user.add(session.account.primaryUser)

            if (session.account.dependents!=null){
                user.addAll(session.account.dependents!!)
            }
            user.toSet().forEach {
                it.registrationId?.let { it1 ->
                    filterList!!.add(it1)
                }
            }


            // drop results that are already the primary user or an existing dependent
            if (user.isNotEmpty()){
                val userIter = dependents.iterator()
                while (userIter.hasNext()) {
                    val item = userIter.next()
                    // Example: account IDs {5, 7} and results with IDs 5, 7 and 9 leave only 9.
                    // Removing through the iterator changes the passed list in place without a
                    // ConcurrentModificationException.
                    if (filterList.contains(item.registrationId)) userIter.remove()
                }
            }

            // If every result was filtered out, the user sees a snackbar instead of an empty
            // dialog.
            if (dependents.isNotEmpty()) {
                showUsersDialog(dependents)
            } else {
                Utility.showSnackbar(binding.root, "No User found")
            }

        }else{
            Utility.showSnackbar(binding.root, "Session out, please login again")
        }
    }

    override fun onError(error: String) {
        // View model messages show under the number field and are cleared by the next edit.
        binding.layoutMobileNo.error = error
    }

    override fun onSnackBarError(error: String) {
        Utility.showSnackbar(binding.root, error)
    }


    override fun onJustSearchResponse(user: User) {
        // The chosen user reaches only local receivers registered for the "add_dependent" action;
        // this fragment does nothing else with it.
        val intent = Intent("add_dependent")
        intent.putExtra("user", user)
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
    }
}
