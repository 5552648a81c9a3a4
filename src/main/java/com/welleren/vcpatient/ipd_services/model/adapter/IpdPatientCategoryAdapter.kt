/*
 * Renders PatientCategoryList items in a RecyclerView, each row showing categoryValue as text and
 * an icon loaded by Glide from iconPath. Row taps go to the HospitalClicksLister given to the
 * constructor, which each holder keeps. Rows are read by position and the item count is the list
 * size, so the list must not change without notifying the adapter.
 */
package com.welleren.vcpatient.ipd_services.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welleren.vcpatient.databinding.IpdItemsBinding
import com.welleren.vcpatient.ipd_services.model.model.PatientCategoryList

class IpdPatientCategoryAdapter(
    private val patientCategoryList: List<PatientCategoryList>,
    private val hospitalClicksLister: HospitalClicksLister
) : RecyclerView.Adapter<IpdPatientCategoryAdapter.MyHolder>() {

    inner class MyHolder(val binding: IpdItemsBinding, val hospitalClicksLister: HospitalClicksLister) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = IpdItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding,hospitalClicksLister)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val patientCategoryList = patientCategoryList[position]
        val binding = holder.binding
        binding.houseKeeping.text = patientCategoryList.categoryValue
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows, not the one it showed first.
        binding.root.setOnClickListener {
            holder.hospitalClicksLister.onClickIpdServices(patientCategoryList)
        }

        // Loading into the same ImageView makes Glide replace any earlier request for a recycled
        // row.
        Glide.with(binding.imgType.context)
            .load(patientCategoryList.iconPath)
            .into(binding.imgType)
    }

    override fun getItemCount(): Int {
        return patientCategoryList.size
    }


}
