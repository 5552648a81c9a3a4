/*
 * Lists family members as rows bound to a UserViewModel, and forwards open, edit and delete taps
 * to an OnFamilyItemClickListener. Each bind picks how to show the profile picture. An imageSrc
 * starting with https is loaded directly by Glide with a circle crop. Any other value shows the
 * placeholder and goes through BlobHandler, whose returned bytes are decoded and passed to Glide
 * in the same style. The caller's mutable members list is read at both bind and click time, and
 * removeDependent edits it and notifies the adapter together.
 */
package com.welleren.vcpatient.profile.view.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welleren.vcpatient.BR
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel
import com.welleren.vcpatient.databinding.AdapterMyFamilyListItemBinding
import com.welleren.vcpatient.pdfViewer.BlobHandler
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack
import com.welleren.vcpatient.utils.RecyclerViewHolder

class MyFamilyListAdapter(
    context: Context,
    private val members: MutableList<User>,
    private val onItemClickListener: OnFamilyItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from the constructor context and reused to inflate every row.
     */
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.adapter_my_family_list_item,
            parent, false
        )
        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val member = members[position]
        // The casts hold because onCreateViewHolder only creates RecyclerViewHolder instances
        // around the adapter_my_family_list_item binding.
        with(holder as RecyclerViewHolder<*>) {
            val binding = binding as AdapterMyFamilyListItemBinding
            // A new UserViewModel is created on every bind, which gives the blob callback a
            // per-bind identity to check against.
            binding.setVariable(BR.userViewModel, UserViewModel(member))
            binding.executePendingBindings()

            val profileBlobUrl = member.imageSrc
            // Null, empty and non-https values all take the else branch.
            if (!profileBlobUrl.isNullOrEmpty() && profileBlobUrl!!.startsWith("https")) {
                Glide.with(holder.itemView.context)
                    .load(profileBlobUrl).circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(
                        ContextCompat.getDrawable(
                            binding.root.context, R.drawable.img_doctor_place_holder
                        )
                    )
                    .into(binding.imgProfile)
            } else {
                // Cancels any pending Glide request on this recycled ImageView, so an earlier
                // https load cannot land over the placeholder.
                Glide.with(holder.itemView.context).clear(binding.imgProfile)
                binding.imgProfile.setImageResource(R.drawable.img_doctor_place_holder)
                // A null imageSrc is passed on as an empty string.
                displayBlobUrlImage(binding, profileBlobUrl ?: "")
            }

            // Listeners look up the member at absoluteAdapterPosition when tapped, not at bind
            // time, so they follow removals made after the bind.
            binding.root.setOnClickListener {
                onItemClickListener.onViewDependentProfile(
                    members[absoluteAdapterPosition]
                )
            }
            binding.editBtn.setOnClickListener {
                onItemClickListener.onEditDependent(members[absoluteAdapterPosition])
            }
            binding.deleteBtn.setOnClickListener {
                onItemClickListener.OnRemoveDependent(members[absoluteAdapterPosition])
            }

        }
    }

    private fun displayBlobUrlImage(
        binding: AdapterMyFamilyListItemBinding,
        url: String
    ) {
        val context = binding.root.context
        val bolbHandler = BlobHandler(context, url, 5)
        // Captured so the callback can tell whether this row has been rebound, even to the same
        // member, because each bind sets a new view model instance.
        val boundUser = binding.userViewModel
        bolbHandler.extractPostBlobUrlFormWebView(
            bolbHandler.blocPostRequest,
            object : BlobResponseCallBack {
                override fun extractedByteArray(byteArray: ByteArray, mimeType: String?) {
                    // The decoded bitmap gets the same circle crop and placeholder as the https
                    // path. It is dropped if this row has since been bound to another member.
                    if (binding.userViewModel !== boundUser) return
                    val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    Glide.with(context).asBitmap()
                        .load(bitmap).circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(
                            ContextCompat.getDrawable(
                                context, R.drawable.img_doctor_place_holder
                            )
                        )
                        .into(binding.imgProfile)
                }

                // Errors are ignored, and the row keeps the placeholder set during bind.
                override fun errorMessage(exception: String?) {

                }

                override fun loadingStatus(isLoading: Boolean) {

                }
            })

    }

    /**
     * The index is taken before removal so the right row is animated out. Both indexOf and remove
     * act on the first equal member.
     */
    fun removeDependent(dependent: User) {
        val index = members.indexOf(dependent)
        members.remove(dependent)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int {
        return members.size
    }

    interface OnFamilyItemClickListener {
        fun onViewDependentProfile(dependent: User)
        fun onEditDependent(dependent: User)
        fun OnRemoveDependent(dependent: User)

    }
}
