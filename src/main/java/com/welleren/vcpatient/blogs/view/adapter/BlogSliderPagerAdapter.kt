/*
 * Supplies a ViewPager2 with one page per pair of blogs. FragmentStateAdapter creates each page on
 * demand by passing the pair at that position to BlogSlideFragment.newInstance.
 */
package com.welleren.vcpatient.blogs.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welleren.vcpatient.blogs.BlogSlideFragment
import com.welleren.vcpatient.blogs.model.Blog

class BlogSliderPagerAdapter(
    fa: FragmentActivity,
    private val blogPairList: List<Pair<Blog, Blog>>
) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = blogPairList.size // Total pages

    override fun createFragment(position: Int): Fragment {
        return BlogSlideFragment.newInstance(blogPairList[position])
    }
}
