/*
 * Shows a list of accounts as a single-choice radio list through data binding. The choice lives in
 * each Account's setSelection flag (1 for chosen, 0 otherwise) on the same list the caller passed
 * in, so the caller sees every change. A row click rewrites all flags so only the clicked account
 * is set, then redraws the list. getSelectedUser reads the choice back from those flags.
 */
package com.welleren.vcpatient.account.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.welleren.vcpatient.BR
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.configuration.viewmodel.AccountViewModel
import com.welleren.vcpatient.databinding.AdapterAccountItemBinding

class AccountListAdapter(
    context: Context,
    private val userList: List<Account>
) :
    ArrayAdapter<Account>(context, 0, userList) {

    private val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: AdapterAccountItemBinding
        val view: View

        if (convertView == null) {
            binding = AdapterAccountItemBinding.inflate(inflater, parent, false)
            view = binding.root
            // The binding is kept in the tag so a recycled row takes the else branch and reuses it
            // instead of inflating a new layout.
            view.tag = binding
        } else {
            view = convertView
            binding = convertView.tag as AdapterAccountItemBinding
        }

        val user = getItem(position)
        binding.setVariable(BR.user, AccountViewModel(user))
        // Applies the new account at once, so a recycled row never briefly shows the account it
        // showed before.
        binding.executePendingBindings()

        // The listener is replaced on every bind, so a reused view always acts on the account now
        // at this position.
        binding.root.setOnClickListener {
            setCheckView(user)
        }

        // Set from the flag on every bind, because a recycled row still carries the previous row's
        // checked state.
        binding.radioBtn.isChecked = user!!.setSelection == 1

        return view
    }

    /**
     * Scans the whole list and keeps the last flagged account, so if several are flagged the last
     * in list order wins. Returns null when none is flagged.
     */
    fun getSelectedUser(): Account? {
        var item: Account? = null
        for (user in userList) {
            if (user.setSelection == 1) {
                item = user
            }
        }
        return item
    }

    /**
     * Matches by id. For ids [5, 7, 9], clicking 7 gives flags [0, 1, 0]. notifyDataSetChanged
     * then redraws the other rows so their radio buttons clear.
     */
    private fun setCheckView(user: Account?) {
        for (x in userList.indices) {
            if (userList[x].id == user?.id) {
                userList[x].setSelection = 1
            } else {
                userList[x].setSelection = 0
            }
        }
        notifyDataSetChanged()
    }
}
