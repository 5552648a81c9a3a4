package com.welleren.vcpatient.pdfViewer.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welleren.vcpatient.utils.Utility

internal class PdfViewerPagerAdapter(
    pdfViewerHomeFragment: PdfViewerHomeFragment,
    val list: List<String>
) :
    FragmentStateAdapter(pdfViewerHomeFragment) {
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        return when (getViewType(position)) {
            1 -> ImageViewFragment.newInstance(list[position])
            2 -> PdfViewFragment.newInstance(list[position])
            else -> throw IllegalStateException("Invalid view type")
        }
    }
    /**
     * Anything that is not an image is treated as a PDF, so only types 1 and 2 are ever returned.
     */
    private fun getViewType(position: Int): Int = if (Utility.isImage(list[position])) 1 else 2
}
