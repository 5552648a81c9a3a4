/*
 * Shows a paged list of lab tests for the saved pin code, lets the user tick tests into a cart,
 * and offers one button to phone the selected hospital and another to open the cart. onViewCreated
 * reads the hospital, primary user and pin code, sets up the paging adapter and click listeners,
 * then starts the test download and the cart fetch. Test pages flow from the view model's LiveData
 * into the adapter. Cart id results flow from a second LiveData into currentCartSize, the cart
 * button label and the adapter. Both observers toggle the same progress bar.
 */
package com.welleren.vcpatient.book_test.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.book_test.view.adapter.LabTestPagingAdapter
import com.welleren.vcpatient.book_test.view_model.LabTestViewModel
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentLabTestListBinding
import com.welleren.vcpatient.diagnostics.model.Test
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.utils.Utility

import java.util.Locale

import kotlinx.coroutines.launch

class LabTestListFragment: BaseFragment(), OnItemClickListener<Test?>, View.OnClickListener {

    var pagedList: PagingData<Test>? = null
    lateinit var binding: FragmentLabTestListBinding
    private lateinit var user: User
    private lateinit var selectedHospital: Hospital
    private lateinit var pinCode: String
    private lateinit var labTestViewModel: LabTestViewModel
    lateinit var adapter: LabTestPagingAdapter
    /**
     * Changed only by a successful cart result and stays 0 until one arrives. handleCartBtnClick
     * reads it to decide whether to open the cart.
     */
    private var currentCartSize = 0
    /**
     * Kept so the previous empty-state listener can be removed each time new PagingData arrives,
     * which stops listeners from piling up on the adapter.
     */
    private var emptyStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_lab_test_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lines throw if no hospital is saved or there is no session with a primary user.
        // They must run before the click handlers or the cart navigation read these fields.
        selectedHospital = prefs.hospital!!
        user = SessionManager.getInstance().session!!.primaryUser!!
        // A missing pin code becomes an empty string. That value is passed to getLabTests and is
        // checked by Utility.isValidPinCode before the cart is opened.
        pinCode = prefs.pinCode ?: ""
        labTestViewModel = ViewModelProvider(this).get(LabTestViewModel::class.java)
        adapter = LabTestPagingAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.requestBtn.setOnClickListener(this)
        binding.cartBtn.setOnClickListener(this)

        // Both downloads observe LiveData that feeds the adapter, so they run only after the
        // adapter is created and attached.
        downloadLabTests()
        downloadCartData()
    }

    private fun downloadLabTests() {

        // While a refresh is loading, the progress bar is shown. Otherwise the toast shows the
        // first error found, checking prepend, then append, then refresh. For example, if append
        // and refresh have both failed, the append error's message is shown.
        adapter.addLoadStateListener { loadState: CombinedLoadStates ->
            var error: LoadState.Error? = null
            if (loadState.refresh is LoadState.Loading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                if (loadState.prepend is LoadState.Error) {
                    error = loadState.prepend as LoadState.Error
                } else if (loadState.append is LoadState.Error) {
                    error = loadState.append as LoadState.Error
                } else if (loadState.refresh is LoadState.Error) {
                    error = loadState.refresh as LoadState.Error
                }
                if (error != null) {
                    Toast.makeText(
                        requireActivity(),
                        error.error.message, Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        lifecycleScope.launch {
            // The observer is bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed.
            labTestViewModel.getLabTests(pinCode).observe(viewLifecycleOwner) {
                if(it != null) {
                    pagedList = it
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)
                    emptyStateListener?.let { listener -> adapter.removeLoadStateListener(listener) }
                    // The empty view is shown only once the source refresh is idle and append has
                    // reached the end of pagination. At that point an itemCount of 0 shows the
                    // empty view and hides both buttons, and a count of 1 or more shows the
                    // buttons. Any other state keeps the list controls visible.
                    emptyStateListener = { loadState: CombinedLoadStates ->
                        if (loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached
                        ) {
                            if (adapter.itemCount < 1) {
                                binding.emptyView.visibility = View.VISIBLE
                                binding.requestBtn.visibility = View.GONE
                                binding.cartBtn.visibility = View.GONE
                            } else {
                                binding.emptyView.visibility = View.GONE
                                binding.requestBtn.visibility = View.VISIBLE
                                binding.cartBtn.visibility = View.VISIBLE
                            }
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.requestBtn.visibility = View.VISIBLE
                            binding.cartBtn.visibility = View.VISIBLE
                        }
                    }.also { listener -> adapter.addLoadStateListener(listener) }
                }
            }
        }
    }

    private fun downloadCartData() {

        labTestViewModel.cartTestIdsLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // The cart size is the number of test ids returned, which also sets the count
                    // in the button label.
                    currentCartSize = it.data.size
                    updateCartText(currentCartSize)
                    // Passes the cart ids to the adapter, presumably so each row's checkbox can
                    // match the cart.
                    adapter.setCartData(it.data)
                }
                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
        // The fetch is started after the observer is registered, so the LOADING and result states
        // are delivered to it.
        labTestViewModel.fetchCartTestIds()
    }

    private fun updateCartText(cartSize: Int) {
        // For example, a cartSize of 3 gives "Go To Cart (3)". Locale.ENGLISH keeps the digits
        // Latin on any device locale.
        binding.cartBtn.text = String.format(Locale.ENGLISH, "%s (%d)", "Go To Cart",cartSize)
    }

    private fun requestAssistance(phoneNumber: String?) {

        // Null or empty numbers are ignored, so nothing happens on the click.
        if(!phoneNumber.isNullOrEmpty()) {

            // Numbers carrying the 91 country code are dialled with a leading '+'
            val number = if (phoneNumber.length >= 12 && phoneNumber.replace("+", "").startsWith("91")) {
                "+" + phoneNumber.replace("+", "")
            } else phoneNumber

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // A 12-digit "91…" number becomes "+91…", an existing '+' is stripped and added back
            // once, and shorter numbers are dialled as given.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${number}")
            startActivity(intent)
        }
    }

    private fun handleCartBtnClick() {
        // Navigation needs a non-empty cart and a valid pin code. With a valid cart but an invalid
        // pin code, the click does nothing.
        if(currentCartSize > 0) {
            if(Utility.isValidPinCode(pinCode)) {
                (requireActivity() as HomeActivity).moveToDiagnosticCartFragment(true,
                    user.id.toString(), null, null, user, null, null)
            }
        } else {
            Toast.makeText(activity, "Please add at least one test to cart", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * Supplies an empty arguments bundle, and onCreate reads nothing from it.
         */
        @JvmStatic
        fun newInstance(): LabTestListFragment {
            val fragment = LabTestListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A null item is ignored. Only a CheckBox that is now checked adds the test; an unchecked box
     * or any other clicked view removes the test id from the cart.
     */
    override fun onItemClick(item: Test?, view: View, position: Int) {
        item?.let {
            if(view is CheckBox && view.isChecked) {
                labTestViewModel.addTestToTheCart(it.id.toString())
            }
            else {
                labTestViewModel.deleteTestFromTheCart(it.id.toString())
            }
        }
    }

    override fun onClick(v: View?) {
        // Routes by view id; clicks from any other view are ignored.
        when(v?.id) {
            R.id.request_btn -> {
                requestAssistance(selectedHospital.contactNo)
            }
            R.id.cart_btn -> {
                handleCartBtnClick()
            }
        }
    }
}
