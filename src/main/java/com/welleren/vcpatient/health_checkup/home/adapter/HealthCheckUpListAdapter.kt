/*
 * Shows paged checkup items in a RecyclerView, diffing them by id and contents, and tracks which
 * ones the user ticks. Each bound row copies its item's fields into the inflated binding and wires
 * three clicks: the checkbox flips isSelection on the item object itself, while row and book taps
 * pass the item to the hosting HomeActivity. getSelectedItems later reads those flags back from
 * the loaded snapshot.
 */
package com.welleren.vcpatient.health_checkup.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.AdapterHealthCheckUpListItemBinding
import com.welleren.vcpatient.preventive.model.CheckupItem
import com.welleren.vcpatient.utils.RecyclerViewHolder

class HealthCheckUpListAdapter :
    PagingDataAdapter<CheckupItem, RecyclerView.ViewHolder>(CheckUpItemComparator) {

    /**
     * Rows count as the same item when their ids match, and they rebind only when equals on
     * CheckupItem reports a change.
     */
    object CheckUpItemComparator : DiffUtil.ItemCallback<CheckupItem>() {
        override fun areItemsTheSame(oldItem: CheckupItem, newItem: CheckupItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CheckupItem, newItem: CheckupItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterHealthCheckUpListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_health_check_up_list_item,
            parent,
            false
        )
        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns a RecyclerViewHolder wrapping
        // this binding type.
        val binding = (holder as RecyclerViewHolder<*>).binding as AdapterHealthCheckUpListItemBinding
        val item = getItem(position)
        // A null item, such as a placeholder, leaves the row's views as they were.
        if (item != null) {
            binding.tvHealthCheckUpName.text = item.title
            binding.tvTestCount.text = "${item.test_count} Tests"

            binding.actualPrice.text = "INR ${item.actualPrice}"
            binding.discountPrice.text = "INR ${item.discountPrice}"


            binding.discount.text = item.discountPercent

            binding.checkBox.isChecked = item.isSelection
            binding.checkBox.setOnClickListener {
                // The flag lives on the item object, so it outlasts rebinding and is what
                // getSelectedItems filters on.
                item.isSelection = (it as CheckBox).isChecked
                notifyDataSetChanged()

            }

            binding.root.setOnClickListener {
                (it.context as HomeActivity?)?.showHealthPackageDetails(item)
            }

            binding.btnBook.setOnClickListener {
                (it.context as HomeActivity?)?.showHealthPackageCalendar(item)
            }
        }

    }

    /**
     * Reads the flag from every loaded item, whether or not its row is on screen.
     */
    fun getSelectedItems(): List<CheckupItem> {
        return snapshot().items.filter { it.isSelection }
    }
}
