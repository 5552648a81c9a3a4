/*
 * Binds a list of prescriptions to rows that show the doctor, the speciality and a formatted date,
 * and reports clicks on five views to one OnItemClickListener. setData fills a recycled row from
 * one item and shows download and share only when a URL exists. onBindViewHolder runs setData
 * first, then switches the row to selection mode when maxFileLimit is nonzero. Checkbox state
 * lives in each item's isSelected rather than in the views, so getSelectedPrescriptions can still
 * read selections after rows scroll away. The list object passed in is the one that is read and
 * mutated, both by checkbox clicks and by clearItems.
 */
package com.welleren.vcpatient.prescriptions.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.databinding.AdapterItemPrescriptionBinding
import com.welleren.vcpatient.prescriptions.model.PrescriptionDetails
import com.welleren.vcpatient.utils.DateUtils
import java.text.ParseException
import java.util.LinkedList

/**
 * prescriptions is kept by reference, so clearItems and isSelected writes change the caller's list
 * as well.
 */
class PrescriptionListAdapter(
    private val prescriptions: LinkedList<PrescriptionDetails>,
    private val onItemClickListener: OnItemClickListener<PrescriptionDetails>,
    private val maxFileLimit: Int
) : RecyclerView.Adapter<PrescriptionListAdapter.PrescriptionViewHolder>() {

    /**
     * Declared inner so its click listeners can reach the outer adapter's onItemClickListener.
     */
    inner class PrescriptionViewHolder(val binding: AdapterItemPrescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The date shown depends on which of the updated and completion timestamps are non-blank.
         * When neither is, date is empty.
         */
        fun setData(prescription: PrescriptionDetails) {
            val pdfIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_pdf)
            binding.pdfImage.setImageDrawable(pdfIcon)
            binding.patientName.text = prescription.doctorSpecialityName
            // Both are reset first, because a recycled holder would otherwise keep the previous
            // item's date and update label.
            binding.date.text = ""
            binding.updatedAt.visibility = View.GONE
            if (!prescription.prescriptionUpdatedDate.isNullOrBlank() && prescription.prescriptionCompletionDate != null && !prescription.prescriptionCompletionDate.isNullOrBlank()) {
                // When the two timestamps are equal, only the date is shown and the update label
                // stays hidden.
                if (prescription.prescriptionUpdatedDate == prescription.prescriptionCompletionDate) {
                    val updatedDate = try {
                        // The quoted 'T' and then any bare T become a space, so the string fits
                        // the space-separated pattern; a ParseException or a null result falls
                        // back to the raw timestamp.
                        DateUtils.getDate(
                            prescription.prescriptionUpdatedDate.replace("\'T\'", " ")
                                .replace("T", " "),
                            "yyyy-MM-dd HH:mm:ss.SSSSSS",
                            "EEE, d MMM yyyy | h:mm a"
                        )
                    } catch (ex: ParseException) {
                        null
                    } ?: prescription.prescriptionUpdatedDate

                    // Uppercases the day-period marker, so "3:05 pm" becomes "3:05 PM"; a string
                    // with neither marker passes through unchanged.
                    val updatedTime = if (updatedDate.contains("am")) {
                        updatedDate.replace("am", "AM")
                    } else {
                        updatedDate.replace("pm", "PM")
                    }

                    binding.date.text = updatedTime
                } else {
                    val updatedDate = try {
                        DateUtils.getDate(
                            prescription.prescriptionUpdatedDate.replace("\'T\'", " ")
                                .replace("T", " "),
                            "yyyy-MM-dd HH:mm:ss.SSSSSS",
                            "EEE, d MMM yyyy | h:mm a"
                        )
                    } catch (ex: ParseException) {
                        null
                    } ?: prescription.prescriptionUpdatedDate

                    val updatedTime = if (updatedDate.contains("am")) {
                        updatedDate.replace("am", "AM")
                    } else {
                        updatedDate.replace("pm", "PM")
                    }
                    binding.date.text = updatedTime
                    binding.updatedAt.visibility = View.VISIBLE
                    binding.updatedAt.text = "UPDATED ON $updatedTime"
                }
            } else if (prescription.prescriptionUpdatedDate.isNullOrBlank() && prescription.prescriptionCompletionDate != null && !prescription.prescriptionCompletionDate.isNullOrBlank()) {
                val updatedDate = try {
                    DateUtils.getDate(
                        prescription.prescriptionCompletionDate.replace("\'T\'", " ")
                            .replace("T", " "),
                        "yyyy-MM-dd HH:mm:ss.SSSSSS",
                        "EEE, d MMM yyyy | h:mm a"
                    )
                } catch (ex: ParseException) {
                    null
                } ?: prescription.prescriptionCompletionDate

                val updatedTime = if (updatedDate.contains("am")) {
                    updatedDate.replace("am", "AM")
                } else {
                    updatedDate.replace("pm", "PM")
                }

                binding.date.text = updatedTime
            } else if (!prescription.prescriptionUpdatedDate.isNullOrBlank() && (prescription.prescriptionCompletionDate == null || prescription.prescriptionCompletionDate.isNullOrBlank())) {
                binding.date.text = prescription.prescriptionUpdatedDate

            }
            binding.doctorName.text = prescription.doctorName
            // All five views share one listener, and the view passed tells the actions apart.
            // absoluteAdapterPosition is read at click time, not at bind time.
            binding.pdfImage.setOnClickListener {
                onItemClickListener.onItemClick(
                    prescription,
                    binding.pdfImage,
                    absoluteAdapterPosition
                )
            }
            binding.shareBtn.setOnClickListener {
                onItemClickListener.onItemClick(
                    prescription,
                    binding.shareBtn,
                    absoluteAdapterPosition
                )
            }
            binding.downloadBtn.setOnClickListener {
                onItemClickListener.onItemClick(
                    prescription,
                    binding.downloadBtn,
                    absoluteAdapterPosition
                )
            }
            binding.selectedGrid.setOnClickListener {
                onItemClickListener.onItemClick(
                    prescription,
                    binding.selectedGrid,
                    absoluteAdapterPosition
                )
            }
            binding.orderMedicineBtn.setOnClickListener {
                onItemClickListener.onItemClick(
                    prescription,
                    binding.orderMedicineBtn,
                    absoluteAdapterPosition
                )
            }

            // Download and share need a non-blank URL; a disabled pdfImage delivers no clicks, so
            // its listener above does nothing without one.
            val link = prescription.prescriptionUrl
            val validData = link != null && link.isNotBlank()
            binding.downloadBtn.visibility = if (validData) View.VISIBLE else View.GONE
            binding.shareBtn.visibility = if (validData) View.VISIBLE else View.GONE
            binding.pdfImage.isEnabled = validData
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionViewHolder {
        val binding: AdapterItemPrescriptionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_item_prescription,
            parent,
            false
        )
        return PrescriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) {
        holder.setData(prescriptions[position])

        // Runs after setData; in selection mode these visibilities override the URL-based ones. A
        // nonzero maxFileLimit switches to selection mode, with the checkbox shown and the action
        // buttons hidden.
        if (maxFileLimit != 0) {
            holder.binding.checkBox.visibility = View.VISIBLE
            holder.binding.shareBtn.visibility = View.GONE
            holder.binding.downloadBtn.visibility = View.GONE
            holder.binding.orderMedicineBtn.visibility = View.GONE
        } else {
            holder.binding.checkBox.visibility = View.GONE
        }
        // The checked state comes from the item, not the recycled view, so a reused row shows its
        // own item's selection.
        holder.binding.checkBox.isChecked = prescriptions[position].isSelected
        // Writes the view's new state back to the item, where getSelectedPrescriptions reads it;
        // this listener is set whether or not the checkbox is shown.
        holder.binding.checkBox.setOnClickListener {
            prescriptions[position].isSelected = holder.binding.checkBox.isChecked
        }
    }

    /**
     * Returns the URLs of selected items with duplicates removed, in first-seen order; null URLs
     * pass through. Selected URLs a, a, null give [a, null].
     */
    fun getSelectedPrescriptions(): List<String?> {
        return prescriptions
            .filter { it.isSelected }
            .map { it.prescriptionUrl }
            .distinct()
    }

    override fun getItemCount(): Int {
        return prescriptions.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        prescriptions.clear()
        notifyDataSetChanged()
    }
}
