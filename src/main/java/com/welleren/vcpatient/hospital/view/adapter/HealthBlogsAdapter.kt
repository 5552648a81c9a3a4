/*
 * Shows blog posts in a RecyclerView. Each row gets the post title, up to two category labels
 * inflated into a container, and the first ogImage entry when its URL is non-blank. Rows are
 * recycled, so onBindViewHolder first clears the category views and image left from the previous
 * post. getItemCount caps the count at ten, so only the first ten posts are ever bound.
 */
package com.welleren.vcpatient.hospital.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.blogs.model.Blog
import com.welleren.vcpatient.databinding.AdapterBlogsItemsBinding
import com.welleren.vcpatient.databinding.ItemBlogCategoryBinding

class HealthBlogsAdapter(private val blogList: List<Blog>) :
    RecyclerView.Adapter<HealthBlogsAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: AdapterBlogsItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterBlogsItemsBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding

        // Remove old category views
        if (binding.llCategoryContainer.childCount > 0) {
            binding.llCategoryContainer.removeAllViews()
        }

        // Inflate and add up to two categories
        blogList[position].acf?.blogCategory?.take(2)?.forEach { category ->
            val categoryBinding = DataBindingUtil.inflate<ItemBlogCategoryBinding>(
                LayoutInflater.from(holder.binding.root.context),
                R.layout.item_blog_category,
                binding.llCategoryContainer,
                false
            )
            // The string template turns each category into text whatever its type.
            categoryBinding.tvDescription.text = "$category"
            binding.llCategoryContainer.addView(categoryBinding.root)
        }

        binding.title.text = blogList[position].title?.rendered
        // Cleared first so a post without a usable image does not keep the previous post's
        // picture.
        holder.binding.imageView.setImageDrawable(null)
        blogList[position].yoastHeadJson?.ogImage?.let { images ->
            if (images.isNotEmpty()&&!images[0]?.url.isNullOrBlank())
                holder.binding.imageView.setImageURI(
                    images[0]?.url
                )
        }
    }

    override fun getItemCount(): Int {
        // Gives min(size, 10): 25 posts show 10 rows, and 3 posts show 3.
        return blogList.take(10).size
    }
}
