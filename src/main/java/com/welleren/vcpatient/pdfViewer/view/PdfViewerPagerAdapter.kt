package com.welleren.vcpatient.pdfViewer.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welleren.vcpatient.utils.Utility

/**
 * The pages' view types; IMAGE and PDF have distinct values.
 */
private const val IMAGE = 1

private const val PDF = 2

internal class PdfViewerPagerAdapter(
    pdfViewerHomeFragment: PdfViewerHomeFragment,
    val list: List<String>
) :
    FragmentStateAdapter(pdfViewerHomeFragment) {
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        return when (getViewType(position)) {
            IMAGE -> ImageViewFragment.newInstance(list[position])
            PDF -> PdfViewFragment.newInstance(list[position])
            else -> throw IllegalStateException("Invalid view type")
        }
    }
    /**
     * Anything that is not an image is treated as a PDF, so only IMAGE and PDF are ever returned.
     */
    private fun getViewType(position: Int): Int = if (Utility.isImage(list[position])) IMAGE else PDF
}
