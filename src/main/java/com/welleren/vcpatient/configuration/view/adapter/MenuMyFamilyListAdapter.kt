/*
 * Shows a list of family members as rows, binding each User to its row layout and loading a round
 * profile picture for it. Image sources containing "https" are loaded straight into the image view
 * through Glide, with no disk or memory caching. Any other source first shows the placeholder and
 * is then fetched through BlobHandler; the returned bytes are decoded to a bitmap and handed to
 * Glide. The adapter reads and rewrites the list it was given, and setFamilyMembers is the only
 * method here that changes it.
 */
package com.welleren.vcpatient.configuration.view.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.databinding.LayoutMyFamilyItemBinding
import com.welleren.vcpatient.pdfViewer.BlobHandler
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack

/**
 * The constructor list is kept by reference, so setFamilyMembers clearing and refilling it also
 * changes the caller's list.
 */
class MenuMyFamilyListAdapter(
    private val familyMembers: MutableList<User>
): RecyclerView.Adapter<MenuMyFamilyListAdapter.MenuMyFamilyListViewHolder>(){
    inner class MenuMyFamilyListViewHolder(val binding: LayoutMyFamilyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            binding.user = familyMembers[position]
            val url = familyMembers[position].imageSrc
            if(url?.contains("https") == true) {
                Glide.with(binding.root.context)
                    .load(url)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.img_doctor_place_holder
                        )
                    )
                    .into(binding.imgProfile)

            } else {
                // Recycled holders may still have a Glide request from an earlier row; clearing it
                // stops that load from replacing the placeholder or the blob image shown here.
                Glide.with(binding.root.context).clear(binding.imgProfile)
                binding.imgProfile.setImageResource(R.drawable.img_doctor_place_holder)
                displayBlobUrlImage(familyMembers[position].imageSrc ?: "")
            }
        }

        private fun displayBlobUrlImage(imgageUrl:String) {
            val context = binding.root.context
            val blobHandler = BlobHandler(context,imgageUrl, 5)
            // Taken before the asynchronous fetch starts so the callback can compare by identity.
            // Rebinding this holder to the same User object still counts as a match.
            val boundUser = binding.user
            // The decoded bitmap is dropped if this holder has since been bound to another
            // member. The loading and error callbacks do nothing, so the image view is left as it
            // was.
            blobHandler.extractPostBlobUrlFormWebView(blobHandler.blocPostRequest, object : BlobResponseCallBack {
                override fun extractedByteArray(byteArray: ByteArray, contentType: String?) {
                    if (binding.user !== boundUser) return
                    val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    Glide.with(context)
                        .asBitmap()
                        .load(bitmap)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.img_doctor_place_holder
                            )
                        )
                        .into(binding.imgProfile)
                }

                override fun loadingStatus(isLoading: Boolean) { }

                override fun errorMessage(error: String?) { }
            })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuMyFamilyListViewHolder {
        return MenuMyFamilyListViewHolder(
            LayoutMyFamilyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MenuMyFamilyListViewHolder, position: Int) {
        holder.bindData(position)
    }

    /**
     * The count follows the backing list, so it changes only when that list is mutated.
     */
    override fun getItemCount(): Int {
        return familyMembers.size
    }

    /**
     * A null argument is ignored and the current rows stay, while an empty list clears every row.
     * notifyDataSetChanged rebinds all visible rows, which restarts the image load for each one.
     */
    fun setFamilyMembers(familyMembers: List<User>?) {
        if (familyMembers != null) {
            this.familyMembers.clear()
            this.familyMembers.addAll(familyMembers)
            notifyDataSetChanged()
        }
    }
}
