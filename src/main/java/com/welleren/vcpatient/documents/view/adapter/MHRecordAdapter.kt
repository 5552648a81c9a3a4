/*
 * Shows one appointment's documents as thumbnails inside a row of ExpandableMHDocumentsAdapter.
 * Each relative file path is prefixed with Utility.getBaseUrl(), and the resulting link decides
 * whether a fixed PDF icon is shown or Glide loads the link as an image. Tapping a document whose
 * raw path starts with "https" opens PdfViewActivity with the links of all documents, starting at
 * the tapped index. Any other tap hands the raw path to listListener. When isSelectable is true,
 * checkbox clicks report the document and its checked state.
 */
package com.welleren.vcpatient.documents.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welleren.vcpatient.R
import com.welleren.vcpatient.appointment.model.PatientDocument
import com.welleren.vcpatient.databinding.ItemDocumentRecordBinding
import com.welleren.vcpatient.documents.callback.MhDocumentListListener
import com.welleren.vcpatient.pdfViewer.view.BlobUrlViewActivity
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity
import com.welleren.vcpatient.utils.RecyclerViewHolder
import com.welleren.vcpatient.utils.Utility
import java.util.ArrayList

class MHRecordAdapter(
    private val context: Context,
    private val documents: List<PatientDocument>,
    private val isSelectable: Boolean,
    private val listListener: MhDocumentListListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One URL is appended on each bind call, in bind order. The viewer's list is built from
     * documents when a row is tapped.
     */
    private val urls = ArrayList<String>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val binding: ItemDocumentRecordBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                viewGroup.context
            ),
            R.layout.item_document_record, viewGroup, false
        )
        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding: ItemDocumentRecordBinding =
            (holder as RecyclerViewHolder<ViewDataBinding>).binding as ItemDocumentRecordBinding

        // The rest of the bind uses this link. Later calls that use documents[position].file still
        // pass the raw, unprefixed path.
        var file = documents[position].file

        // Paths without an http scheme are treated as relative. For example "docs/a.pdf" becomes
        // the base URL followed by "docs/a.pdf".
        if (file != null && !file.startsWith("http") && !file.startsWith("https"))
            file = Utility.getBaseUrl() + file

        // Branches are tested in order and the first match wins. So "x.pdf" served over http
        // matches the ".pdf" branch, while a link matching no branch falls to Glide, which shows
        // ic_others when the link is null or fails to load.
        when {
            file.contains("https") -> binding.image.setImageResource(R.drawable.ic_pdf)
            file.endsWith(".pdf") -> binding.image.setImageResource(R.drawable.ic_pdf)
            file.endsWith(".jpg") -> binding.image.setImageResource(R.drawable.ic_pdf)
            file.endsWith(".png") -> binding.image.setImageResource(R.drawable.ic_pdf)
            file.contains(context.packageName) -> binding.image.setImageResource(R.drawable.ic_pdf)
            else -> {
                Glide.with(context).load(file)
                    .fallback(R.drawable.ic_others)
                    .error(R.drawable.ic_others)
                    .into(binding.image)
            }
        }

        urls.add(file)

        // The checkbox listener is attached only in selectable mode.
        if (isSelectable) {
            binding.checkBox.setOnClickListener {
                // The reported document carries id -1 and the raw file path, not the prefixed
                // link.
                listListener.documentSelection(
                    PatientDocument(-1, documents[position].file),
                    binding.checkBox.isChecked
                )
            }
        }

        binding.image.setOnClickListener {
            // An https file opens the PDF viewer with every document's URL, starting at this row's
            // position. Any other file is passed to the listener.
            if (documents[position].file.startsWith("https")) {
                // Links are rebuilt with the same prefix rule as in binding, so index i in links
                // matches documents[i] and position picks the starting document.
                val links = ArrayList<String>()
                for (document in documents) {
                    var link = document.file
                    if (link != null && !link.startsWith("http") && !link.startsWith("https"))
                        link = Utility.getBaseUrl() + link
                    links.add(link)

                }

                startPdfViewActivity(
                    context as Activity, links,
                    position
                )
            } else {
                // The listener receives the raw path exactly as stored.
                listListener.documentView(documents[position].file)
            }
        }

        // Bindings are applied immediately so the row is complete before RecyclerView measures it.
        binding.executePendingBindings()
    }

    /**
     * The viewer receives the full link list under URL_LIST and the starting index under
     * "file_ids".
     */
    private fun startPdfViewActivity(activity: Activity, urlList: ArrayList<String>, position: Int) {
        val intent = Intent(activity, PdfViewActivity::class.java)
        intent.putExtra(PdfViewActivity.URL_LIST, urlList)
        intent.putExtra("file_ids", position)
        activity.startActivity(intent)
    }

    private fun startBlobPdfActivity(activity: Activity, encryptedURL: String) {
        BlobUrlViewActivity.startBlobActivity(activity, encryptedURL, 0)
    }

    override fun getItemCount(): Int {
        return documents.size
    }

}
