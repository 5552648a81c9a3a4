/*
 * Shows the payment details for a lab-test cart: the patient card, the test title and a priced
 * list of tests with a total row. onCreate reads the CartPartner argument, onCreateView loads the
 * hospital from prefs and the primary user from the session, and onViewCreated builds the view
 * model, fills the static fields, then observes cart data and requests it. The CartPartner
 * argument only supplies the title. The list comes from the first partner in the fetched data, and
 * the pay buttons are shown only after that data arrives.
 */
package com.welleren.vcpatient.diagnostics.view.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.book_test.view_model.LabTestViewModel
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel
import com.welleren.vcpatient.databinding.FragmentLabTestPaymentDetailsBinding
import com.welleren.vcpatient.diagnostics.model.CartPartner
import com.welleren.vcpatient.diagnostics.model.CartTest
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.utils.Utility
import java.util.ArrayList

class LabTestPaymentDetailsFragment : BaseFragment(), OnItemClickListener<CartTest> {

    companion object {

        /**
         * Stores the partner under the "cartPartner" key, which onCreate reads back, so a fragment
         * created without this factory has no cart partner.
         */
        @JvmStatic
        fun newInstance(cartPartner: CartPartner) = LabTestPaymentDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("cartPartner", cartPartner)
            }
        }
    }

    private lateinit var labTestViewModel: LabTestViewModel
    private lateinit var binding: FragmentLabTestPaymentDetailsBinding
    private lateinit var user: User
    private lateinit var hospital: Hospital
    private lateinit var cartPartner: CartPartner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null assertion throws if the argument is missing, and cartPartner must be
            // set before setPatientAndTestInformation reads its first test.
            cartPartner = (it.getParcelable("cartPartner") as CartPartner?)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLabTestPaymentDetailsBinding.inflate(inflater, container, false)
        // Both assertions require a saved hospital and a logged-in session with a primary user,
        // otherwise view creation throws NullPointerException.
        hospital = prefs?.hospital!!
        user = SessionManager.getInstance().session?.primaryUser!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, and it must exist before downloadCartData
        // reads its live data.
        labTestViewModel = ViewModelProvider(this).get(LabTestViewModel::class.java)
        setPatientAndTestInformation()
        downloadCartData()
    }

    private fun setPatientAndTestInformation() {
        val hospitalAddress = binding.patientCard.hospital
        hospitalAddress.text = hospital.facilityAddress

        val viewModel = UserViewModel(user)
        binding.patientCard.patientName.text = viewModel.name
        binding.patientCard.mobileNumber.text = viewModel.mobileNumber
        // Index 0 requires a non-empty test list on the argument partner, otherwise it throws
        // IndexOutOfBoundsException.
        binding.title.text = cartPartner.cartTestsList[0].testName
        binding.dateTime.text = "Fri, 1 Nov | 9:00AM-9:30AM"
    }

    override fun onItemClick(cartTest: CartTest, view: View, position: Int) {
    }

    /**
     * Appends one TOTAL row after the given tests, so it renders last: two tests give a three-row
     * list whose last row holds the formatted partner total.
     */
    private fun prepareAdapterData(cartTest: List<CartTest>, partners: CartPartner) {
        val testList: ArrayList<CartTest> = ArrayList()
        testList.addAll(cartTest)
        // A null total falls back to the literal "INR 0" rather than formatting zero.
        val totalToBePaid: String =
            if (partners.testPriceTotal == null) "INR 0" else Utility.convertNumberToCurrency(
                partners.testPriceTotal
            )
        testList.add(CartTest(CartTest.Type.TOTAL, "Total to be paid", totalToBePaid))
        val testListAdapter = TestListAdapter(testList)
        binding.recyclerView.adapter = testListAdapter
        binding.payNow.visibility = View.VISIBLE
        binding.payOnArrival.visibility = View.VISIBLE
    }

    private fun downloadCartData() {
        val liveData = labTestViewModel.cartPartnersLiveData
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, and it is
        // registered before fetchCartData so the LOADING state shows the progress bar.
        liveData.observe(viewLifecycleOwner, { result: Result<List<CartPartner>> ->
            when (result.status) {
                Result.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    val cartPartners: List<CartPartner> = result.data
                    // An empty result only hides the progress bar, with no rows bound and the
                    // buttons left as they were.
                    if (cartPartners.isNotEmpty()) {
                        val partner = cartPartners[0]
                        prepareAdapterData(partner.cartTestsList, partner)
                    }
                }
                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
        // Fetches by the saved pin code with the other two arguments null, and throws if no pin
        // code is stored.
        labTestViewModel.fetchCartData(prefs?.pinCode!!, null, null)
    }
}
