/*
 * Shows one row per specialty with its name and image, and forwards a tap on a row to the listener
 * given in the constructor. When the specialty has a URL, its image loads through Glide, showing a
 * drawable placeholder while loading; otherwise that drawable is set directly. Each bind replaces
 * the row's click listener, so a recycled row reports the specialty it now shows.
 */
package com.welleren.vcpatient.hospital.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welleren.vcpatient.R
import com.welleren.vcpatient.callbacks.SpecialityItemDoctorListener
import com.welleren.vcpatient.databinding.AdapterSpecialitySelectionBinding
import com.welleren.vcpatient.speciality.model.SpecialityModel

class HomeSpecialtiesAdapter(
    private val doctorsSpeciality: List<SpecialityModel>,
    private val listener: SpecialityItemDoctorListener
) :
    RecyclerView.Adapter<HomeSpecialtiesAdapter.MYViewHolder>() {

    inner class MYViewHolder(val binding: AdapterSpecialitySelectionBinding) : RecyclerView.ViewHolder(binding.root) {

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MYViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterSpecialitySelectionBinding.inflate(inflater, parent, false)
        return MYViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return  doctorsSpeciality.size
    }

    override fun onBindViewHolder(holder: MYViewHolder, position: Int) {
        val doctorSpeciality = doctorsSpeciality[position]
        val binding=holder.binding
        binding.title.text = doctorSpeciality.specialityName
        val specialityImage = doctorSpeciality.specializationUrl
        // Only null is checked, so an empty URL still goes to Glide.
        if (specialityImage != null) {
            Glide.with(binding.imageView.context)
                .load(specialityImage)
                .placeholder(R.drawable.speciality)
                .into(binding.imageView)
        } else {
            binding.imageView.setImageResource(R.drawable.speciality)
        }
        holder.itemView.setOnClickListener {
            // Exceptions thrown by the listener are caught and printed, so a failing handler does
            // not end the click with a crash.
            try {
                // doctorSpeciality is captured at bind time, so the listener gets the item this
                // row held at its last bind.
                listener.onDoctorClickItem(doctorSpeciality)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
