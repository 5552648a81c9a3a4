/*
 * Shows a list of page bitmaps in a RecyclerView, inflating one pdf_pager_item_view per bitmap. On
 * each bind, Glide draws the bitmap into the item's ImageView, and a pinch-to-zoom touch handler
 * is attached to that view.
 */
package com.welleren.vcpatient.pdfViewer.view

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.welleren.vcpatient.R

/**
 * The list is read on every bind and count, so changing it without notifying the adapter leaves
 * the rows out of step.
 */
class BitMapsAdapter(private val bitMaps: List<Bitmap>) : RecyclerView.Adapter<BitMapsAdapter.SportsViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pdf_pager_item_view, parent, false)
        return SportsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SportsViewHolder, position: Int) {
        holder.bind(bitMaps[position])
    }
    override fun getItemCount(): Int {
        return bitMaps.size
    }
    class SportsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        fun bind(bitmap: Bitmap) {
            Glide.with(itemView).load(bitmap).into(imageView)
            // A recycled holder gets a fresh handler on each bind, which replaces the previous
            // listener and any zoom it held.
            imageView.setOnTouchListener(
                ImageMatrixTouchHandler(
                    imageView.context
                )
            )
        }
    }
}
