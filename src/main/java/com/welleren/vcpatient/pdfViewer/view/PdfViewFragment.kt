/*
 * Shows one PDF document as a swipeable list of page images in a ViewPager2. The URL argument set
 * by newInstance decides the path: http(s) links go to PdfViewModel for download, and the
 * downloaded file reaches openRenderer through the observed SUCCESS result, while local paths and
 * Uris are opened at once. openRenderer creates the PdfRenderer that showAllPages then hands to
 * BitMapsAdapter through a page list, and onDestroyView closes that renderer.
 */
package com.welleren.vcpatient.pdfViewer.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentViewPdfBinding
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.pdfViewer.viewmodel.PdfViewModel
import java.io.File
import java.io.IOException

class PdfViewFragment : BaseFragment() {

    private lateinit var binding: FragmentViewPdfBinding
    private lateinit var pdfViewModel: PdfViewModel
    /**
     * Set by showAllPages and read by the page-change callback; it stays 0 until a document opens.
     */
    private var pageCount = 0
    private var pdfRenderer: PdfRenderer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_pdf, container, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pager positions start at 0, so the indicator is 1-based: position 2 shows "3 /
                // n".
                updatePageCount(position + 1, pageCount)
            }
        })
        return binding.root
    }

    private fun updatePageCount( currentPage: Int, totalPages: Int ) {
        // With one page, or none yet, the text is left unchanged, so no "1 / 1" appears.
        if(totalPages > 1) {
            binding.pageCount.text = "$currentPage / $totalPages"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdfViewModel = ViewModelProvider(this).get(PdfViewModel::class.java)
        // Bound to the view lifecycle, so results stop arriving after onDestroyView; ERROR only
        // hides the progress bar.
        pdfViewModel.getDownloadResult().observe(viewLifecycleOwner) { result ->
            when (result.status!!) {
                Result.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Result.Status.ERROR -> binding.progressBar.visibility = View.GONE
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    try {
                        openRenderer(activity, Uri.fromFile(result.data))
                    } catch (e: Exception) {
                        // Log the exception
                        Log.d(TAG, "Exception opening document", e)
                    }
                }
            }
        }
        // Without a URL argument the fragment stays blank.
        val url = requireArguments().getString( URL ) ?: return
        // Remote links are downloaded first, because PdfRenderer needs a local file descriptor.
        if (url.startsWith("http") || url.startsWith("https")) {
            pdfViewModel.download(url)
        } else {
            try {
                // A path under /data/ has no scheme, so it is wrapped as a file Uri; anything
                // else, such as a content Uri, is parsed as given.
                if(url.startsWith("/data/"))
                    openRenderer(activity, Uri.fromFile(File(url)))
                else
                    openRenderer(activity, Uri.parse(url))
            } catch (ex: IOException) {
                // If the parsed Uri cannot be opened, the string is retried as a plain file path.
                try {
                    openRenderer(activity, Uri.fromFile(File(url)))
                } catch (e: IOException) {
                    Log.d(TAG, "Exception opening document", e)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            closeRenderer()
        } catch (e: IOException) {
            // Log the exception
            Log.d(TAG, "Exception closing document", e)
        }
    }

    @Throws(IOException::class)
    private fun openRenderer(context: Context?, documentUri: Uri) {
        // activity is null when the fragment is not attached, and then nothing is shown.
        if (context == null) return
        // If the resolver gives no descriptor, the method returns before showAllPages.
        context.contentResolver.openFileDescriptor(documentUri, "r")?.also {
            pdfRenderer = PdfRenderer(it)
        } ?: return
        showAllPages()
    }

    @Throws(IOException::class)
    private fun closeRenderer() {
        // Does nothing when no document was opened.
        pdfRenderer?.let {
            it.close()
        }
    }

    private fun showAllPages() {
        pdfRenderer?.let { renderer ->
            pageCount = renderer.pageCount
            updatePageCount( 1, pageCount )
            val numItems = pageCount
            // A page is rendered only when the pager binds it, so only the pages on and beside the
            // screen are held as bitmaps, not the whole document. The renderer stays open until
            // onDestroyView.
            val imageList = object : AbstractList<Bitmap>() {
                override val size = numItems
                override fun get(index: Int): Bitmap {
                    val currentPage: PdfRenderer.Page = renderer.openPage(index)
                    // Scale the page to the screen width, keeping its aspect ratio.
                    val bitmapWidth = resources.displayMetrics.widthPixels
                    // Height keeps the page's aspect ratio in integer math, e.g. width 1080 and a
                    // 612×792 page give 1080*792/612 = 1397; maxOf keeps a very wide page from
                    // yielding height 0, which createBitmap rejects.
                    val bitmapHeight = maxOf(1, bitmapWidth * currentPage.height / currentPage.width)
                    val bitmap = Bitmap.createBitmap(
                        bitmapWidth, bitmapHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    // Null clip and transform scale the whole page to fill the bitmap.
                    currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    // PdfRenderer allows one open page at a time, so the page must be closed
                    // before the pager binds another.
                    currentPage.close()
                    return bitmap
                }
            }
            binding.viewPager.adapter = BitMapsAdapter( imageList )
        }
    }

    companion object {
        private const val TAG = "PdfViewFragment"
        private const val URL = "URL"

        fun newInstance( url: String ) : PdfViewFragment {
            val newFragment = PdfViewFragment()
            val bundle = Bundle()
            bundle.putString( URL, url )
            newFragment.arguments = bundle
            return newFragment
        }
    }

}
