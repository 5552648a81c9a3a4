/*
 * Shows a list of discharge summaries in a RecyclerView, one row per item, and passes row actions
 * to a listener supplied by the caller. onCreateViewHolder inflates a row binding,
 * onBindViewHolder hands the item at that position to the holder, and the holder fills in the text
 * fields and connects the download, share and open actions to the listener. The list is kept as
 * given and read by index, so its size must match what getItemCount reported.
 */
package com.welleren.vcpatient.discharge_summary.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.databinding.AdapterDischargeSummaryItemBinding
import com.welleren.vcpatient.discharge_summary.model.DischargeSummary

class MyDischargeSummaryAdapter (
    private val dischargeSummaryList: List<DischargeSummary>,
    private val dischargeSummaryAdapterListener: MyDischargeSummaryAdapterListener
) : RecyclerView.Adapter<MyDischargeSummaryAdapter.MyDischargeSummaryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDischargeSummaryViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        val binding: AdapterDischargeSummaryItemBinding = AdapterDischargeSummaryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyDischargeSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyDischargeSummaryViewHolder, position: Int) {
        holder.bindData(dischargeSummaryList[position])
    }

    override fun getItemCount(): Int{
        return dischargeSummaryList.size
    }

    inner class MyDischargeSummaryViewHolder (private val binding: AdapterDischargeSummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: DischargeSummary){
            binding.tvName.text = data.doctor_name

            binding.speciality.text = data.specialilty_name

            binding.tvDischargeDateValue.text = data.formatDischargeDate()

            binding.tvAdmissionDateValue.text = data.formatAdmissionDate()

            binding.tvAdmissionTypeValue.text = data.form_type

            // Both branches set visibility because holders are reused. Without the VISIBLE branch,
            // a row that once showed an item with a blank filepath would keep its icons hidden for
            // a later item that has a file.
            if (data.filepath.isNullOrBlank()) {
                binding.ivDownload.visibility = View.GONE
                binding.ivShare.visibility = View.GONE
            } else {
                binding.ivDownload.visibility = View.VISIBLE
                binding.ivShare.visibility = View.VISIBLE
            }

            // Listeners are set again on every bind so that a recycled row reports the item it
            // shows now, not the one bound to it before.
            binding.ivDownload.setOnClickListener {
                dischargeSummaryAdapterListener.onFileDownload(data)
            }

            binding.ivShare.setOnClickListener {
                dischargeSummaryAdapterListener.onFileShare(data)
            }

            // A tap on the whole row calls onOpenFile even when filepath is blank and the icons
            // are hidden.
            binding.root.setOnClickListener {
                dischargeSummaryAdapterListener.onOpenFile(data)
            }
        }
    }


    interface MyDischargeSummaryAdapterListener {
        fun onFileDownload(data: DischargeSummary)
        fun onFileShare(data: DischargeSummary)

        fun onOpenFile(data: DischargeSummary)
    }
}
