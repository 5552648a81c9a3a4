/*
 * Renders each string of a list as a row built from the FragmentOpdListBinding layout, with the
 * string as its title. Tapping a row shows or hides its details text and switches the title color
 * between two colors.
 */
package com.welleren.vcpatient.ipd_opd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.databinding.FragmentOpdListBinding

class IpdOpdItemRecyclerViewAdapter(
    private val idpMutableList: MutableList<String>
) : RecyclerView.Adapter<IpdOpdItemRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FragmentOpdListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position comes from RecyclerView and lies in 0 until getItemCount, so the index is
        // within the list.
        val item = idpMutableList[position]
        val binding = holder.binding

        binding.title.text = item
        // Holders are recycled, so a reused row may still be expanded; resetting visibility and
        // color here makes every bind start collapsed.
        binding.textDetails.visibility = View.GONE
        binding.title.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.app_text_color_22))

        // Toggle the details and highlight the title while expanded
        holder.itemView.setOnClickListener {
            // The expanded state lives only in the view's visibility, not per item, so a row that
            // scrolls away and is rebound comes back collapsed.
            if (binding.textDetails.visibility == View.VISIBLE) {
                binding.textDetails.visibility = View.GONE
                binding.title.setTextColor(ContextCompat.getColor(it.context, R.color.app_text_color_22))
            } else {
                binding.textDetails.visibility = View.VISIBLE
                binding.title.setTextColor(ContextCompat.getColor(it.context, R.color.colorAccent))
            }
        }
    }

    /**
     * Reads the list size on each call, so added or removed strings appear only once RecyclerView
     * is told the data changed.
     */
    override fun getItemCount() = idpMutableList.size

    /**
     * Keeps the binding so onBindViewHolder can reach title and textDetails directly.
     */
    inner class ViewHolder(val binding: FragmentOpdListBinding) : RecyclerView.ViewHolder(binding.root)
}
