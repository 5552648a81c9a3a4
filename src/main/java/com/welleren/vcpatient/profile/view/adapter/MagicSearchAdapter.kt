/*
 * Shows MagicSearch entries as a single-choice list in which an entry's setSelection flag of 1
 * marks it as chosen. Each view holder sets the row's title, radio button and click handler. A
 * click moves the flag to the tapped entry, redraws the old and new rows, then reports the entry
 * to the listener. The flag is stored on the list items themselves, so the selection state is
 * shared with whoever owns the list.
 */
package com.welleren.vcpatient.profile.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.databinding.AdapterMagicSearchItemBinding
import com.welleren.vcpatient.profile.model.search.MagicSearch
import com.welleren.vcpatient.utils.RecyclerViewHolder

class MagicSearchAdapter(
    private val userList: List<MagicSearch>,
    private val listener: DependentsAdapterListener
) : RecyclerView.Adapter<MagicSearchAdapter.MagicSearchViewHolder>() {

     /**
      * Receives the tapped entry only after the selection flags have already been moved to it.
      */
     interface DependentsAdapterListener {
        fun onDependentSelected(user: MagicSearch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicSearchViewHolder {
        val binding = DataBindingUtil.inflate<AdapterMagicSearchItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_magic_search_item, parent, false
        )
        return MagicSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    /**
     * Each bind rebuilds the whole row, including the click handler, so recycled holders never
     * keep an earlier entry's state.
     */
    override fun onBindViewHolder(holder: MagicSearchViewHolder, position: Int) =
        holder.updateAdapter(userList[position])

    inner class MagicSearchViewHolder(private val binding: AdapterMagicSearchItemBinding) :
        RecyclerViewHolder<AdapterMagicSearchItemBinding>(binding) {
        fun updateAdapter(magicSearch: MagicSearch) {
            binding.tvTitle.text = magicSearch.getNameWithUhid()
            magicSearch.getAgeFromDate().let {
                binding.tvUhidAge.visibility = View.GONE
                binding.tvUhidAge.text = it
            }
            binding.radioButton.isChecked = userList[absoluteAdapterPosition].setSelection == 1
            // Clears the first flagged entry and then flags the tapped one, reading positions at
            // click time. With row 1 selected, a tap on row 3 sets row 1 to 0, redraws rows 1 and
            // 3, and hands row 3's entry to the listener. Tapping the already selected row resets
            // it to 0, sets it back to 1 and redraws it twice.
            binding.container.setOnClickListener {
                val selectedItem = userList.withIndex().find { it.value.setSelection == 1 }
                selectedItem?.run {
                    value.setSelection = 0
                    notifyItemChanged(index)
                }
                userList[absoluteAdapterPosition].setSelection = 1
                notifyItemChanged(absoluteAdapterPosition)
                listener.onDependentSelected(userList[absoluteAdapterPosition])
            }
        }
    }

}
