/*
 * Shows a document from a link passed in the launching intent, either as a PDF in a page viewer or
 * by loading the link in a WebView. onCreate builds the tokenised link and asks
 * Utils.extractBlobUrlFromWebView for a POST address. callBlobAPI then posts a request built from
 * the same link and branches on the returned content type. PDF bytes go to a temp file that
 * displayPdf opens, while other types load the link in the WebView. Every callback toggles the
 * progress bar and empty view, and onDestroy deletes the temp file.
 */
package com.welleren.vcpatient.pdfViewer.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.view.BaseActivity
import com.welleren.vcpatient.databinding.ActivityBlobUrlViewBinding
import com.welleren.vcpatient.download.MimeUtils
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack
import com.welleren.vcpatient.pdfViewer.BlobUrlCallBack
import com.welleren.vcpatient.pdfViewer.Utils
import com.welleren.vcpatient.pdfViewer.model.BlobPdfRequest
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.Log
import com.welleren.vcpatient.utils.Utility
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/*
 * This is the implementation for blob network URL to display as PDF or in a WebView
 *
 * */
class BlobUrlViewActivity : BaseActivity() {
    private val tag: String = "BlobUrlViewActivity"
    /**
     * Built once in onCreate and reused as the POST request source and as the WebView address, so
     * it must be set before either callback runs.
     */
    private var urlWithToken : String = ""
    private lateinit var binding: ActivityBlobUrlViewBinding
    private var pageCount = 0
    /**
     * Defaults to 0 when the extra is missing, and is passed both to Utility.makeFileDisplayULR
     * and to the extraction call.
     */
    private var flowId: Int = 0
    /**
     * Held so onDestroy can delete the file from writeResponseBodyToDisk; only the latest file is
     * kept, so a second write replaces the reference.
     */
    private var pdfTempFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blob_url_view)
        setToolbar()
        flowId = intent.getIntExtra(modColumnId, 0)
        val url = intent.getStringExtra(blobUrl)
        // A missing url extra becomes an empty string here, so the rest of the flow never sees
        // null.
        urlWithToken = Utility.makeFileDisplayULR(url ?: "", flowId)

        /*
        * This fun is to extract POST URL
        *
        * */
        Utils.extractBlobUrlFromWebView(this, urlWithToken,flowId , object : BlobUrlCallBack {
            // The extracted address may be null; it is passed on unchanged together with a request
            // made from the tokenised link.
            override fun extractedUrl(postCallExtractedUrl: String?) {
                val blobPdfRequest = Utils.makeBlobRequest(urlWithToken)
                callBlobAPI(postCallExtractedUrl, blobPdfRequest)

            }

            // Hiding the empty view on every loading change keeps an earlier error message from
            // showing beside the spinner.
            override fun loadingStatus(loading: Boolean) {
                binding.emptyView.isVisible=false
                binding.progressBar.isVisible=loading

            }

        })

    }


    /*
    * This fun is to call the POST method and extract blob content to display in PDF/WebView
    * */
    private fun callBlobAPI(postCallExtractedUrl: String?,blobPdfRequest: BlobPdfRequest) {
        Utils.downloadByteArrayFromBlobUrl(postCallExtractedUrl,blobPdfRequest,object : BlobResponseCallBack{
            override fun extractedByteArray(responseBody: ByteArray, contentType: String?) {
                /*
                * To check if the content type is PDF or not
                * */
                if (contentType != null && contentType.contains("pdf")) {
                    // The check is a substring match, so any type containing "pdf" takes this
                    // branch and a null type goes to the WebView. A null Uri means the write
                    // failed, and only the empty view is shown.
                    var uri=writeResponseBodyToDisk(responseBody)
                    uri?.apply {
                        displayPdf(this)
                    } ?:run {
                        binding.progressBar.isVisible=false
                        binding.emptyView.isVisible=true
                    }
                }else{
                    displayImageInWebView()
                }

            }

            override fun errorMessage(error: String?) {
                binding.progressBar.isVisible=false
                binding.emptyView.isVisible=true
                // When the error is null or blank, the empty view keeps its default text; only a
                // non-blank message replaces it.
                if ((error!=null && error.isNotBlank())){
                    binding.emptyView.text=error
                }
            }

            override fun loadingStatus(loading: Boolean) {
                binding.emptyView.isVisible=false
                binding.progressBar.isVisible=loading
            }

        })

    }

    /*
    * This fun is to load the content URL in the WebView
    * */
    private fun displayImageInWebView() {
        binding.webView.isVisible=true
        binding.emptyView.isVisible=false
        // With an empty link nothing is loaded and only the empty view shows.
        when(urlWithToken.isNotBlank()){ true ->{
            var webViewUrl = urlWithToken

                // The settings and client are applied before loadUrl, so the first request already
                // runs with JavaScript and file access on.
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.allowFileAccess = true
                binding.webView.settings.pluginState=WebSettings.PluginState.ON
                binding.webView.settings.userAgentString =
                    "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/133.0.6943.49 Mobile Safari/537.36"

                binding.webView.webViewClient = object :WebViewClient(){
                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                        // The spinner shows at each page start and is hidden again in
                        // onPageFinished.
                        binding.progressBar.isVisible=true
                    }
                    override fun onPageFinished(view: WebView, url: String) {
                        binding.progressBar.isVisible=false
                    }
                }
                binding.webView.loadUrl(webViewUrl)

        }false ->{
            binding.progressBar.isVisible=false
            binding.emptyView.isVisible=true
        }
        }
    }
    /*
    * If the content is PDF, the API response is written to a temp file
    * */
    private fun writeResponseBodyToDisk(responseBody: ByteArray): Uri? {
        try {
            // A millisecond timestamp as prefix keeps names apart across quick calls;
            // createTempFile puts the file in the default temp directory.
            val fileName=DateUtils.getDate("yyyyMMddHHmmssSSS")
            val extension=MimeUtils.guessExtensionFromMimeType("application/pdf")
            val tempFile: File = File.createTempFile(fileName,extension)
            pdfTempFile = tempFile
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileSize = responseBody.size
                var fileSizeDownloaded: Long = 0

                inputStream = (responseBody).inputStream()
                outputStream = (tempFile).outputStream()

                var read: Int
                // read fills up to the array's length, so a 2,000,000-byte body is copied in one
                // pass: the log shows "2000000 of 2000000", then read returns -1 and the loop
                // ends.
                while ((inputStream.read(responseBody).also { read = it }) != -1) {

                    outputStream.write(responseBody, 0, read)

                    fileSizeDownloaded += read.toLong()

                    Log.d(tag, "file download: $fileSizeDownloaded of $fileSize")

                }
                outputStream.flush()
                // Returns a file Uri; both IOException catches give null, which the caller treats
                // as a failed write.
                return Uri.fromFile(tempFile)
            } catch (e: IOException) {
                null

            } finally {
                // Both streams are closed whether or not the copy succeeded.
                inputStream?.close()

                outputStream?.close()

            }
        } catch (e: IOException) {
            null
        }
        return null
    }

    /*
    * to display the PDF in the PDF viewer from the first page
    *
    * */
    private fun displayPdf(uri: Uri){
        binding.emptyView.isVisible=false
        binding.progressBar.isVisible=false
        binding.pdfView.isVisible=true
        // Opens at page index 0 with vertical swiping and no password. Page or load errors show
        // the empty view without hiding the viewer.
        binding.pdfView.fromUri(uri).password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError { _, t ->
                t.printStackTrace()
                binding.emptyView.isVisible=true
            }
            .onError { _ ->
                binding.emptyView.isVisible=true
            }
            .load()
    }
    private fun setToolbar(){
        // The toolbar's back arrow goes through onBackPressed, so it acts like the system back
        // button.
        binding.customToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    companion object{
        private const val blobUrl="blob_url"
        private const val modColumnId="flow_id"
        @JvmStatic
        fun startBlobActivity(activity: Activity,url :String,moduleColumnId : Int) {
            val intent = Intent(activity, BlobUrlViewActivity::class.java)
            intent.putExtra(blobUrl,url)
            intent.putExtra(modColumnId,moduleColumnId)
            activity.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // The reference is set before the write, so a file left by a failed write is removed here
        // too.
        pdfTempFile?.delete()
        pdfTempFile = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
