/*
 * Shows bills in a RecyclerView. Each row gets its date and amount, and clicks are routed to a
 * MyBillListener. The adapter holds the caller's mutable list by reference, so clearing through it
 * empties the caller's list too. Share and download icons appear only for bills with a non-blank
 * invoice path.
 */
package com.welleren.vcpatient.bills.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.bills.model.MyBill
import com.welleren.vcpatient.databinding.AdapterMyBillsListItemBinding

class MyBillsAdapter(
    private val myBillList: MutableList<MyBill>,
    private val myBillListener: MyBillListener,
) : RecyclerView.Adapter<MyBillsAdapter.MyBillsViewHolder>() {
    /**
     * Each callback receives the bound MyBill: download and share come from their icons, open
     * comes from the row content.
     */
    interface MyBillListener {
        fun onFileDownload(bill: MyBill)
        fun onFileShare(bill: MyBill)
        fun onOpenBill(bill: MyBill)
    }

    inner class MyBillsViewHolder(private val binding: AdapterMyBillsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(bill: MyBill) {
            // Visibility is set in both branches because recycled holders otherwise keep the
            // previous bill's icon state.
            if (!bill.getInvoicePath().isNullOrBlank()) {
                binding.ivShare.visibility = View.VISIBLE
                binding.ivDownload.visibility = View.VISIBLE
            } else {
                binding.ivShare.visibility = View.GONE
                binding.ivDownload.visibility = View.GONE
            }
            binding.tvBillDate.text = bill.getFormattedBillDate()
            binding.tvBillAmount.text = bill.getFormattedBillAmount()
            // Listeners are replaced on every bind, so each captures the current bill rather than
            // one from an earlier position.
            binding.ivDownload.setOnClickListener {
                myBillListener.onFileDownload(bill)
            }
            binding.llContent.setOnClickListener {
                myBillListener.onOpenBill(bill)
            }
            binding.ivShare.setOnClickListener {
                myBillListener.onFileShare(bill)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyBillsAdapter.MyBillsViewHolder {
        val binding = AdapterMyBillsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyBillsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MyBillsAdapter.MyBillsViewHolder,
        position: Int
    ) {
        val myBill = myBillList[position]
        holder.bindData(myBill)
    }

    override fun getItemCount(): Int {
        return myBillList.size
    }

    fun cleatItems() {
        myBillList.clear()
        // A full refresh is signalled because every row is removed at once.
        notifyDataSetChanged()
    }
}
