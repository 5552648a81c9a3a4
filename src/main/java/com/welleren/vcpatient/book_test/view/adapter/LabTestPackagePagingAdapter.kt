/*
 * Binds a paged list of diagnostic packages into item views. PackageComparator lets Paging diff
 * pages by id and by equality. Each bind fills in the title, price, test count label and image,
 * and sends taps on the row, the details link and the book button to the shared listener. The
 * checkbox is hidden, but its handler writes isChecked, and getSelectedItems reads that flag back
 * from the loaded snapshot.
 */
package com.welleren.vcpatient.book_test.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welleren.vcpatient.R
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.databinding.AdapterDiagnosisPackageItemBinding
import com.welleren.vcpatient.diagnostics.model.PackagesItem
import com.welleren.vcpatient.utils.RecyclerViewHolder

class LabTestPackagePagingAdapter(val onItemClickListener: OnItemClickListener<PackagesItem>) :
    PagingDataAdapter<PackagesItem, RecyclerView.ViewHolder>(PackageComparator) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder; in that case nothing is bound, and the recycled
        // view keeps whatever it showed before.
        val packagesItem = getItem(position)
        ((holder as RecyclerViewHolder<*>).binding as AdapterDiagnosisPackageItemBinding).apply {
            packagesItem?.let {
                packageTitle.text = packagesItem.name
                // The price is prefixed with "INR"; for example, a pay_amt of 500 becomes "INR
                // 500".
                packagePriceTV.text = String.format("INR %s",packagesItem.packageRates.pay_amt)
                // The label follows the count: 1 gives "1 Test", 3 gives "3 Tests", and 0 or a
                // negative count gives a single space.
                if (packagesItem.testCount == 1){
                    packageTest.text = String.format("%d Test",packagesItem.testCount)
                }else if (packagesItem.testCount>1){
                    packageTest.text = String.format("%d Tests",packagesItem.testCount)
                }else{
                    packageTest.text = " "
                }

                // The image is loaded only when a value is present; otherwise the view is cleared.
                if (packagesItem.image!=null){
                    Glide.with(root.context)
                        .load(Uri.parse(packagesItem.image))
                        .into(packageImageView)
                } else {
                    // Holders are recycled, so without this clear a row with no image would keep
                    // the previous item's picture.
                    Glide.with(root.context).clear(packageImageView)
                }

                // All three handlers send the same item and the position captured at bind time;
                // the clicked View is what lets the listener tell the row, details and book
                // actions apart.
                holder.itemView.setOnClickListener {
                    onItemClickListener.onItemClick(packagesItem, it, position)
                }
                tvPackageViewDetails.setOnClickListener {
                    onItemClickListener.onItemClick(packagesItem, it, position)
                }
                bookNow.setOnClickListener {
                    onItemClickListener.onItemClick(packagesItem, it, position)
                }

                // The checkbox is hidden, yet its handler still stores the checked state on the
                // item and then rebinds every row.
                check.visibility = View.GONE
                check.setOnClickListener {
                    packagesItem.isChecked = (it as CheckBox).isChecked
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecyclerViewHolder<ViewDataBinding>(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_diagnosis_package_item,
                parent,
                false
            )
        )


    /**
     * This reads only items already loaded into the snapshot, so unloaded pages and placeholders
     * are never returned.
     */
    fun getSelectedItems(): List<PackagesItem> = snapshot().items.filter { it.isChecked }

    object PackageComparator : DiffUtil.ItemCallback<PackagesItem>() {
        /**
         * Matching by id lets Paging treat an updated package as the same row and animate a change
         * instead of a remove and insert.
         */
        override fun areItemsTheSame(oldItem: PackagesItem, newItem: PackagesItem): Boolean {
            // Id is unique.
            return oldItem.id == newItem.id
        }

        /**
         * This relies on PackagesItem's equals, so a row is rebound only when equals reports a
         * difference.
         */
        override fun areContentsTheSame(oldItem: PackagesItem, newItem: PackagesItem): Boolean =
            oldItem == newItem
    }
}
