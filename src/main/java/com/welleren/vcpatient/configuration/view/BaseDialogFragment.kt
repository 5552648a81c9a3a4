package com.welleren.vcpatient.configuration.view

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User

import java.util.LinkedList

abstract class BaseDialogFragment : DialogFragment() {


    /**
     * Called to do initial creation of a fragment. Applies the dialog style
     * without a title.
     *
     * @param savedInstanceState If the fragment is being re-created from
     * a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
    }

    /**
     * Display the dialog, adding the fragment to the given FragmentManager.  This
     * is a convenience for explicitly creating a transaction, adding the
     * fragment to it with the given tag, and committing it.  This does
     * <em>not</em> add the transaction to the back stack.
     *
     * @param manager The FragmentManager this fragment will be added to.
     * @param tag The tag for this fragment, as per
     * [FragmentTransaction.add].
     */
    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Lets show be called after state is saved without throwing, but the dialog can be lost if
        // the host is then restored.
        ft.commitAllowingStateLoss()
    }

    /**
     * Same rules as the activity version: the primary comes first and dependents sharing its
     * registrationId are skipped. With no primary, dependents with a null registrationId are
     * dropped.
     */
    fun getDisplayDependentList(
        dependents: List<User>,
        primaryUser: User?
    ): List<User> {
        val dependentList: MutableList<User> = LinkedList()
        if (primaryUser != null) {
            // always add primary user as first one in the list
            dependentList.add(primaryUser)
        }

        for (dependent in dependents) {
            if (primaryUser?.registrationId  != dependent.registrationId) {
                // if primary user exist in dependent list just skip it
                dependentList.add(dependent)
            }
        }
        return dependentList
    }
}
