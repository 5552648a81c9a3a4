/*
 * Shows one page of up to two blog cards, each filled from a Blog in a pair where either slot may
 * be null. The secondary constructor and newInstance write both blogs as JSON into the fragment
 * arguments, and the lazy blogPair parses them back. A fragment the system recreates through the
 * empty constructor therefore shows the same cards. onViewCreated hides the card for a null slot
 * and fills the other one through a load method. That method adds at most two category chips, sets
 * the title and banner image, and wires a click that asks the host HomeActivity to open that
 * blog's detail.
 */
package com.welleren.vcpatient.blogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.welleren.vcpatient.R
import com.welleren.vcpatient.blogs.model.Blog
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentBlogSlideBinding
import com.welleren.vcpatient.databinding.ItemBlogCategoryBinding

import kotlin.Pair

/**
 * The empty primary constructor is the one used on recreation; it relies on arguments already
 * saved by the pair constructor.
 */
class BlogSlideFragment(): BaseFragment() {

    constructor(blogPair: Pair<Blog?, Blog?>) : this() {
        arguments = Bundle().apply {
            // Gson writes a null Blog as the JSON text null, which fromJson reads back as null, so
            // an empty slot survives the round trip.
            putString("first_blog", Gson().toJson(blogPair.first))
            putString("second_blog", Gson().toJson(blogPair.second))
        }
    }

    // Read from the arguments, so a fragment the system recreates shows the same blogs.
    private val blogPair: Pair<Blog?, Blog?> by lazy {
        Pair(Gson().fromJson(requireArguments().getString("first_blog"), Blog::class.java),
            Gson().fromJson(requireArguments().getString("second_blog"), Blog::class.java))
    }

    private lateinit var binding: FragmentBlogSlideBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater instead of the passed one and without a
        // parent; the framework attaches the returned root.
        binding = FragmentBlogSlideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val blog1 = blogPair.first
        if (blog1 == null) {
            // INVISIBLE rather than GONE keeps the card's space in the layout.
            binding.cvFirst.visibility = View.INVISIBLE
            binding.cvFirst.isEnabled = true
        } else {
            binding.cvFirst.visibility = View.VISIBLE
            binding.cvFirst.isEnabled = true
            loadFirstBlogDetail(blog1)
        }

        val blog2 = blogPair.second
        if (blog2 == null) {
            binding.cvSecond.visibility = View.INVISIBLE
            binding.cvSecond.isEnabled = false
        } else {
            binding.cvSecond.visibility = View.VISIBLE
            binding.cvSecond.isEnabled = true
            loadSecondBlogDetail(blog2)
        }
    }

    private fun loadSecondBlogDetail(blog2: Blog) {
        var categoryContainer = binding.llCategoryContainerSecond
        // Clears chips already in the container, so a repeated load does not stack duplicates.
        if (categoryContainer.childCount > 0) {
            categoryContainer.removeAllViews()
        }
        // Only the first two categories get chips, so a blog with five shows two, and a null acf
        // or category list shows none.
        blog2.acf?.blogCategory?.take(2)?.forEach { category ->
            val categoryItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(binding.root.context),
                R.layout.item_blog_category, categoryContainer, false
            ) as ItemBlogCategoryBinding
            categoryItemBinding.tvDescription.text = category
            categoryContainer.addView(categoryItemBinding.root)

        }
        binding.tvTitleSecond.text = blog2.title?.rendered
        blog2.yoastHeadJson?.ogImage?.let { imageList ->
            if (imageList.isNotEmpty() && imageList[0]?.url?.isNotBlank() == true) {
                binding.ivBannerSecond.setImageURI(imageList[0]?.url)
            }
        }
        binding.cvSecond.setOnClickListener {
            activity?.run{
                // The click does nothing unless the host is a HomeActivity, and nothing once the
                // fragment is detached and activity is null.
                if (this is HomeActivity) {
                    showBlogDetailFragment(blog2)
                }
            }
        }
    }

    /**
     * Fills the first card's views in the same steps that loadSecondBlogDetail uses for the second
     * card.
     */
    private fun loadFirstBlogDetail(blog1: Blog) {
        var categoryContainer = binding.llCategoryContainerFirst
        if (categoryContainer.childCount > 0) {
            categoryContainer.removeAllViews()
        }
        blog1.acf?.blogCategory?.take(2)?.forEach { category ->
            val categoryItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(binding.root.context),
                R.layout.item_blog_category, categoryContainer, false
            ) as ItemBlogCategoryBinding
            categoryItemBinding.tvDescription.text = category
            categoryContainer.addView(categoryItemBinding.root)

        }
        binding.tvTitleFirst.text = blog1.title?.rendered
        blog1.yoastHeadJson?.ogImage?.let { imageList ->
            if (imageList.isNotEmpty() && imageList[0]?.url?.isNotBlank() == true) {
                binding.ivBannerFirst.setImageURI(imageList[0]?.url)
            }
        }

        binding.cvFirst.setOnClickListener {
            activity?.run{
                if (this is HomeActivity) {
                    showBlogDetailFragment(blog1)
                }
            }
        }
    }

    companion object {
        /**
         * Exposes newInstance as a static method to Java callers; it only delegates to the pair
         * constructor.
         */
        @JvmStatic
        fun newInstance(blogPair: Pair<Blog?, Blog?>) = BlogSlideFragment(blogPair)
    }
}
