/*
 * Shows a history of Data records, one row each, with status as description and requestText as
 * title. enteredDate is turned into a readable time by DateUtils.getDateWithUTC. Each row is bound
 * by position, and the item count is the list size.
 */
package com.welleren.vcpatient.ipd_services.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welleren.vcpatient.databinding.IpdServicesHistoryItemsBinding
import com.welleren.vcpatient.ipd_services.model.model.Data
import com.welleren.vcpatient.utils.DateUtils

class IpdServicesHistoryAdapter(private val data: List<Data>) :
    RecyclerView.Adapter<IpdServicesHistoryAdapter.MyHolder>() {

    inner class MyHolder(val binding: IpdServicesHistoryItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = IpdServicesHistoryItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // This local hides the data property for the rest of the method.
        val data = data[position]
        val binding = holder.binding
        binding.description.text = data.status
        binding.title.text = data.requestText

        //time
        try {
            // The input pattern expects six fractional-second digits after the seconds. The output
            // is day, short month name and year, then the hour on a 12-hour clock with minutes and
            // AM or PM.
            binding.tvTime.text = DateUtils.getDateWithUTC(
                data.enteredDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
                "dd MMM, yyyy hh:mm a"
            )
        } catch (e: Exception) {
            // If parsing fails, tvTime is cleared, so a reused row does not keep the time it showed
            // before.
            binding.tvTime.text = ""
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
