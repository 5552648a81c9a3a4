/*
 * Shows a cart of chosen lab tests with their tariff prices and a running total, then passes the
 * chosen tests on to booking. The hospital comes from preferences and the tests and sponsor come
 * from the fragment arguments, so onCreate can request tariffs before any view exists. The
 * activity-scoped LabViewModel delivers that result to the observer set in onViewCreated. On
 * success, each tariff is matched to the selected tests, its net amount is copied in, and the list
 * and total are filled. Delete and price-update callbacks from LabCartItemAdapter then adjust the
 * buttons and total.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.lab

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentLabTestCartBinding
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.TariffData
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility
import kotlin.math.round

class LabTestCartFragment : BaseFragment() {

    lateinit var binding: FragmentLabTestCartBinding
    /**
     * Read from the fragment arguments in onCreate; stays null when no arguments were set.
     */
    private var selectedItems: List<BookServiceResponseData>? = null
    /**
     * Bundle.getInt yields 0 when the key is absent, so this is non-null whenever arguments exist.
     */
    private var sponsorId: Int? = null
    private var myCartAdapter: LabCartItemAdapter? = null
    private var hospital: Hospital? = null
    /**
     * Whole-number sum of hospitalShare over the listed items, shown as currency.
     */
    var totalAmount = 0
    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity and
     * survives this fragment's view.
     */
    private val labViewModel: LabViewModel by activityViewModels()
    private var terriffList = listOf<TariffData>()
    private var filteredList: MutableList<BookServiceResponseData> = mutableListOf()
    var preferenceManager: PreferenceManager?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preferenceManager = PreferenceManager(requireContext())
        hospital = preferenceManager?.getHospital()

        arguments?.let { args ->
            sponsorId = args.getInt(SPONSER_ID)

            // API 33 added the typed getParcelableArrayList; older versions only have the
            // deprecated untyped call.
            selectedItems = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList(SELECTED_ITEMS, BookServiceResponseData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList(SELECTED_ITEMS)
            }
        }

        // Tariffs are requested only when the hospital, items and sponsor are all present;
        // otherwise the cart stays empty.
        hospital?.let {
            selectedItems?.let { selectedItems ->
                sponsorId?.let { sponsorId ->
                    labViewModel.downloadServiceTariffData(it, selectedItems, sponsorId, false)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLabTestCartBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val primaryUser = SessionManager.getInstance().session?.primaryUser


        // LiveData replays its latest value to a new observer, so a recreated view is refilled
        // from the last result without a new request.
        labViewModel.serviceTariffDataLiveData.observe(viewLifecycleOwner) { result ->

            when (result.status) {
                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                Result.Status.SUCCESS -> {
                    var finalListItems: MutableList<TariffData> = mutableListOf()
                    terriffList = result.data.data

                    binding.progressBar.visibility = View.GONE

                    // Nested scan: a tariff with serviceId 12 is added once for each selected item
                    // with testId 12.
                    terriffList.forEach { tariffData ->
                        selectedItems?.forEach { data ->
                            if (tariffData.serviceId == data.testId) {
                                finalListItems.add(tariffData)
                            }
                        }
                    }

                    // Copy the tariff net amount onto each matching selected item
                    finalListItems.forEach { finalItem ->
                        selectedItems?.let { selectedList ->
                            val filteredList = selectedList.filter { it.testId == finalItem.serviceId }

                            // The lambda sets hospitalShare on every matching item to the rounded
                            // net amount, e.g. 199.6 becomes 200.
                            val uniqueItems = filteredList.distinctBy {
                                it.hospitalShare = round(finalItem.netAmount.toDouble()).toInt()

                            }
                        }
                    }

                    // Only items flagged isSelected reach the adapter, the total and the calendar
                    // screen.
                    filteredList = selectedItems?.filter { it.isSelected }!!
                        .map { it }.toMutableList()

                    myCartAdapter = LabCartItemAdapter(
                        filteredList,
                        fromCalendarDialog = false,
                        onDelete = ::onDeleteItem,
                        onUpdate = ::onUpdateItemPrice
                    )
                    binding.recyclerView.adapter = myCartAdapter

                    // For example, shares of 200 and 350 give 550.
                    totalAmount = filteredList.sumOf { it.hospitalShare }
                    binding.totalPrice.text =
                        Utility.displayWithCurrency(totalAmount.toDouble())

                }

                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }

                else -> {}
            }
        }

        binding.confirmBtn.setOnClickListener {
            // A null adapter, before any successful result, counts as zero items.
            if ((myCartAdapter?.itemCount ?: 0) == 0) {
                Utility.showAlert(it.context, "Please select tests")
                return@setOnClickListener
            }

            (context as HomeActivity).openPackageCalendarFragmentFromLab(
                filteredList,
                Constants.BOOK_LAB_TESTS,
                sponsorId ?: 0,
                primaryUser)
        }
        // Pops back to the previous screen so more tests can be chosen.
        binding.addMoreBtn.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Removes the row, tells the view model by test name, and dims and disables confirm once the
     * cart is empty.
     */
    internal fun onDeleteItem(position: Int, deletedItem: BookServiceResponseData) {
        myCartAdapter?.deleteItem(position)

        labViewModel.updateSelectedItemList(deletedItem.testName)

        if (myCartAdapter?.itemCount == 0) {
            binding.confirmBtn.isEnabled = false
            binding.confirmBtn.alpha = 0.6f
        } else {
            binding.confirmBtn.isEnabled = true
            binding.confirmBtn.alpha = 1f
        }
    }

    /**
     * Subtracts the given amount from the running total and redisplays it.
     */
    internal fun onUpdateItemPrice(position: Int, newPrice: Int) {
        totalAmount -= newPrice
        binding.totalPrice.text = Utility.displayWithCurrency(totalAmount.toDouble())
    }

    companion object {
        private const val SELECTED_ITEMS = "selectedItems"
        private const val SPONSER_ID = "sponsorId"

        @JvmStatic
        fun newInstance(
            selectedItems: List<BookServiceResponseData>,
            sponsorId: Int
        ) = LabTestCartFragment().apply {
            // Items are stored as an ArrayList because Bundle only accepts that list type for
            // parcelables.
            arguments = Bundle().apply {
                putParcelableArrayList(SELECTED_ITEMS, ArrayList(selectedItems))
                putInt(SPONSER_ID, sponsorId)
            }
        }
    }
}
