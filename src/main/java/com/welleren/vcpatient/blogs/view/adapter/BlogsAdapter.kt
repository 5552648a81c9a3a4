/*
 * Binds each blog to a card showing its title, formatted date, short description, preview image
 * and one row per category, and reports taps through the selectedBlog callback. filterList swaps
 * the contents of the list passed in at construction and redraws every row, so that list object is
 * shared with whoever created the adapter.
 */
package com.welleren.vcpatient.blogs.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.blogs.model.Blog
import com.welleren.vcpatient.databinding.BlogsItemsBinding
import com.welleren.vcpatient.databinding.ItemBlogCategoryDetailsBinding
import com.welleren.vcpatient.utils.DateUtils

class BlogsAdapter(
    private val blogList: MutableList<Blog>,
    private val selectedBlog: (Blog) -> Unit
) :
    RecyclerView.Adapter<BlogsAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: BlogsItemsBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = BlogsItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filteredList: MutableList<Blog>) {
        // The list is changed in place rather than replaced, so the reference given at
        // construction is cleared and then refilled.
        this.blogList.clear()
        this.blogList.addAll(filteredList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return blogList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        with(holder.binding) {
            // Title and date are cleared first, so a recycled holder does not keep the previous
            // blog's text when they are null.
            title.text = null
            date.text = null
            blogList[position].title?.rendered?.let {
                title.text = it
            }
            blogList[position].date?.let {
                // The stored timestamp is parsed with the first pattern and rewritten with the
                // second. The result is lowercased and only its first letter is capitalized, so a
                // month name in capitals becomes, for example, "March".
                val date = DateUtils.getDate(it, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy")
                date.lowercase().replaceFirstChar { char -> char.uppercase() }.also { dateText ->
                    this.date.text = dateText
                }
            }
            description.text = blogList[position].acf?.blogShortDescription

            // Cleared so that a recycled holder shows no stale image. Only the first og image is
            // used, and only when its url is not blank.
            holder.binding.imageView.setImageDrawable(null)
            blogList[position].yoastHeadJson?.ogImage?.let { list ->
                if (list.isNotEmpty() && !list[0]?.url.isNullOrBlank()) {
                    holder.binding.imageView.setImageURI(list[0]?.url)
                }
            }

            loadSecondBlogDetail(blogList[position], holder.binding)
            // The click reads blogList at the position bound here, so it returns whatever blog
            // sits at that position in the current list.
            root.setOnClickListener {
                selectedBlog.invoke(blogList[position])
            }
        }
    }

    private fun loadSecondBlogDetail(second: Blog, binding: BlogsItemsBinding) {
        // Category rows from the previously bound blog are removed first, otherwise a recycled
        // card would keep piling up rows.
        if (binding.llCategoryContainerSecond.childCount > 0) {
            binding.llCategoryContainerSecond.removeAllViews()
        }
        second.acf?.blogCategory?.forEach {
            val itemBinding: ItemBlogCategoryDetailsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(binding.root.context),
                R.layout.item_blog_category_details,
                binding.llCategoryContainerSecond,
                false
            )

            itemBinding.tvDescription.text = it
            // Add the inflated view to the parent layout
            binding.llCategoryContainerSecond.addView(itemBinding.root)

        }
    }


}
