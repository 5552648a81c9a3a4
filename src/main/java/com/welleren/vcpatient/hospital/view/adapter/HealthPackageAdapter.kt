/*
 * Lists health packages in a RecyclerView, inflating one binding per holder. It writes the same
 * title and price text into every row. It takes no data, and getItemCount fixes the count at five,
 * so positions 0 to 4 all look alike.
 */
package com.welleren.vcpatient.hospital.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.databinding.AdapterHealthPackageItemsBinding

class HealthPackageAdapter : RecyclerView.Adapter<HealthPackageAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: AdapterHealthPackageItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterHealthPackageItemsBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        binding.healthPackageTitle.text = "Basic Health Screening"
        binding.healthPackagePrice.text = "INR 1400"
    }

    override fun getItemCount(): Int {
        // The row count here depends on no data source.
        return 5;
    }
}
