/*
 * Shows one checkbox per test. Each checkbox mirrors the item's isSelected field, and every user
 * toggle writes back to that same item object before calling itemSelectedListener with it. Because
 * selection lives on the model objects, filterList can swap in a filtered list and rebind
 * everything without losing earlier checks.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.lab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData

class TestItemsAdapter(
    private var itemList: List<BookServiceResponseData>, val viewModel: LabViewModel, val itemSelectedListener: (BookServiceResponseData) -> Unit
) : RecyclerView.Adapter<TestItemsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The `!!` throws NullPointerException at holder creation if the inflated layout lacks
         * lab_test_list_cb.
         */
        private val itemCheckbox: CheckBox = itemView.findViewById(R.id.lab_test_list_cb)!!

        /**
         * The listener is detached before isChecked is set so that a recycled holder's previous
         * lambda does not fire. If it did, it would flip the old item's isSelected and notify the
         * listener without any user action.
         */
        fun bind(item: BookServiceResponseData) {
            itemCheckbox.text = item.testName

            // Important: Remove any existing listener to prevent multiple triggers
            itemCheckbox.setOnCheckedChangeListener(null)

            // Set the checked state based on the data model
            itemCheckbox.isChecked = item.isSelected

            // Set the new listener after updating the state
            itemCheckbox.setOnCheckedChangeListener { _, isChecked ->
                item.isSelected = isChecked
                // The listener receives the already updated object, so reading isSelected gives
                // the new state.
                itemSelectedListener.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.test_lab_list_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * The given list replaces the old reference as-is, without a copy. notifyDataSetChanged then
     * rebinds every row, since no per-item difference is computed.
     */
    fun filterList(filteredItems: List<BookServiceResponseData>) {
        itemList = filteredItems
        notifyDataSetChanged()
    }
}
