/*
 * Shows the stored blog list in a RecyclerView and lets the user narrow it by category through a
 * spinner. onViewCreated first builds the BlogsAdapter from prefs.blogList. It then fills the
 * spinner with a leading "Select Category" entry plus every distinct category found in those
 * blogs. Picking an entry rewrites the adapter's list in place: position 0 restores the full
 * stored list, and any other position keeps only blogs tagged with that category. Tapping a blog
 * hands it to HomeActivity to open its detail screen.
 */
package com.welleren.vcpatient.blogs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.welleren.vcpatient.R
import com.welleren.vcpatient.blogs.model.Blog
import com.welleren.vcpatient.blogs.view.adapter.BlogsAdapter
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentBlogsBinding
import com.welleren.vcpatient.utils.Log

class BlogsFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BlogsFragment {
            return BlogsFragment()
        }
    }

    private lateinit var binding: FragmentBlogsBinding
    private lateinit var blogsAdapter: BlogsAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentBlogsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before initializeSpinner because the spinner's selection listener calls
        // blogsAdapter.filterList, which needs the adapter to be set.
        loadBlogs()
        // The drop-down icon opens the same spinner, so the icon and the spinner act as one
        // control.
        binding.imgCategoryDropDown.setOnClickListener {
            binding.spinnerSearchCategory.performClick()
        }

        initializeSpinner()
    }

    private fun initializeSpinner() {

        val adapterSearch: ArrayAdapter<String> = ArrayAdapter<String>(
            binding.root.context!!,
            R.layout.spinner_custom_font_item,
            getCategoriesFromBlog()
        )
        adapterSearch.setDropDownViewResource(R.layout.spinner_custom_font_item)
        binding.spinnerSearchCategory.adapter = adapterSearch
        binding.spinnerSearchCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    var searchText: String = parent.getItemAtPosition(position).toString()

                    // Position 0 is the "Select Category" entry that getCategoriesFromBlog adds
                    // first.
                    if (position == 0) {
                        //this is default selected search option need to load all blogs
                        val filterCatList: MutableList<Blog>? = prefs.blogList
                        if (filterCatList!=null){
                            blogsAdapter.filterList(filterCatList)
                        }
                    } else {
                        blogsAdapter.filterList(getFilterBlogList(searchText))
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

    }

    /**
     * Keeps blogs whose category list holds the selected name, ignoring case, so "diet" matches a
     * blog tagged "Diet". Blogs with no acf or no categories are dropped, and a null stored list
     * gives an empty result.
     */
    private fun getFilterBlogList(selectedItem: String): MutableList<Blog> {

        val filteredBlogList = mutableListOf<Blog>()
        prefs.blogList?.forEach { it ->
            if (it.acf?.blogCategory?.firstOrNull { fir ->
                    fir.equals(selectedItem, true)
                } != null) {
                filteredBlogList.add(it)
            }
        }
        return filteredBlogList

    }

    /**
     * The set keeps first-seen order and drops exact duplicates, so blogs tagged [Diet, Sleep] and
     * [Diet] give [Select Category, Diet, Sleep]. Null categories are skipped.
     */
    private fun getCategoriesFromBlog(): ArrayList<String> {

        // first entry is the default "all blogs" option
        val blogCategories = mutableSetOf("Select Category")
        prefs.blogList?.forEach {
            val categories = it.acf?.blogCategory
            categories?.forEach { value ->
                Log.e("Blog -> $categories", "" + it.title?.rendered)
                value?.let { it1 -> blogCategories.add(it1) }
            }
        }
        return ArrayList(blogCategories.toList())
    }

    private fun loadBlogs() {
        val blogs = prefs.blogList

        // With no stored list, no adapter is created and the RecyclerView stays empty.
        if (blogs != null) {
            Log.e("Blog", "" + blogs.size)
            blogsAdapter = BlogsAdapter(blogs) { blog ->
                if (activity != null && activity is HomeActivity) {
                    (activity as HomeActivity).showBlogDetailFragment(blog)
                }
            }
            binding.recyclerView.adapter = blogsAdapter
        }
    }
}
