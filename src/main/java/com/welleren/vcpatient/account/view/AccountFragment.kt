/*
 * Shows a dialog listing the accounts passed in the "users" argument, flags the one matching the
 * current session's account as selected, and puts the primary user's entries at the top. Continue
 * asks the adapter for the selected account and passes it, with the "token" argument, to the
 * listener, then closes. With nothing selected it shows a snackbar and stays open. onCreateView
 * must run before onViewCreated, which builds the adapter that onClick reads. The "pin_verify"
 * argument only decides whether the title is replaced with "Switch Profile".
 */
package com.welleren.vcpatient.account.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.account.view.adapter.AccountListAdapter
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.FragmentAccountBinding
import com.welleren.vcpatient.utils.Utility
import java.util.LinkedList

/**
 * The listener arrives through the constructor, not the arguments, so a dialog the system recreates
 * has none and its Continue only closes it. Build this dialog with newInstance, which also fills the
 * "users", "token" and "pin_verify" arguments read below.
 */
class AccountFragment() : BaseDialogFragment(), View.OnClickListener {

    /**
     * Stays null when the no-argument constructor is used, so the safe call in onClick then skips
     * the callback.
     */
    private var listener: OnAccountChangeListener? = null

    constructor(listener: OnAccountChangeListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: FragmentAccountBinding
    private lateinit var adapter: AccountListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the no-title style and theme in onCreate so they apply when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        binding.continueBtn.setOnClickListener(this)
        binding.titleMain.visibility = View.VISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if "users" is absent or null, for example when newInstance received null
        // accounts.
        val list: List<Account> = requireArguments().getParcelableArrayList("users")!!
        val session = SessionManager.getInstance().session
        if (session != null) {
            val account: Account = session.account
            // Mark the account of the current session as selected
            var i = 0
            // Sets setSelection to 1 on every account whose registrationId matches the session
            // account and to 0 on all others. This changes the Account objects held in the
            // argument list, and no stale flag from an earlier showing survives.
            for (user in list) {
                if (user.registrationId == account.registrationId) {
                    list[i].setSelection = 1
                } else {
                    list[i].setSelection = 0
                }
                i++
            }
        }
        val pinVerify: String? = requireArguments().getString("pin_verify")
        // A null pinVerify compares as not equal, so the default title is kept.
        if (pinVerify.equals(getString(R.string.label_select_profile))) {
            binding.title.text = "Switch Profile"
        }
        val context: Context = requireActivity()
        // The reordered list holds the same Account objects, so the selection flags set above
        // carry over into the adapter.
        adapter = AccountListAdapter(context, makeLoggedInUserFirst(list))
        binding.listView.adapter = adapter
    }

    override fun onClick(view: View) {
        if (view.id == R.id.continue_btn) {
            val token: String? = requireArguments().getString("token")
            val selectedAccount: Account? = adapter.getSelectedUser()
            if (selectedAccount != null) {
                // The dialog is dismissed even when there is no listener to receive the account.
                listener?.onContinue(selectedAccount, token)
                dismiss()
            } else {
                Utility.showSnackbar(binding.root, "Please select any profile and click continue button")
            }
        }
    }

    /**
     * Builds a new list: entries whose registrationId equals the primary user's come first, then
     * the rest, each group in its original order. For example, ids [A, P, B, P] with primary P
     * give [P, P, A, B]. With no session or primary user, the input order is kept.
     */
    private fun makeLoggedInUserFirst(userMultipleProfiles: List<Account>): List<Account> {
        val users = LinkedList<Account>()
        val primaryUser: User? = SessionManager.getInstance().session?.primaryUser
        if (primaryUser != null) {
            for (user in userMultipleProfiles) {
                if (user.registrationId == primaryUser.registrationId) {
                    users.add(user)
                }
            }
            for (user in userMultipleProfiles) {
                if (user.registrationId != primaryUser.registrationId) {
                    users.add(user)
                }
            }
        } else {
            users.addAll(userMultipleProfiles)
        }
        return users
    }

    interface OnAccountChangeListener {
        fun onContinue(user: Account?, authToken: String?)
    }

    companion object {
        @JvmStatic
        fun newInstance(
                accounts: List<Account>?,
                token: String?,
                fromVerifyPin: String,
                listener: OnAccountChangeListener
        ): DialogFragment {
            val fragment: DialogFragment = AccountFragment(listener)
            val args = Bundle()
            // The cast requires accounts to be an ArrayList or null; any other List implementation
            // throws ClassCastException here.
            args.putParcelableArrayList("users", accounts as ArrayList<out Parcelable>?)
            args.putString("token", token)
            args.putString("pin_verify", fromVerifyPin)
            fragment.arguments = args
            return fragment
        }
    }
}
