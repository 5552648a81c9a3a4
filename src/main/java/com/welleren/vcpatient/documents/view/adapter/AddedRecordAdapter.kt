/*
 * Shows picked record URIs as numbered thumbnails followed by one trailing "add more pages" tile.
 * Clicks are reported to the caller's OnItemClickListener with an action code, 0 for the add-more
 * tile and 4 for delete, together with the row position. Tapping a thumbnail instead opens
 * PdfViewActivity with every URI as a string and the tapped one's index. getItemViewType picks
 * between the two layouts, each wrapped in a RecyclerViewHolder around its binding, and
 * onBindViewHolder casts that binding back by view type.
 */
package com.welleren.vcpatient.documents.view.adapter

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welleren.vcpatient.R
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.databinding.ItemAddMoreRecordBinding
import com.welleren.vcpatient.databinding.ItemAddedRecordBinding
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity
import com.welleren.vcpatient.utils.RecyclerViewHolder

/**
 * context must be an Activity, because displayDocument casts it to launch PdfViewActivity.
 */
class AddedRecordAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener<Int>,
    private val uriList : List<Uri>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * These are the only two view types; any other value makes onCreateViewHolder throw.
     */
    private val addMoreRecordView: Int = 1
    private val addedImageView: Int = 2

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            addMoreRecordView -> {
                val itemAddMoreBinding  = DataBindingUtil.inflate<ItemAddMoreRecordBinding>(inflater,R.layout.item_add_more_record, viewGroup, false)
                RecyclerViewHolder(itemAddMoreBinding)
            }
            addedImageView -> {
                val itemAddedImageBinding  = DataBindingUtil.inflate<ItemAddedRecordBinding>(inflater,R.layout.item_added_record, viewGroup, false)
                RecyclerViewHolder(itemAddedImageBinding)
            }
            else -> {
                throw RuntimeException("Invalid view type for adapter")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RecyclerViewHolder<*>

        // The add-more tile always sits at position uriList.size, after the last URI.
        if (holder.getItemViewType() == addMoreRecordView) {
            val binding  = viewHolder.binding as ItemAddMoreRecordBinding
            binding.executePendingBindings()
            binding.addMore.text = context.resources.getString(R.string.add_more_pages)
            binding.addMore.setOnClickListener {
                onItemClickListener.onItemClick(0, binding.addMore, position)
            }
        } else {
            val binding  = viewHolder.binding as ItemAddedRecordBinding
            // The label is 1-based, so the first thumbnail shows "1".
            binding.count = (holder.getAdapterPosition() + 1).toString()
            // The error and fallback drawables show the PDF icon for anything Glide cannot load as
            // an image, such as PDF files.
            Glide.with(context).load(uriList[position].toString()).fallback(R.drawable.ic_pdf).error(R.drawable.ic_pdf).into(binding.image)
            binding.delete.setOnClickListener {
                // The position reported is the one captured when this row was bound.
                onItemClickListener.onItemClick(4, binding.delete, position)
            }
            binding.frame.setOnClickListener {
                displayDocument(uriList[position])
            }
            binding.executePendingBindings()
        }
    }

    private fun displayDocument(patientDocuments: Uri) {
        val primaryDocumentUri = patientDocuments.toString()
        val documentUrlList = ArrayList<String>()
        var primaryIndex = 0
        // Builds the full URL list and finds the tapped entry by string equality. For example,
        // URIs [a, b, c] with b tapped gives ["a","b","c"] and index 1. With duplicates the last
        // match wins, and with no match the index stays 0.
        for (i in getPatientDocumentList().indices) {
            val documentUri: Uri = getPatientDocumentList()[i]
            val uri = documentUri.toString()
            documentUrlList.add(uri)
            if (uri == primaryDocumentUri) {
                primaryIndex = i
            }
        }
        PdfViewActivity.startPdfViewActivity(context as Activity, documentUrlList, primaryIndex)
    }

    private fun getPatientDocumentList(): List<Uri> {
        return uriList
    }

    /**
     * The last row (position itemCount - 1) is the add-more tile; every other row is an image.
     */
    override fun getItemViewType(position: Int): Int {
        // With no URIs, itemCount is 1, so position 0 is the add-more tile.
        if (position == itemCount - 1) {
            return addMoreRecordView
        } else if (!uriList.isEmpty()) {
            return addedImageView
        }
        return addedImageView
    }

    override fun getItemCount(): Int {
        // One row per URI plus 1 row for the add-more tile.
        return if(uriList.isEmpty()) (1+uriList.size) else (1+uriList.size)
    }

}
