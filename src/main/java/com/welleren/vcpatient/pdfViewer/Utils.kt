/*
 * Loads an encrypted URL in a WebView created in code, watches the resources it requests for the
 * blob endpoint, turns a matching URL's query parameters into a BlobPdfRequest, and posts that
 * request through Retrofit to fetch the document bytes. The three steps can be chained:
 * extractBlobUrlFromWebView reports URLs to BlobUrlCallBack.extractedUrl, makeBlobRequest parses
 * one of them, and downloadByteArrayFromBlobUrl delivers bytes or an error text to
 * BlobResponseCallBack. Both callbacks get loadingStatus(true) when work starts and
 * loadingStatus(false) when it ends. Results always arrive later, on callbacks, never as return
 * values.
 */
package com.welleren.vcpatient.pdfViewer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.pdfViewer.model.BlobPdfRequest
import com.welleren.vcpatient.utils.Log
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import okhttp3.Headers
import okhttp3.ResponseBody
import org.apache.commons.io.IOUtils
import retrofit2.Call

class Utils {
    companion object {
        @JvmStatic
        fun extractBlobUrlFromWebView(
            context: Context,
            encryptedUrl: String,
            id: Int,
            callback: BlobUrlCallBack
        ) {

            // The log tag is the caller's class name, so log lines show which screen started the
            // load.
            val tag = context.javaClass.simpleName

            val webView = WebView(context)
            val settings: WebSettings = webView.getSettings()
            // Without JavaScript, resources the page requests from script would not load and so
            // would never reach onLoadResource.
            settings.setJavaScriptEnabled(true)
            settings.setPluginState(WebSettings.PluginState.ON)
            settings.setJavaScriptCanOpenWindowsAutomatically(true)

            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Redirects can start and finish a page more than once, so the callback may
                    // see several true/false pairs for one load.
                    callback.loadingStatus(true)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    callback.loadingStatus(false)
                    Log.e(tag, "onPageFinished:  $url")
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    Log.e(tag, "onLoadResource:  $url")
                    // Report the resource URL once it points at the blob endpoint
                    if (url != null && url.contains(Secrets.getBlobDynamicEndPoint(3))) {
                        // This runs for every loaded resource whose URL contains the endpoint
                        // string, so one page can report several URLs.
                        callback.extractedUrl(url)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    Log.e(tag, "shouldOverrideUrlLoading")
                    // Returning the default lets this WebView follow the navigation itself instead
                    // of handing it to another app.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            // The load is asynchronous: this method returns at once and every result comes later
            // through the client above.
            webView.loadUrl(encryptedUrl)
        }

        @JvmStatic
        fun makeBlobRequest(url: String): BlobPdfRequest {
            // Example: "...?col=a&module=m&doc=x/y.pdf" gives BlobPdfRequest("a", "x/y.pdf", "m");
            // any missing parameter becomes "" rather than null.
            val uri = Uri.parse(url)
            val col = uri.getQueryParameter("col") ?: ""
            val module = uri.getQueryParameter("module") ?: ""
            val filepath = uri.getQueryParameter("doc") ?: ""
            return BlobPdfRequest(col, filepath, module)
        }

        @JvmStatic
        fun downloadByteArrayFromBlobUrl(
            url: String?,
            blobPdfRequest: BlobPdfRequest,
            callback: BlobResponseCallBack
        ) {
            // The loading flag is raised before the call is queued, and each of the three listener
            // branches below clears it first.
            callback.loadingStatus(true)
            val call: Call<ResponseBody> = RetrofitClient.getAPIInterface().downloadFileByUrl(url,blobPdfRequest)
            RetrofitRequest<ResponseBody>(call, object : ResponseListener<ResponseBody?> {
                override fun onResponse(response: ResponseBody?, headers: Headers?) {
                    callback.loadingStatus(false)
                    if (response != null) {
                        val contentType: String? =
                            headers?.get("Content-Type")
                        Log.e("contentType",contentType)
                        // The whole body is read into memory before the callback runs.
                        val responseBytes: ByteArray = IOUtils.toByteArray(response.byteStream())
                        callback.extractedByteArray(responseBytes, contentType)
                    } else {
                        callback.errorMessage("Something Went Wrong")
                    }
                }

                override fun onError(status: Int, errors: Errors) {
                    callback.loadingStatus(false)
                    // The message is chosen in priority order. For example, a null top-level
                    // message with a first nested error "Invalid file" yields "Invalid file", and
                    // if neither message exists the fixed fallback text is used.
                    val message = if (errors.message != null) {
                        errors.message
                    } else if (errors.errors.firstOrNull()?.message != null) {
                        errors.errors.firstOrNull()?.message
                    } else {
                        "Something Went Wrong"
                    }
                    callback.errorMessage(message)
                }

                override fun onFailure(throwable: Throwable) {
                    callback.loadingStatus(false)
                    // Exceptions without a message fall back to the same fixed text as the other
                    // error paths.
                    callback.errorMessage(throwable.message ?: "Something Went Wrong")
                }
            }).enqueue()
        }
    }
}
