/*
 * Lists appointments as collapsible rows, each showing the doctor's name and specialities, a
 * formatted date and time, an optional patient note and a nested list of that appointment's
 * documents built by MHRecordAdapter. At most one row is expanded at a time, and selectedPos
 * tracks which one. Tapping a row changes selectedPos and rebinds every row. Whether a
 * MhDocumentListener was given decides two things: whether the nested document rows are
 * selectable, and whether the notes radio button reports the note text.
 */
package com.welleren.vcpatient.documents.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.databinding.ImmidiateAppointmentListGroupBinding
import com.welleren.vcpatient.documents.callback.MhDocumentListListener
import com.welleren.vcpatient.documents.callback.MhDocumentListener
import com.welleren.vcpatient.documents.model.DocumentsAapt
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.Utility
import java.text.ParseException
import java.util.ArrayList

class ExpandableMHDocumentsAdapter(
    private val context: Context,
    private var appointments: List<DocumentsAapt>,
    private val listener: MhDocumentListener?,
    private val listListener: MhDocumentListListener
) :
    RecyclerView.Adapter<ExpandableMHDocumentsAdapter.MyViewHolder>() {

    private val typefaceNormal: Typeface = Utility.getRegularTypeface(context)
    private val typefaceBold: Typeface = Utility.getBoldTypeface(context)

    /**
     * Index of the expanded row. It starts at 0, so the first row opens expanded, and -1 means no
     * row is expanded.
     */
    private var selectedPos = 0

    class MyViewHolder(var drListItemBinding: ImmidiateAppointmentListGroupBinding) :
        RecyclerView.ViewHolder(drListItemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ImmidiateAppointmentListGroupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.immidiate_appointment_list_group,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        val appointment = appointments.get(position)

        holder.drListItemBinding.patientNote.visibility = View.VISIBLE
        // details is force-unwrapped here and below, so an appointment without details throws
        // NullPointerException during binding.
        holder.drListItemBinding.doctorName.text = appointment.details!!.doctor_name + ", " +
                appointment.details!!.doctor_specialities
        holder.drListItemBinding.date.setTypeface(null, Typeface.BOLD)
        // If parsing fails, the date view is left empty.
        try {
            holder.drListItemBinding.date.text =
                DateUtils.getDate(
                    appointment.details!!.appointment_date,
                    "yyyy-MM-dd",
                    "dd MMM yyyy"
                )
        } catch (e: ParseException) {
            holder.drListItemBinding.date.text = ""
            e.printStackTrace()
        }

        // Only one case is uppercased: if the formatted time contains "am", that is replaced,
        // otherwise "pm" is. For example "10:30 am" becomes "10:30 AM" and "3:15 pm" becomes "3:15
        // PM".
        var time = DateUtils.GetTimeWithAMPMFromTime(appointment.details!!.appointment_time, "HH:mm")
        time =
            if (time.contains("am")) time.replace("am", "AM") else time.replace("pm", "PM")
        holder.drListItemBinding.time.text = time

        // A null document list yields a null adapter, which clears the nested list left on a
        // recycled holder. Selectability follows whether a listener exists.
        val adapter =
            appointment.document?.let {
                MHRecordAdapter(
                    context, it,
                    this.listener != null, listListener
                )
            }
        holder.drListItemBinding.recyclerView.adapter = adapter

        holder.drListItemBinding.patientNote.text = appointment.patient_note
        // The notes block is shown only for a non-null, non-empty note. Null and "" both hide it.
        if (appointment.patient_note != null) {
            if (appointment.patient_note!!.isNotEmpty()) {
                holder.drListItemBinding.llNotes.visibility = View.VISIBLE
            } else {
                holder.drListItemBinding.llNotes.visibility = View.GONE
            }
        } else {
            holder.drListItemBinding.llNotes.visibility = View.GONE
        }

        // The listener is reassigned on every bind because holders are recycled. The trim
        // predicate strips spaces and control characters from both ends.
        holder.drListItemBinding.rbNotes.setOnCheckedChangeListener { _, _ ->
            if (listener == null) return@setOnCheckedChangeListener
            listener.notesSelection(
                holder.drListItemBinding.patientNote.text.toString().trim({ it <= ' ' })
            )
        }

        holder.drListItemBinding.doctorName.setTypeface(null, Typeface.NORMAL)

        // Both visibility and typeface are set in each branch, so a recycled holder never keeps
        // the previous row's expanded look.
        if (position == selectedPos) {
            holder.drListItemBinding.expandableView.visibility = View.VISIBLE
            holder.drListItemBinding.doctorName.typeface = typefaceBold
        } else {
            holder.drListItemBinding.expandableView.visibility = View.GONE
            holder.drListItemBinding.doctorName.typeface = typefaceNormal
        }

        holder.drListItemBinding.root.setOnClickListener { view: View? ->
            selectedPos = if (selectedPos == position) -1 else position
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return appointments.size
    }

    fun setAllData(myDocumentsModels: List<DocumentsAapt>) {
        appointments = myDocumentsModels
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllDataOfDate(myDocumentsModels: List<DocumentsAapt>?) {
        // The list is copied into a fresh ArrayList. A null argument throws because of the
        // force-unwrap.
        appointments = ArrayList()
        (appointments as ArrayList<DocumentsAapt>).addAll(myDocumentsModels!!)
    }

}
