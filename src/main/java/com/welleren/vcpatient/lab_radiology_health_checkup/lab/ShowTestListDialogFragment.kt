/*
 * A dialog that lists selected lab tests. newInstance packs the tests and a booking-list flag into
 * the fragment arguments. onCreate reads them back, using the typed getter on API 33 and above.
 * onViewCreated builds a SelectedLabCalendarItemAdapter over that list, and the OK text dismisses
 * the dialog. The adapter's delete callback is routed back into the adapter's own deleteItem, so
 * removal stays inside this dialog's copy of the list.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.lab

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.FragmentShowTestListDialog2Binding
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.TestDetailArr
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData

class ShowTestListDialogFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShowTestListDialog2Binding

    private var selectedItems: MutableList<TestDetailArr>? = null
    private var isFromBookingList: Boolean? = null
    var totalAmount: Int = 0
    private var myCartAdapter: SelectedLabCalendarItemAdapter? = null

    companion object {
        /**
         * These keys are used both to write the arguments in newInstance and to read them in
         * onCreate, so they must stay identical.
         */
        const val SELECTED_SERVICE_LIST = "selectedItems"
        const val IS_FROM_BOOKING_LIST = "isFromBookingList"

        @JvmStatic
        fun newInstance(
            selectedItems: List<TestDetailArr>,
            isFromBookingList: Boolean
        ): ShowTestListDialogFragment {
            val fragment = ShowTestListDialogFragment()
            val args = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList takes only
            // ArrayList, and TestDetailArr must be Parcelable.
            args.putParcelableArrayList(SELECTED_SERVICE_LIST, ArrayList(selectedItems))
            args.putBoolean(IS_FROM_BOOKING_LIST, isFromBookingList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false if the key is absent, so the flag is never null once
            // arguments exist.
            isFromBookingList = it.getBoolean(IS_FROM_BOOKING_LIST)
            // From API 33 (TIRAMISU), the class-typed overload is used; older versions fall back
            // to the deprecated untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectedItems = it.getParcelableArrayList(SELECTED_SERVICE_LIST, TestDetailArr::class.java)
            } else {
                @Suppress("DEPRECATION")
                selectedItems = it.getParcelableArrayList<TestDetailArr>(SELECTED_SERVICE_LIST)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentShowTestListDialog2Binding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.showTestListOkayTv.setOnClickListener {
            this.dismiss()
        }

        // The adapter is created only if both the list and the flag were restored. Otherwise it
        // stays null, and the RecyclerView gets no adapter and shows no rows.
        myCartAdapter =   selectedItems?.let {
            isFromBookingList?.let { it1 ->
                SelectedLabCalendarItemAdapter(
                    it,
                    it1,
                    ::onDeleteItem,
                    ::onUpdateItemPrice
                )
            }
        }

        binding.recyclerView.adapter = myCartAdapter
    }

    /**
     * The item argument is ignored; removal goes purely by position through the adapter.
     */
    private fun onDeleteItem(position: Int, item: BookServiceResponseData) {
        myCartAdapter?.deleteItem(position)

    }

    private fun onUpdateItemPrice(position: Int, value: Int) {
    }
}
