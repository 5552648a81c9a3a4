/*
 * Lets the user pick yes or no and shows a different child screen in the dependent container for
 * each choice. It also passes a user received over a local broadcast on to the hosting activity.
 * The radio listener is attached first, then "yes" is checked, so the search screen is the first
 * child shown. The "add_dependent" receiver is active only from onResume to onPause, so broadcasts
 * sent while the fragment is paused are not received.
 */
package com.welleren.vcpatient.profile.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.callbacks.DependentListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentDependentHomeBinding
import com.welleren.vcpatient.utils.FragmentHelper

class DependentHomeFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener {

    private lateinit var binding: FragmentDependentHomeBinding

    companion object {

        @JvmStatic
        fun newInstance(toolBarTitle: String?): Fragment {

            val fragment = DependentHomeFragment()

            val bundle = Bundle()
            bundle.putString("tool_bar_title", toolBarTitle)

            fragment.arguments = bundle
            return fragment
        }
    }

    private var dependentListener: DependentListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dependent_home,
            container,
            false
        )

        // The cast throws ClassCastException if the activity does not implement DependentListener.
        // A null activity gives a null listener, and later forwarding is then skipped.
        dependentListener = activity as DependentListener?
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.radioGroup.setOnCheckedChangeListener(this)
        // Checking "yes" after the listener is attached lets onCheckedChanged run and load the
        // search screen.
        binding.yes.isChecked = true
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps each registration matched by exactly
        // one removal.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(addDependentReceiver, IntentFilter("add_dependent"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(addDependentReceiver)
    }

    private val addDependentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var user: User? = null
            // On API 33 and up the typed overload is used. Older versions fall back to the untyped
            // call.
            user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("user", User::class.java)
            } else {
                intent.getParcelableExtra("user")
            }

            // A broadcast without a "user" extra, or one arriving while the fragment is detached,
            // is ignored.
            if(user != null && activity != null){
                dependentListener?.showFortisDependentFragment(user)
            }
        }
    }


    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than R.id.yes, such as the other option, loads DependentFragment instead.
        // Each call replaces whatever child the container currently holds.
        if (checkedId == R.id.yes) {
            val searchDependentFragment: Fragment = SearchDependentFragment.newInstance()
            FragmentHelper.replaceChildFragment(
                this,
                R.id.container_dependent,
                searchDependentFragment
            )
        } else {
            val dependentHomeFragment: Fragment = DependentFragment.newInstance()
            FragmentHelper.replaceChildFragment(
                this,
                R.id.container_dependent,
                dependentHomeFragment
            )
        }
    }

}
