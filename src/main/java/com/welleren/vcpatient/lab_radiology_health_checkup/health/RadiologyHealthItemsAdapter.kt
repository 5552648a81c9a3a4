/*
 * Shows a list of BookServiceResponseData items by test name in a RecyclerView and lets the user
 * narrow it with a case-insensitive text filter. The full list stays fixed in radiologyList, while
 * filteredItemList holds what is on screen. The Filter from getFilter builds a new subset in
 * performFiltering, and publishResults swaps that subset in and redraws the rows. A tap on a row's
 * booking view passes that row's item to onClick.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.welleren.vcpatient.databinding.BookServicesRcHcItemsBinding
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.viewmodel.BookServiceViewModel

class RadiologyHealthItemsAdapter(
    private val radiologyList: List<BookServiceResponseData>,
    val viewModel: BookServiceViewModel,
    var onClick: (BookServiceResponseData) -> Unit
) :
    RecyclerView.Adapter<RadiologyHealthItemsAdapter.MyViewHolder>(), Filterable {
    /**
     * Starts out as radiologyList itself, so every item shows until a filter runs. Binding and
     * getItemCount read only this list.
     */
    private var filteredItemList: List<BookServiceResponseData> = radiologyList

    inner class MyViewHolder(val binding: BookServicesRcHcItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            BookServicesRcHcItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // position indexes the filtered list, so the item handed to onClick is the one shown in
        // this row, not radiologyList[position].
        val data = filteredItemList[position]
        holder.binding.tvServiceTitle.text = data.testName
        holder.binding.bookServices.setOnClickListener {
            onClick.invoke(data)
        }

    }

    override fun getItemCount(): Int = filteredItemList.size
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null query is treated as empty, which brings back the whole unfiltered list.
                val charString = charSequence?.toString() ?: ""
                val filteredList: List<BookServiceResponseData> = if (charString.isEmpty()) {
                    radiologyList
                } else {
                    // Matching ignores case but not punctuation, so "RAY" matches "Chest X-Ray"
                    // while "xray" does not, because the hyphen must match too.
                    radiologyList.filter { item ->
                        item.testName.contains(charString, ignoreCase = true)
                    }
                }

                // filteredItemList is updated in publishResults on the main thread

                // Create the filter results
                val filterResults = FilterResults()
                filterResults.values = filteredList

                return filterResults
            }


            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Replaces the shown list and redraws every row, since no per-item differences are
                // worked out.
                filteredItemList = filterResults?.values as List<BookServiceResponseData>
                notifyDataSetChanged()
            }

        }
    }
}
