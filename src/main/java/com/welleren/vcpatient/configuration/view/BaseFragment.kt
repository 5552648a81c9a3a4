/*
 * Base fragment that inflates a shared layout holding a swipe-to-refresh container and gives
 * subclasses helpers for list paging checks, network-gated refresh, dependent and hospital
 * lookups, dialing, permission checks, view-model error display and a local broadcast. Two fields
 * are filled in lifecycle order: prefs in onCreate and swipeRefreshLayout in onCreateView. So the
 * refresh helpers only work once the view is created, and the default number in
 * checkPermissionAndCall only works after onCreate. Swipe starts disabled, and onRefresh does
 * nothing until a subclass overrides it and checks canRefresh before reloading.
 */
package com.welleren.vcpatient.configuration.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.configuration.viewmodel.ViewModel
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.utils.Network
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility

import java.util.LinkedList

abstract class BaseFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. The
     * callback ignores the result, so checkIfPermissionGranted returns false after launching and
     * only a later call sees the grant.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
    }
    /**
     * Null until onCreateView runs; the helpers below dereference it with !!.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    open fun loadHospitalSelectionDialog() {

    }

    /**
     * True when the last adapter item is on screen. For example, with 20 items, first visible
     * position 15 and 5 attached child views, 15 + 5 equals 20. Offline it returns false, so no
     * further page is requested.
     */
    protected open fun isLastItem(recyclerView: RecyclerView): Boolean {
        if (!Network.isConnected(context)) {
            return false
        }
        val layoutManager = recyclerView.layoutManager
        val visibleItemCount = recyclerView.childCount
        if (layoutManager != null) {
            val linearLayoutManager = layoutManager as LinearLayoutManager
            val firstVisibleItemPosition =
                linearLayoutManager.findFirstVisibleItemPosition()
            if (linearLayoutManager.itemCount == firstVisibleItemPosition + visibleItemCount) {
                return true
            }
        }
        return false
    }

    /**
     * True only when item 0 is fully visible. A null or non-linear layout manager gives false, and
     * any exception is printed and also yields false.
     */
    protected fun isFirstItemVisibleCompletely(recyclerView: RecyclerView): Boolean {
        try {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                if (firstCompletelyVisibleItemPosition == 0) {
                    return true
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_base, container, false)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        swipeRefreshLayout?.setColorSchemeResources(
            R.color.colorAccent,
            android.R.color.holo_blue_bright,
            R.color.colorPrimaryDark
        )
        swipeRefreshLayout?.setOnRefreshListener(this)
        // Refresh stays off until a subclass calls enableSwipeRefresh(true).
        enableSwipeRefresh(false)
        return view
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        if (activity != null) {
            // Applies the slide transition after the launch, only while the fragment is attached.
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    protected fun enableSwipeRefresh(isEnable: Boolean) {
        swipeRefreshLayout!!.isEnabled = isEnable
    }

    protected open fun isRefreshing(): Boolean {
        return swipeRefreshLayout!!.isRefreshing
    }

    protected open fun setRefreshing(isRefreshing: Boolean) {
        swipeRefreshLayout!!.isRefreshing = isRefreshing
    }

    override fun onRefresh() {
    }

    /**
     * Offline, it stops any spinner and returns false so the caller skips the reload.
     */
    protected fun canRefresh(): Boolean {
        if (!Network.isConnected(context)) {
            setRefreshing(false)
            return false
        }
        return true
    }

    open fun getToolbarTitle(): String? {
        // Null when there is no arguments bundle or it lacks the "tool_bar_title" key.
        return if (arguments != null) requireArguments().getString("tool_bar_title") else null
    }

    /**
     * Puts currentUser first, then each dependent whose registrationId differs from it, in the
     * given order. For example, current A with dependents [B, A, C] gives [A, B, C].
     */
    fun getDisplayDependentList(
        dependentList: List<User>,
        currentUser: User?
    ): List<User> {
        val displayDependentUserList: MutableList<User> = LinkedList()
        if (null != currentUser) {
            displayDependentUserList.add(currentUser)
        }
        dependentList.forEach {
            if (currentUser?.registrationId != it.registrationId) {
                displayDependentUserList.add(it)
            }
        }
        return displayDependentUserList
    }
    /**
     * Returns the hospital with a matching id, else the first in the stored list, including when
     * hospitalId is null. For example, ids [3, 7] with 7 give 7, and with 9 give 3.
     */
    fun getAppointmentHospital(hospitalId: Int?): Hospital{
        val hospitals = Utility.getHospitalList()
        var hospital: Hospital = hospitals.first()
        for (hosp in hospitals) {
            if (hospitalId != null && hosp.id == hospitalId) {
                hospital = hosp
                break
            }
        }
        return hospital
    }

    protected fun callActionDial(phoneNo: String) {
        if(phoneNo.isNotEmpty()){
            var number = phoneNo
            // Numbers of 12 or more characters that start with 91 once plus signs are removed get
            // exactly one leading plus. For example, "911234567890" becomes "+911234567890" and
            // "++911234567890" collapses the same way.
            if(number.length >=12 && number.replace("+","").startsWith("91")){
                number = "+"+number.replace("+","")
            }
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            startActivity(intent)
        }
    }

    /**
     * Dials only when CALL_PHONE is already granted. Otherwise a rationale or request is shown and
     * nothing is called.
     */
    protected fun checkPermissionAndCall(phoneNumber: String = prefs.hospital.contactNo) {
        if (checkIfPermissionGranted(Manifest.permission.CALL_PHONE, getString(R.string.call_phone))) {
            Utility.makeCall(phoneNumber, requireActivity())
        }
    }

    protected fun setViewModel(viewModel: ViewModel, rootView: View?) {
        try {
            // Bound to the fragment's view lifecycle. Called before the view exists, it ends up in
            // the catch.
            viewModel.errorWrapper.observe(viewLifecycleOwner) {
                // Null values are skipped. The Snackbar needs a root view; without one a Toast is
                // used instead.
                if(it!=null) {
                    if (rootView != null) {
                        Snackbar.make(rootView, it.errorMessage, Snackbar.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(
                            context,
                            it.errorMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    protected fun triggerHospitalSelectionBroadCast(broadCastAction: String?) {
        // Skipped while detached. Receivers get the given action with the
        // is_hospital_selection_change flag set to true.
        if (context != null) {
            val intent = Intent(broadCastAction)
            intent.putExtra("is_hospital_selection_change", true)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    /**
     * True only if the permission is already held. Otherwise it shows a rationale snackbar when
     * the system asks for one, or launches the request, and returns false either way.
     */
    protected open fun checkIfPermissionGranted(
        permission: String?,
        message: String?
    ): Boolean {
        return if (ContextCompat.checkSelfPermission(
                requireActivity(),
                permission!!
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            if (shouldShowRequestPermissionRationale(permission)) {
                Utility.showPermissionSnackbar(view, message, requireActivity())
            } else {
                requestPermissionLauncher.launch(permission)
            }
            false
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    protected lateinit var prefs: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager(context)
    }
}
