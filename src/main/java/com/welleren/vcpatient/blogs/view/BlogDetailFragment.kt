/*
 * Shows one blog post from the Blog passed in the fragment arguments. onCreateView sets up the
 * binding, and onViewCreated then fills the title, date, HTML body, header image and author
 * fields. It finishes by rebuilding the category rows.
 */
package com.welleren.vcpatient.blogs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.welleren.vcpatient.R
import com.welleren.vcpatient.blogs.model.Blog
import com.welleren.vcpatient.blogs.view.adapter.BlogsAdapter
import com.welleren.vcpatient.blogs.viewmodel.BlogsViewModel
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentDetailBlogBinding
import com.welleren.vcpatient.databinding.ItemBlogCategoryDetailsBinding
import com.welleren.vcpatient.utils.DateUtils
import java.util.Locale

class BlogDetailFragment() : BaseFragment() {

    /**
     * Stores the blog as Gson JSON under the key "blog", which the lazy blog property parses back,
     * so both places must use the same key.
     */
    constructor(blog: Blog) : this() {
        arguments = Bundle().apply { putString("blog", Gson().toJson(blog)) }
    }

    // Read from the arguments, so a fragment the system recreates shows the same blog.
    val blog: Blog by lazy { Gson().fromJson(requireArguments().getString("blog"), Blog::class.java) }


    companion object {

        @JvmStatic
        fun newInstance(blog: Blog) = BlogDetailFragment(blog)
    }

    private val viewModel: BlogsViewModel by viewModels()

    private lateinit var binding: FragmentDetailBlogBinding
    private var blogsAdapter: BlogsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be assigned here, before onViewCreated, because loadBlogsDetail reads
        // it and it is lateinit.
        binding = FragmentDetailBlogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadBlogsDetail()
    }


    private fun loadBlogsDetail() {


        // Each field is set only when its value is non-null, so a missing field keeps whatever the
        // layout shows by default.
        blog.title?.rendered?.let { binding.tvTitle.text = it }

        blog.date?.let {

            // Parses the post timestamp with the first pattern and formats it with the second,
            // giving a full month name followed by the day and year.
            val dateFull = DateUtils.getDate(it, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy")

            // Lower-case the formatted date, then capitalize only its first letter
            binding.tvDate.text =
                dateFull.lowercase(Locale.ROOT)
                    .replaceFirstChar { it.uppercase(Locale.ROOT) }

        }
        blog.content?.rendered?.let {
            // Turns each double CRLF into a br tag so paragraph gaps survive HTML parsing. It also
            // adds an inline colour style to bare h2 tags, but an h2 tag that already has
            // attributes is not matched.
            val modifiedText = it.replace("\r\n\r\n", "<br>").replace(
                "<h2>", "<h2 style=\"color:#243c82\">"
            )
            // These flags put a single line break between block elements such as paragraphs,
            // headings, lists, divs and quotes.
            binding.tvContent.text =
                HtmlCompat.fromHtml(
                    modifiedText, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM

                )
        }
        blog.yoastHeadJson?.ogImage?.let {
            // Only the first og image is used, and only when the list is non-empty and its url is
            // not blank.
            if (it.isNotEmpty() && it[0]?.url?.isNotBlank() == true) {
                binding.ivBlogImage.setImageURI(it[0]?.url)
            }
        }

        blog.acf?.blogAuthor?.let { binding.tvName.text = it }
        blog.acf?.blogAuthorDesignation?.let { binding.tvDesignation.text = it }

        loadSecondBlogDetail(blog)

    }

    private fun loadSecondBlogDetail(second: Blog) {
        // Clearing first keeps a repeated call from doubling the category rows.
        if (binding.llCategoryContainerSecond.childCount > 0) {
            binding.llCategoryContainerSecond.removeAllViews()
        }

        // Adds one row per category string. Each row is inflated unattached and then added
        // explicitly, and a null list adds no rows.
        second.acf?.blogCategory?.forEach { categorySecond ->
            val itemBinding = DataBindingUtil.inflate<ItemBlogCategoryDetailsBinding>(
                LayoutInflater.from(binding.root.context),
                R.layout.item_blog_category_details,
                binding.llCategoryContainerSecond,
                false
            )


            itemBinding.tvDescription.text = categorySecond

            binding.llCategoryContainerSecond.addView(itemBinding.root)
        }

    }


}
