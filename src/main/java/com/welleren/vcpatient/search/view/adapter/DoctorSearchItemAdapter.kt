/*
 * Binds a fixed list of doctors into search-result rows, showing each name with an optional title
 * prefix and the specialization. It reports each tapped doctor through the supplied callback.
 */
package com.welleren.vcpatient.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.databinding.AdapterSearchChildItemBinding
import com.welleren.vcpatient.speciality.model.DoctorModel

class DoctorSearchItemAdapter(
    private val doctorData: List<DoctorModel>,
    private val onClick: (doctorData: DoctorModel) -> Unit,
) :
    RecyclerView.Adapter<DoctorSearchItemAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: AdapterSearchChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AdapterSearchChildItemBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val doctor = doctorData[position]
        // A null or empty title is skipped so the row shows only the name. Otherwise the two are
        // joined with no separator, so titleName "T" and doctorName "N" give "TN".
        if (doctor.titleName != null && doctor.titleName!!.isNotEmpty()) {
            holder.binding.textViewName.text =
                doctor.titleName + doctor.doctorName
        } else {
            holder.binding.textViewName.text =
                doctor.doctorName
        }
        holder.binding.textViewSpeciality.text = doctor.specialization


        // The listener is set again on every bind because holders are recycled, so a tap reports
        // the doctor last bound to this row.
        holder.itemView.setOnClickListener {
            onClick(doctor)
        }
    }

    override fun getItemCount(): Int {
        return doctorData.size
    }
}
