/*
 * Downloads a file through BlobHandler and shows it either as one image or as a pager of rendered
 * PDF pages. onCreate reads the URL and flow id from the Intent extras that startBlobActivity sets
 * and passes them to callBlobAPI. The callback sends non-PDF bytes to BitmapFactory and
 * displayImage, and PDF bytes to createTempPDF and then displayPdf. The PDF path writes the bytes
 * to a temporary file, renders every page to a bitmap, deletes the file, and hands the bitmaps to
 * BitMapsAdapter. The visibilities of the progress bar, emptyView, imageView and viewPager are
 * switched as results arrive.
 */
package com.welleren.vcpatient.pdfViewer.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.welleren.vcpatient.R
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.configuration.view.BaseActivity
import com.welleren.vcpatient.databinding.ActivityBlobViewBinding
import com.welleren.vcpatient.download.MimeUtils
import com.welleren.vcpatient.pdfViewer.BlobHandler
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.Log
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BlobViewActivity : BaseActivity() {

    private val tag = "BlobViewActivity"
    /**
     * Read from the Intent in onCreate and passed to BlobHandler; it is 0 when the extra is
     * absent.
     */
    private var flowId = 0
    /**
     * Set in displayPdf to the page count of the document it last rendered.
     */
    private var pageCount = 0
    private lateinit var binding: ActivityBlobViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView<ActivityBlobViewBinding>(
            this,
            R.layout.activity_blob_view
        )

        binding.customToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Missing extras fall back to 0 and an empty string, so callBlobAPI is still called when
        // no URL was supplied.
        flowId = intent.getIntExtra(modColumnId, 0)
        val url = intent.getStringExtra(blobUrl) ?: ""
        callBlobAPI(url)
    }

    /**
     * Builds a BlobHandler for the path and flow id, posts its request to the endpoint taken from
     * Secrets, and reacts to the outcome through the callback, which drives all view visibility
     * from here on.
     */
    private fun callBlobAPI(encryptedFilePath: String) {

        val blobHandler = BlobHandler(this, encryptedFilePath, flowId)
        val blocPostRequest = blobHandler.blocPostRequest

        blobHandler.downloadByteArrayFromBlobUrl(
            Secrets.getBlobDownloadEndPoint(3),
            blocPostRequest,
            object : BlobResponseCallBack {
                override fun extractedByteArray(byteArray: ByteArray, contentType: String?) {
                    // Anything BlobHandler does not treat as PDF is tried as an image;
                    // decodeByteArray returns null for bytes it cannot decode, and that case shows
                    // the empty view.
                    if (blobHandler.isNotPdf(contentType)) {
                        val bitmap = BitmapFactory.decodeByteArray(
                            byteArray, 0, byteArray.size
                        )
                        if (bitmap != null) {
                            displayImage(bitmap)
                        } else {
                            binding.progressBar.visibility = View.GONE
                            binding.emptyView.visibility = View.VISIBLE
                        }
                    } else {
                        // PdfRenderer needs a file descriptor, so PDF bytes are first written to a
                        // temp file; a null Uri means that write failed.
                        val documentUri = createTempPDF(byteArray)
                        if (documentUri != null) {
                            displayPdf(documentUri)
                        } else {
                            binding.progressBar.visibility = View.GONE
                            binding.emptyView.visibility = View.VISIBLE
                        }
                    }
                }

                // Every loading change hides the empty view, so a new load does not leave an
                // earlier error showing.
                override fun loadingStatus(isLoading: Boolean) {
                    binding.emptyView.visibility = View.GONE
                    binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                }

                override fun errorMessage(message: String?) {
                    binding.progressBar.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    // A null or blank message keeps whatever text the empty view already had.
                    if (!message.isNullOrBlank()) {
                        binding.emptyView.text = message
                    }
                }
            }
        )
    }

    /**
     * Writes the bytes to a new file in the default temp directory and returns a file Uri for it,
     * or null if creating or writing the file throws IOException. createTempFile adds its own
     * unique part to the timestamp prefix, so repeated calls give distinct files.
     */
    private fun createTempPDF(byteArray: ByteArray): Uri? {
        try {
            val tempFile = File.createTempFile(
                DateUtils.getDate("yyyyMMddHHmmssSSS"),
                MimeUtils.guessExtensionFromMimeType("application/pdf")
            )

            var inputStream: ByteArrayInputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                val fileSize = byteArray.size.toLong()
                inputStream = ByteArrayInputStream(byteArray)
                outputStream = FileOutputStream(tempFile)
                var totalSize: Long = 0

                // Copies until read returns -1 at the end of the stream; totalSize only feeds the
                // debug log.
                while (true) {
                    val chunk = inputStream.read(byteArray)
                    if (chunk == -1) {
                        break
                    }

                    totalSize += chunk
                    outputStream.write(byteArray, 0, chunk)
                    Log.d(tag, "file download: $totalSize of $fileSize")
                }

                outputStream.flush()

                return Uri.fromFile(tempFile)
            } catch (e: IOException) {
                return null
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * Shows a decoded bitmap in imageView and hides the pager; Glide puts the placeholder drawable
     * in the view if loading fails.
     */
    private fun displayImage(bitmap: Bitmap) {
        binding.progressBar.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE

        Glide.with(binding.imageView)
            .load(bitmap)
            .apply(RequestOptions().error(R.drawable.img_place_holder))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(
                        binding.root.context,
                        "Error while loading Image",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    // Returning false lets Glide go on and set the error drawable on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide put the drawable into imageView as usual.
                    return false
                }
            }).into(binding.imageView)
    }

    /**
     * Renders all pages before showing the pager, so the temp file can then be closed and deleted;
     * if no descriptor can be opened, the method returns with the views left as they are.
     */
    private fun displayPdf(documentUri: Uri) {
        val fileDescriptor = contentResolver.openFileDescriptor(documentUri, "r") ?: return
        // PdfRenderer throws IOException for bytes that are not a readable PDF; the descriptor and
        // temp file are then released and the empty view shown.
        val pdfRenderer = try {
            PdfRenderer(fileDescriptor)
        } catch (e: IOException) {
            fileDescriptor.close()
            documentUri.path?.let { File(it).delete() }
            binding.progressBar.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            return
        }
        val pages = arrayListOf<Bitmap>()

        pageCount = pdfRenderer.pageCount
        for (index in 0 until pageCount) {
            // PdfRenderer allows one open page at a time, so each page is closed before the next
            // one is opened.
            val page = pdfRenderer.openPage(index)
            // Scale the page to the screen width, keeping its aspect ratio.
            val bitmap = Bitmap.createBitmap(
                resources.displayMetrics.widthPixels,
                maxOf(1, resources.displayMetrics.widthPixels * page.height / page.width),
                Bitmap.Config.ARGB_8888
            )
            // With a 1080 px wide screen and a 612 by 792 page, the height above is 1080 * 792 /
            // 612 = 1397 px by integer division; maxOf keeps it at least 1, as createBitmap
            // rejects zero. With no clip or transform, the page is drawn scaled to fill the
            // bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            pages.add(bitmap)
            page.close()
        }
        pdfRenderer.close()
        fileDescriptor.close()
        // The bitmaps now hold the pages in memory, so the temp file is no longer needed.
        documentUri.path?.let { File(it).delete() }
        binding.emptyView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.imageView.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        binding.viewPager.adapter = BitMapsAdapter(pages)
    }

    /**
     * Pager adapter with one page bitmap per item, in the order the pages were rendered.
     */
    private class BitMapsAdapter(private val bitMaps: List<Bitmap>) :
        RecyclerView.Adapter<BitMapsAdapter.SportsViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportsViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.pdf_pager_item_view, parent, false)
            return SportsViewHolder(view)
        }

        override fun onBindViewHolder(holder: SportsViewHolder, position: Int) {
            val bitmap = bitMaps[position]
            holder.bind(bitmap)
        }

        override fun getItemCount(): Int {
            return bitMaps.size
        }

        class SportsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val imageView: ImageView = itemView.findViewById(R.id.imageView)

            /**
             * Each bind loads the bitmap through Glide and attaches a fresh
             * ImageMatrixTouchHandler to the item's image view.
             */
            fun bind(bitmap: Bitmap) {
                Glide.with(itemView)
                    .load(bitmap)
                    .into(imageView)
                imageView.setOnTouchListener(ImageMatrixTouchHandler(imageView.context))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {

        /**
         * Intent extra keys shared by startBlobActivity and onCreate; both sides rely on these
         * same constants.
         */
        private const val blobUrl = "blob_url"
        private const val modColumnId = "flow_id"
        /**
         * Starts this activity from the given Activity, carrying the URL and the id as extras.
         */
        @JvmStatic
        fun startBlobActivity(activity: Activity, url: String, moduleColumnId: Int) {
            val intent = Intent(activity, BlobViewActivity::class.java)
            intent.putExtra(blobUrl, url)
            intent.putExtra(modColumnId, moduleColumnId)
            activity.startActivity(intent)
        }
    }
}
