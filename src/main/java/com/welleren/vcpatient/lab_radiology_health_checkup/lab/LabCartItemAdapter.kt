/*
 * RecyclerView adapter for cart rows: each row shows the test name and its hospitalShare as a
 * currency price, and has a delete button that is hidden when fromCalendarDialog is true. Tapping
 * delete hands the row to the onDelete and onUpdate callbacks, and deleteItem, updateItemPrice and
 * updateList change the backing list and notify the RecyclerView.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.lab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.databinding.AdapterCartListItemBinding
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.utils.Utility

class LabCartItemAdapter(private var selectedItems: MutableList<BookServiceResponseData>,
                         private var fromCalendarDialog: Boolean,
                         private val onDelete: (Int, BookServiceResponseData) -> Unit,
                         private val onUpdate: (Int, Int) -> Unit) : RecyclerView.Adapter<LabCartItemAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: AdapterCartListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            AdapterCartListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return selectedItems.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = selectedItems[position]
        holder.binding.name.setText(data.testName)
        // hospitalShare is an Int, so it is widened to Double before currency formatting.
        holder.binding.price.setText(Utility.displayWithCurrency(data.hospitalShare.toDouble()))
        if (fromCalendarDialog) {
            holder.binding.deleteBtn.visibility = View.GONE
        } else {
            holder.binding.deleteBtn.visibility = View.VISIBLE
        }
        // onDelete gets the holder's live adapter position, while onUpdate gets the position and
        // price captured when this row was bound.
        holder.binding.deleteBtn.setOnClickListener {
            onDelete(holder.bindingAdapterPosition, data)
            onUpdate(position,data.hospitalShare)
        }
    }

    // Function to remove an item from the list
    fun deleteItem(position: Int) {
        selectedItems.removeAt(position)
        notifyItemRemoved(position)
        // Notify changes in the range, since item positions shift after removal
        notifyItemRangeChanged(position, itemCount)
    }

    /**
     * position must be a valid index; the item object is changed in place and only that row is
     * redrawn.
     */
    fun updateItemPrice(position: Int, newPrice: Int) {
        selectedItems[position].hospitalShare = newPrice
        notifyItemChanged(position) // Refresh the specific item in the RecyclerView
    }

    fun updateList(newList: MutableList<BookServiceResponseData>) {
        // The incoming list is copied, so later edits to the caller's list do not reach the
        // adapter, though both lists share the same item objects.
        selectedItems = newList.toMutableList()
        notifyDataSetChanged()
    }


}
