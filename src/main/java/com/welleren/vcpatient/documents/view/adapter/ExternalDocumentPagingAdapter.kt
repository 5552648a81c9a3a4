/*
 * Shows paged DocumentsListData items as document cards, binding each item through the
 * documentData data-binding variable. In choose mode a row shows only a checkbox. Otherwise it
 * shows share, and delete only when tabSelected is 0. Every tap, whether on the card, checkbox,
 * delete or share, goes to the same OnItemClickListener with the item, the tapped view and the
 * position, so the receiver tells the actions apart by the view.
 */
package com.welleren.vcpatient.documents.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.BR
import com.welleren.vcpatient.R
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.databinding.ItemDocumentBinding
import com.welleren.vcpatient.documents.model.DocumentsListData
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.RecyclerViewHolder
import java.text.ParseException

class ExternalDocumentPagingAdapter(
    val onItemClickListener: OnItemClickListener<DocumentsListData>,
    private val isChooseDocument: Boolean,
    private val tabSelected: Int
) : PagingDataAdapter<DocumentsListData, RecyclerView.ViewHolder>(DocumentComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemDocumentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_document, parent, false
        )
        return RecyclerViewHolder(binding)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder always producing a RecyclerViewHolder wrapping an
        // ItemDocumentBinding.
        val binding: ItemDocumentBinding =
            (holder as RecyclerViewHolder<ViewDataBinding>).binding as ItemDocumentBinding

        // getItem returns null for paging placeholders, and then no binding happens for that row.
        getItem(position)?.let {

            binding.setVariable(BR.documentData, it)
            // Pending bindings are applied right away so the views are up to date before the
            // manual text and visibility changes below.
            binding.executePendingBindings()

            // enteredDate is converted from GMT to IST and reformatted with the weekday, date, a
            // "|" separator and a 12-hour time. A lowercase marker such as "4:05 pm" is then
            // uppercased to "4:05 PM", checking "am" first.
            var date = DateUtils.convertGMTToIST(
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "EEE, d MMM yyyy | h:mm a", it.enteredDate
            )
            date = if (date.contains("am")) date.replace("am", "AM") else date.replace("pm", "PM")
            try {
                binding.tvDateTime.text = date
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            binding.tvNoofImages.text = it.documentTypeName

            if (isChooseDocument) {
                binding.ivDelete.visibility = View.GONE
                binding.checkDocument.visibility = View.VISIBLE
                binding.ivShare.visibility = View.GONE
            } else {
                // Outside choose mode, delete is offered only on tab 0. Share is always shown.
                if (tabSelected == 0) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.GONE
                }
                binding.ivShare.visibility = View.VISIBLE
                binding.checkDocument.visibility = View.GONE
            }

            // The checkbox state is restored from the item on every bind because holders are
            // recycled. Setting isChecked does not fire the click listener.
            binding.checkDocument.isChecked = it.isUpdate

            // Writes the new checked state into the bound item so it survives rebinding. It then
            // redraws the row and reports the click.
            binding.checkDocument.setOnClickListener { view ->
                it.isUpdate = (view as CheckBox).isChecked
                notifyItemChanged(position)
                onItemClickListener.onItemClick(it, view, position)
            }

            binding.clView.setOnClickListener { view ->
                onItemClickListener.onItemClick(it, view, position)
            }

            binding.ivDelete.setOnClickListener { view ->
                onItemClickListener.onItemClick(it, view, position)
            }


            binding.ivShare.setOnClickListener { view ->
                onItemClickListener.onItemClick(it, view, position)
            }
        }
    }

    /**
     * Item identity is decided by equals() on the whole item.
     */
    object DocumentComparator : DiffUtil.ItemCallback<DocumentsListData>() {
        override fun areItemsTheSame(
            oldItem: DocumentsListData,
            newItem: DocumentsListData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DocumentsListData,
            newItem: DocumentsListData
        ): Boolean {
            TODO("Not yet implemented")
        }
    }
}
