/*
 * Lists dependents as a single-choice radio list. It keeps the choice in each User's setSelection
 * flag on the list the caller passed in. A row click sets only that user's flag to 1, clears the
 * rest, redraws the list, and then tells an optional listener. getSelectedUser reads the flags
 * back. When nothing is chosen it returns a new empty User rather than null.
 */
package com.welleren.vcpatient.account.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.welleren.vcpatient.BR
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel
import com.welleren.vcpatient.databinding.AdapterDependentItemBinding

class DependentsAdapter(
    context: Context,
    private val userList: List<User>
) :
    ArrayAdapter<User>(context, 0, userList) {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Stays null until setDependentsAdapterListener is called. Until then, clicks only update the
     * selection.
     */
    private var dependentsAdapterListener: DependentsAdapterListener? = null

    fun setDependentsAdapterListener(dependentsAdapterListener: DependentsAdapterListener?) {
        this.dependentsAdapterListener = dependentsAdapterListener
    }

    interface DependentsAdapterListener {
        fun onDependentSelected(user: User?)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: AdapterDependentItemBinding
        val view: View
        if (convertView == null) {
            binding = AdapterDependentItemBinding.inflate(inflater, parent, false)
            view = binding.root
            // The binding is stored as the tag so recycled rows reuse it without inflating again.
            view.tag = binding
        } else {
            view = convertView
            binding = convertView.tag as AdapterDependentItemBinding
        }
        val user = getItem(position)
        binding.setVariable(BR.user, UserViewModel(user))
        binding.executePendingBindings()

        binding.root.setOnClickListener {
            setCheckView(user)
            // Called after the flags are rewritten, so a getSelectedUser call inside the callback
            // already returns the new choice.
            dependentsAdapterListener?.onDependentSelected(user)
        }

        // A null item leaves the button unchecked, since null never equals 1.
        binding.radioButton.isChecked = user?.setSelection == 1
        return view
    }

    /**
     * If several users are flagged, the last one in the list is returned. A default-constructed
     * User comes back when none is flagged, so callers check its fields rather than null.
     */
    fun getSelectedUser(): User {
        var item: User = User()
        for (user in userList) {
            if (user.setSelection == 1) {
                item = user
            }
        }
        return item
    }

    /**
     * A null user matches no row, so every flag is cleared. Otherwise only rows whose id equals
     * the user's id get 1.
     */
    private fun setCheckView(user: User?) {
        for (x in userList.indices) {
            if (user != null && userList[x].id == user.id) {
                userList[x].setSelection = 1
            } else {
                userList[x].setSelection = 0
            }
        }
        notifyDataSetChanged()
    }
}
