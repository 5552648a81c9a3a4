/*
 * Shows a fixed list of specialities in the same row layout that doctor results use, filling only
 * the name field and passing the tapped speciality to the supplied callback.
 */
package com.welleren.vcpatient.search.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.databinding.AdapterSearchChildItemBinding
import com.welleren.vcpatient.speciality.model.SpecialityModel

class SpecialitySearchItemAdapter(
    private val doctorData: List<SpecialityModel>,
    private val onClick: (doctorData: SpecialityModel) -> Unit,
) :
    RecyclerView.Adapter<SpecialitySearchItemAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: AdapterSearchChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AdapterSearchChildItemBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val speciality = doctorData[position]
        holder.binding.textViewName.text = speciality.specialityName
        // The second text field, which doctor rows fill with the specialization, is hidden on
        // every bind so a speciality row shows a single line.
        holder.binding.textViewSpeciality.visibility = View.GONE


        // Set again on each bind, so the callback gets the speciality currently bound to this
        // recycled holder.
        holder.itemView.setOnClickListener {
            onClick(speciality)
        }
    }

    override fun getItemCount(): Int {
        return doctorData.size
    }
}
