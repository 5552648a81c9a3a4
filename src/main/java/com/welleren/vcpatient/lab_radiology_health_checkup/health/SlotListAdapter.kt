/*
 * Shows TimeSlot entries as "start-end" chips and lets the user pick one free slot. Booked or past
 * slots are drawn grey on a booked background and get no click listener. Free slots are clickable
 * and are styled as selected or not by comparing their position with selectedPosition. A tap
 * records the position through setSelectedPosition, which rebinds all rows so the previous choice
 * loses its highlight, and then passes the slot to onSelectedPosition. Both typefaces are loaded
 * once from requireActivity through Utility and reused for every row.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.welleren.vcpatient.R
import com.welleren.vcpatient.databinding.PackageAdapterTimeSlotItemBinding
import com.welleren.vcpatient.lab_radiology_health_checkup.TimeSlot
import com.welleren.vcpatient.utils.Utility

class SlotListAdapter(
    val requireActivity: FragmentActivity,
    val timeSlots: List<TimeSlot>,
    val onSelectedPosition: (TimeSlot) -> Unit
) : RecyclerView.Adapter<SlotListAdapter.MyViewHolder>() {
    /**
     * -1 matches no row, so nothing starts out selected. Only one position is kept, which makes
     * the choice single.
     */
    private var selectedPosition = -1
    private var typefaceNormal: Typeface? = Utility.getRegularTypeface(requireActivity)
    private var typefaceBold: Typeface? = Utility.getBoldTypeface(requireActivity)

    inner class MyViewHolder(val binding: PackageAdapterTimeSlotItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = PackageAdapterTimeSlotItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = timeSlots.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val slot = timeSlots[position]
        // For example, startTime "10:00" and endTime "10:30" display as "10:00-10:30".
        val slotText = "${slot.startTime}-${slot.endTime}"

        holder.binding.slot.text = slotText

        // The listener is cleared because views are recycled. A holder that last showed a free
        // slot would otherwise keep that slot's click listener.
        if (slot.isBook || slot.isPast) {
            holder.binding.root.setOnClickListener(null)
            holder.binding.slot.typeface = typefaceNormal
            holder.binding.slot.setTextColor(
                ContextCompat.getColorStateList(
                    holder.binding.slot.context,
                    R.color.grey
                )
            )
            holder.binding.llMain.background = ContextCompat.getDrawable(
                holder.binding.llMain.context,
                R.drawable.patient_booked_bg
            )
        } else {
            // position is captured at bind time. Because setSelectedPosition rebinds every row,
            // the captured positions are refreshed after each pick.
            holder.binding.root.setOnClickListener {
                setSelectedPosition(position)
                onSelectedPosition.invoke(slot)
            }
            // Each branch sets text color, typeface and background together, so a recycled view
            // never keeps the styling of another row's state.
            if (selectedPosition == position) {
                holder.binding.slot.setTextColor(
                    ContextCompat.getColorStateList(
                        holder.binding.slot.context,
                        R.color.white
                    )
                )
                holder.binding.slot.typeface = typefaceBold
                holder.binding.llMain.background = ContextCompat.getDrawable(
                    holder.binding.llMain.context,
                    R.drawable.bg_time_slot_selected
                )
            } else {
                holder.binding.slot.setTextColor(
                    ContextCompat.getColorStateList(
                        holder.binding.slot.context,
                        R.color.textColorPrimary
                    )
                )
                holder.binding.slot.typeface = typefaceNormal
                holder.binding.llMain.background = ContextCompat.getDrawable(
                    holder.binding.llMain.context,
                    R.drawable.bg_sakra_light_blue
                )
            }
        }
    }

    /**
     * Callers outside the adapter can use this to set or clear the highlight (clear by passing
     * -1). It redraws every row rather than only the old and new ones.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

}
