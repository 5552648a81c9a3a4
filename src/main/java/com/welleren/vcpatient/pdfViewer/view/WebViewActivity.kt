/*
 * Shows a remote image or PDF on one screen, picked by the IS_PDF extra. Images load directly in
 * the WebView. PDFs load with the session's blob token as an Authorization header, and any
 * navigation inside that page starts a download through BlobViewModel. onCreate reads col, module
 * and doc from the URL's query. While the page loads, the last resource URL containing
 * "auth-file-buffer" is saved, and callAPI sends all of these in the download request. The
 * observer saves the returned body to Downloads, renders each page to a bitmap and replaces the
 * WebView with a pager of zoomable images.
 */
package com.welleren.vcpatient.pdfViewer.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.databinding.ActivityWebViewBinding
import com.welleren.vcpatient.download.MimeUtils
import com.welleren.vcpatient.pdfViewer.model.BlobPdfRequest
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.Log
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.vital.network.Resource

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.ResponseBody

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding
    private lateinit var viewModel: BlobViewModel
    /**
     * Set once in onCreate from the IS_PDF extra, which defaults to false, so a missing extra
     * takes the image path.
     */
    private var isPDF = false
    private var pageCount = 0
    /**
     * Stays empty until onLoadResource sees a matching URL. Later matches overwrite earlier ones.
     */
    private var authFileBuffer = ""
    /**
     * Filled from the URL's token parameter. The PDF request header uses the session's blobToken
     * instead, through a local variable of the same name.
     */
    private var authToken = ""
    /**
     * These three keep their empty default when the query parameter is absent, and are sent
     * together in one BlobPdfRequest.
     */
    private var col = ""
    private var module = ""
    private var doc = ""

    companion object {

        private val tag = WebViewActivity::class.java.simpleName
        private const val URL: String = "URL"
        private const val IS_PDF: String = "IS_PDF"

        /**
         * Both starters build the same intent and differ only in the IS_PDF flag.
         */
        @JvmStatic
        fun startPdfViewActivity(activity: Activity, url: String) {
            Intent(activity, WebViewActivity::class.java).apply {
                putExtra(URL, url)
                putExtra(IS_PDF, true)
                activity.startActivity(this)
            }
        }


        @JvmStatic
        fun startImageViewActivity(activity: Activity, url: String) {
            Intent(activity, WebViewActivity::class.java).apply {
                putExtra(URL, url)
                putExtra(IS_PDF, false)
                activity.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        viewModel = ViewModelProvider(this)[BlobViewModel::class.java]
        binding.customToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Without a URL extra, onCreate returns here before loading or observing anything, leaving
        // only the toolbar's back action working.
        val urlData = intent.getStringExtra(URL) ?: return
        isPDF = intent.getBooleanExtra(IS_PDF, false)

        // Extracting query parameters
        val token = Uri.parse(urlData).getQueryParameter("token")
        // getQueryParameter returns null for an absent key, so e.g. "...?col=a&doc=b" gives col
        // "a", module "" and doc "b".
        token?.let { authToken = it }

        val col = Uri.parse(urlData).getQueryParameter("col")
        col?.let { this.col = it }

        val module = Uri.parse(urlData).getQueryParameter("module")
        module?.let { this.module = it }

        val doc = Uri.parse(urlData).getQueryParameter("doc")
        doc?.let { this.doc = it }
        if (isPDF) loadPdfInWebView(urlData)
        else loadImageInWebView(urlData)
        // The observer uses this activity as its lifecycle owner. It is registered here, before
        // any WebView callback can call callAPI.
        observeBlobPdfDownload()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadImageInWebView(urlData: String) {
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.pluginState = WebSettings.PluginState.ON
        // The image path only toggles the progress bar and sends no extra headers.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        webView.loadUrl(urlData)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPdfInWebView(urlData: String) {
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        val webChromeClient = WebChromeClient()
        webView.webChromeClient = webChromeClient
        webView.webViewClient = object : WebViewClient() {
            // Both error callbacks only log and then defer to the default handling, so the
            // progress bar is not hidden here.
            override fun onReceivedHttpError(
                view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
            ) {
                Log.e(tag, "onReceivedHttpError")
                val failingUrl: String? = request?.url?.path
                Log.e(tag, "failingUrl = $failingUrl")
                Log.e(tag, "description = ${errorResponse?.reasonPhrase}")
                Log.e(tag, "errorCode = ${errorResponse?.statusCode}")
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                Log.e(tag, "onReceivedError")
                val failingUrl: String? = request?.url?.path
                Log.e(tag, "failingUrl = $failingUrl")
                Log.e(tag, "description = " + error?.description)
                Log.e(tag, "errorCode = " + error?.errorCode)
                super.onReceivedError(view, request, error)
            }

            // Passes the challenge to the default handling unchanged.
            override fun onReceivedHttpAuthRequest(
                view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?
            ) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                Log.e(tag, "onLoadResource")
                Log.e(tag, "$url")
                // Captures the endpoint that callAPI later posts to.
                if (url?.contains("auth-file-buffer") == true) authFileBuffer = url
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.e(tag, "onPageStarted")
                Log.e(tag, "$url")
                binding.progressBar.visibility = View.VISIBLE
            }

            // Unlike the image path, the progress bar stays visible here until the download result
            // or an error hides it.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.e(tag, "onPageFinished")
                Log.e(tag, "$url")
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                Log.e(tag, "shouldInterceptRequest")
                Log.e(tag, request?.url.toString())
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Log.e(tag, "shouldOverrideUrlLoading")
                Log.e(tag, request?.url?.toString() ?: "")
                // Every navigation request starts a download. The default result is still
                // returned, so the WebView also handles the navigation itself.
                callAPI()
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // These headers go only with this initial loadUrl call.
        val extraHeaders: MutableMap<String, String> = HashMap()
        val authToken = SessionManager.getInstance().blobToken
        extraHeaders["Authorization"] = authToken
        webView.loadUrl(urlData, extraHeaders)
    }

    private fun callAPI() {
        // The result is not returned here. It arrives asynchronously through downloadPdfResult,
        // which observeBlobPdfDownload handles.
        viewModel.downloadBlobPdf(
            authFileBuffer, BlobPdfRequest(col, module, doc)
        )
    }

    private fun observeBlobPdfDownload() {
        viewModel.downloadPdfResult.observe(this@WebViewActivity) { response ->
            when (response.status) {
                // On success the body is written, then rendered. A null Uri means writing failed
                // and already showed its alert, so display is skipped.
                Resource.Status.SUCCESS -> {
                    val pdfLink: Uri? = writeResponseBodyToDisk(response.data)
                    pdfLink?.let {
                        Log.e(tag, "pdfLink = $it")
                        displayPdf(it)
                    }

                }
                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Utility.showAlert(this@WebViewActivity, response.message)
                }
                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }

        }
    }

    private fun writeResponseBodyToDisk(body: ResponseBody?): Uri? {

        var linkUri: Uri? = null
        // Falls back to "application/pdf" when the body or its content type is null, so the
        // guessed extension follows the server's type when present.
        val type: String = body?.contentType()?.toString() ?: "application/pdf"
        val fileName =
            DateUtils.getDate("yyyyMMddHHmmssSSS") + MimeUtils.guessExtensionFromMimeType(type)
        val downloadedFile =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            // The inner finally closes both streams. The outer catch turns any IOException, from
            // opening, copying or closing, into an alert and a null result.
            try {
                val fileReader = ByteArray(4096)
                val fileSize = body?.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body?.byteStream()
                outputStream = FileOutputStream(downloadedFile)
                while (true) {
                    val read = inputStream?.read(fileReader)
                    // -1 is the end-of-stream marker from InputStream.read.
                    if (read == -1) {
                        break
                    }
                    if (read != null) {
                        outputStream.write(fileReader, 0, read)
                    }
                    if (read != null) {
                        fileSizeDownloaded += read.toLong()
                    }
                    // contentLength is -1 when the length is unknown, so the total shown can be
                    // -1.
                    Log.d(tag, "file download: $fileSizeDownloaded of $fileSize")
                }
                outputStream.flush()
                // Set only after the full copy and flush, so an exception leaves the result null.
                linkUri = Uri.fromFile(downloadedFile)
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            linkUri = null
            Log.e(tag, "writeResponseBodyToDisk: $e")
            binding.progressBar.visibility = View.GONE
            Utility.showAlert(this@WebViewActivity, e.localizedMessage ?: e.toString())
        }
        return linkUri
    }

    private fun displayPdf(documentUri: Uri) {
        // A null descriptor ends display silently, with the progress bar still visible.
        val fileDescriptor = contentResolver.openFileDescriptor(documentUri, "r") ?: return
        val pdfRenderer = PdfRenderer(fileDescriptor)
        val bitMaps = ArrayList<Bitmap>()

        pageCount = pdfRenderer.pageCount
        // Every page is rendered into memory before anything is shown.
        for (i in 0 until pageCount) {
            val page = pdfRenderer.openPage(i)

            // Scale the page to the screen width, keeping its aspect ratio.
            val bitmapWidth = resources.displayMetrics.widthPixels
            // Integer division floors the height. A 1080 px wide screen and a 612×792 page give
            // 1080*792/612 = 1397 px, and maxOf keeps the result at least 1 px.
            val bitmap = Bitmap.createBitmap(
                bitmapWidth,
                maxOf(1, bitmapWidth * page.height / page.width),
                Bitmap.Config.ARGB_8888
            )
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitMaps.add(bitmap)
            // PdfRenderer allows one open page at a time, so each page is closed before the next
            // openPage.
            page.close()
        }
        pdfRenderer.close()
        fileDescriptor.close()
        binding.progressBar.visibility = View.GONE
        // The pager replaces the WebView in the same screen, so the WebView stays hidden
        // afterwards.
        binding.webView.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE

        binding.viewPager.adapter = BitMapsAdapter(bitMaps)

    }

    /**
     * Holds the rendered bitmaps, one pager item per PDF page, in page order.
     */
    private class BitMapsAdapter(private val bitMaps: List<Bitmap>) :
        RecyclerView.Adapter<BitMapsAdapter.SportsViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportsViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.pdf_pager_item_view, parent, false)
            return SportsViewHolder(view)
        }

        override fun onBindViewHolder(holder: SportsViewHolder, position: Int) {
            val currentItem = bitMaps[position]
            holder.bind(currentItem)
        }

        override fun getItemCount(): Int {
            return bitMaps.size
        }

        /**
         * Each bind loads the bitmap with Glide and attaches a new pinch-to-zoom touch handler to
         * the recycled ImageView.
         */
        class SportsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val imageView: ImageView = itemView.findViewById(R.id.imageView)
            fun bind(bitmap: Bitmap) {
                Glide.with(itemView).load(bitmap).into(imageView)
                imageView.setOnTouchListener(ImageMatrixTouchHandler(imageView.context))
            }
        }
    }
}
