/*
 * Lists the chosen tests as cart rows showing each name and an "INR" price. The price is hidden
 * when the booking-list flag is set, and the delete button is always hidden. The adapter keeps the
 * caller's mutable list itself, so deleteItem removes entries from that same list.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.lab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.databinding.AdapterCartListItemBinding
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.TestDetailArr
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData

class SelectedLabCalendarItemAdapter(
    private var selectedItems: MutableList<TestDetailArr>,
    private var isFromBookingList: Boolean,
    private val onDelete: (Int, BookServiceResponseData) -> Unit,
    private val onUpdate: (Int, Int) -> Unit
) : RecyclerView.Adapter<SelectedLabCalendarItemAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: AdapterCartListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            AdapterCartListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun getItemCount(): Int {
        return selectedItems.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = selectedItems[position]
        with(holder.binding) {
            name.text = item.testName
            // This is set on every bind, so no row ever shows the delete button, even though the
            // button still gets a click listener below.
            deleteBtn.visibility = View.GONE
            // Built by plain concatenation, so hospitalShare appears in its default string form,
            // for example "INR 500".
            price.text = "INR "+item.hospitalShare.toString()
            // The price is hidden only when the flag is true; when it is false, visibility is left
            // unchanged here.
            if (isFromBookingList) {
                price.visibility = View.GONE
            }
            deleteBtn.setOnClickListener {
            }
        }

    }

    /**
     * position must lie within 0 until itemCount, or removeAt throws IndexOutOfBoundsException.
     * The removal changes the caller's list as well.
     */
    fun deleteItem(position: Int) {
        selectedItems.removeAt(position)
        notifyItemRemoved(position)
        // itemCount already reflects the removal, so rows from position onward are rebound and
        // show their shifted indices.
        notifyItemRangeChanged(position, itemCount)
    }
}
