/*
 * Turns an encrypted file path and a numeric kind id into a blob-service URL, then parses that
 * URL's query into the POST body (col, doc, module); both happen during construction.
 * extractPostBlobUrlFormWebView loads the URL in a WebView and passes the first resource URL that
 * contains the dynamic endpoint to downloadByteArrayFromBlobUrl. That method posts the request
 * through Retrofit and reports the bytes and content type through BlobResponseCallBack. Callers
 * can then save the bytes to the public Downloads folder with getDownloadFileFromLocalStorage,
 * which returns a FileProvider URI, and announce the file with notifyDownload. colModId picks the
 * module and column, the file name part and the alert text.
 */
package com.welleren.vcpatient.pdfViewer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Pair
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.welleren.vcpatient.R
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.download.MimeUtils
import com.welleren.vcpatient.pdfViewer.model.BlobPdfRequest
import com.welleren.vcpatient.utils.Log
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.util.Locale

import okhttp3.Headers
import okhttp3.ResponseBody

import org.apache.commons.io.IOUtils

/**
 * The context is used to create the WebView and for string resources, FileProvider URIs and
 * notifications; colModId stays fixed for the life of the instance.
 */
class BlobHandler(
    val context: Context,
    private val encryptedFilePath: String,
    private val colModId: Int
) {
    private val tag: String = "BlobHandler"
    /**
     * Assigned in init by createBlobPostRequest, so reading blocPostRequest after construction
     * never meets an uninitialized lateinit.
     */
    private lateinit var blobPdfRequest: BlobPdfRequest
    /**
     * Stays empty when there is no session; Uri.parse("") then yields no query parameters, so all
     * three request fields become "".
     */
    private var tokenUrl: String = ""
    /**
     * Holds the first matching resource URL; once it is non-blank, later resources are ignored, so
     * one instance starts at most one WebView-driven download unless this is reset to blank.
     */
    var postUrl: String = ""
    private val hospitalName: String = "XYZ".replace(" ", "")

    val blocPostRequest: BlobPdfRequest
        get() = blobPdfRequest

    /**
     * makeTokenUrl must run first because createBlobPostRequest parses tokenUrl.
     */
    init {
        makeTokenUrl()
        createBlobPostRequest()
    }

    private fun makeTokenUrl() {
        // Literal spaces are removed before decoding, while %20 and '+' turn into spaces
        // afterwards; for example "a%2Fb+c.pdf" becomes "a/b c.pdf", which makeFileDisplayULR
        // re-encodes.
        val cleanedTokenUrl = URLDecoder
            .decode(encryptedFilePath.replace(" ", "").trim(), "UTF-8")
        tokenUrl = makeFileDisplayULR(cleanedTokenUrl, colModId)
    }

    /**
     * getQueryParameter returns decoded values, so doc holds the plain path, and any missing
     * parameter becomes "".
     */
    private fun createBlobPostRequest() {
        val uriTokenUrl = Uri.parse(tokenUrl)
        val col: String = uriTokenUrl.getQueryParameter("col") ?: ""
        val module: String = uriTokenUrl.getQueryParameter("module") ?: ""
        val doc: String = uriTokenUrl.getQueryParameter("doc") ?: ""
        blobPdfRequest = BlobPdfRequest(col, doc, module)
    }

    /**
     * If a file with the derived name already exists in Downloads, its URI is returned and
     * byteArray is not written; otherwise createFileAndGetPath writes the file.
     */
    fun getDownloadFileFromLocalStorage(
        byteArray: ByteArray,
        contentType: String?,
        fileName: String
    ): Uri? {
        val fileNameWithExtension = getFileNameWithExtension(contentType = contentType ?: ".pdf", fileName)
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            fileNameWithExtension
        )
        return if (file.exists()) {
            FileProvider.getUriForFile(
                context, Utility.getStringValue(R.string.content_provider), file
            )
        } else
            createFileAndGetPath(byteArray, contentType, fileName)
    }

    /**
     * A null type counts as PDF, so the result is false; "application/pdf" gives false and
     * "image/png" gives true. The substring check is case-sensitive.
     */
    fun isNotPdf(contentType: String?): Boolean {
        return contentType != null && !contentType.contains("pdf")
    }

    /**
     * The WebView is created here and not added to any layout by this method; loadingStatus(true)
     * is reported on every page start.
     */
    fun extractPostBlobUrlFormWebView(blobPdfRequest: BlobPdfRequest, callback: BlobResponseCallBack) {
        val webview = WebView(context)
        with(webview.settings) {
            javaScriptEnabled = true
            pluginState = WebSettings.PluginState.ON
            javaScriptCanOpenWindowsAutomatically = true
        }
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                callback.loadingStatus(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // The first resource hitting the blob endpoint is the URL the file is posted from
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                Log.e(tag, "onLoadResource:  $url")
                if (postUrl.isBlank() && url != null && url.contains(Secrets.getBlobDynamicEndPoint(3))) {
                    postUrl = url
                    downloadByteArrayFromBlobUrl(url, blobPdfRequest, callback)
                    // Teardown is posted to the view's queue instead of running inside
                    // onLoadResource, so the WebView is stopped and destroyed after this callback
                    // returns.
                    view?.post { view.stopLoading(); view.destroy() }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                Log.e(tag, "shouldOverrideUrlLoading")
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        webview.loadUrl(tokenUrl)
    }

    /**
     * Each outcome first reports loadingStatus(false), then either extractedByteArray or
     * errorMessage.
     */
    fun downloadByteArrayFromBlobUrl(
        url: String, blobPdfRequest: BlobPdfRequest, callback: BlobResponseCallBack,
    ) {
        callback.loadingStatus(true)
        RetrofitRequest(
            RetrofitClient.getAPIInterface()
                .downloadFileByUrl(url, blobPdfRequest),
            object : ResponseListener<ResponseBody> {
                override fun onResponse(response: ResponseBody?, headers: Headers?) {
                    callback.loadingStatus(false)
                    if (response != null) {
                        // The header may be absent, so contentType can be null; the saving and
                        // notification methods then fall back to PDF.
                        val contentType = headers?.get("Content-Type")
                        Log.e(tag, "contentType: $contentType")
                        // The whole body is read into memory before it is handed to the callback.
                        val byteArray = IOUtils.toByteArray(response.byteStream())
                        callback.extractedByteArray(byteArray, contentType)
                    } else
                        callback.errorMessage(context.getString(R.string.something_went_wrong))
                }

                override fun onError(status: Int, errors: Errors) {
                    callback.loadingStatus(false)
                    // Precedence is the top-level message, then the first entry of the errors
                    // list, then the generic string.
                    val errorMessage = errors.message ?: errors.errors.firstOrNull()?.message
                    ?: context.getString(R.string.something_went_wrong)
                    callback.errorMessage(errorMessage)
                }

                override fun onFailure(throwable: Throwable) {
                    callback.loadingStatus(false)
                    callback.errorMessage(throwable.message ?: context.getString(R.string.something_went_wrong))
                }

            }
        ).enqueue()
    }

    /**
     * Returns "" when there is no session; the session object is only checked for null. A missing
     * blob token still yields an empty "token=" parameter.
     */
    private fun makeFileDisplayULR(encryptedPath: String, id: Int): String {
        SessionManager.getInstance().getSession() ?: return ""
        val blobBaseUrl = Secrets.getBlobBaseURL(3)
        val moduleAndCol = getModuleAndColName(id)
        // "/" is left unencoded, so path separators stay literal in the query.
        val docParam = "doc=${Uri.encode(encryptedPath, "/")}"
        val colParam = "col=${moduleAndCol.second}"
        val moduleParam = "module=${moduleAndCol.first}"
        val token = SessionManager.getInstance().blobToken
        val tokenParam = "token=${token ?: ""}"
        // For id 1, doc "a/b.pdf" and token "T" this gives
        // "<base>?doc=a/b.pdf&col=visit_patient_pdf&module=prescription&token=T". The
        // already-decoded path is re-encoded for the query.
        val newUrl = "$blobBaseUrl?$docParam&$colParam&$moduleParam&$tokenParam"
        // The logged URL leaves out the token parameter.
        Log.e("makeFileDisplayULR", "$blobBaseUrl?$docParam&$colParam&$moduleParam")
        return newUrl
    }

    /**
     * first is the module and second is the column; ids outside 1..6, including 0, fall back to
     * the appointment pair.
     */
    private fun getModuleAndColName(id: Int): Pair<String, String> {
        return when (id) {
            1 -> Pair("prescription", "visit_patient_pdf")
            2 -> Pair("discharge_summary", "filepath")
            3 -> Pair("report_ris", "resultLink")
            4 -> Pair("report_lab", "resultLink")
            5 -> Pair("external_document", "FileUploadPath")
            6 -> Pair("invoice", "invoice_path")
            else -> Pair("appointment", "file_url")
        }
    }

    /**
     * Uses its parameter, not the colModId field. Id 3 with identifier "123" gives the prefix
     * followed by "Report123"; id 1 and unknown ids add nothing between prefix and identifier.
     */
    fun createFileName(colModId: Int, uniqueIdentifier: String): String {
        val fileName = when (colModId) {
            2 -> "Discharge"
            3 -> "Report"
            4 -> "LabReport"
            5 -> "Document"
            6 -> "Invoice"
            else -> ""
        }
        return String.format(Locale.ENGLISH, "$hospitalName%s%s", fileName, uniqueIdentifier)
    }

    /**
     * Ids 3 and 4 share the report message, and id 5 and unknown ids both get the document
     * message.
     */
    fun downloadedAlertMessage(): String {
        return when (colModId) {
            1 -> context.resources.getString(R.string.prescription_download_message)
            2 -> context.resources.getString(R.string.discharge_summary_download_message)
            3, 4 -> context.resources.getString(R.string.report_download_message)
            6 -> context.resources.getString(R.string.bill_download_message)
            else -> context.resources.getString(R.string.document_download_message)
        }
    }

    /**
     * FileOutputStream truncates any existing file of that name. The URI built inside the use
     * blocks is the result, and any IOException yields null.
     */
    private fun createFileAndGetPath(
        byteArray: ByteArray,
        contentType: String?,
        fileName: String
    ): Uri? {
        return try {
            val fileNameWithExtension = getFileNameWithExtension(
                contentType = contentType ?: "application/pdf",
                fileName
            )
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileNameWithExtension
            )
            // Counts written bytes only for the progress log.
            var fileSize: Long = 0
            ByteArrayInputStream(byteArray).use { bis ->
                FileOutputStream(file).use { fos ->
                    val fSizeInBytes = byteArray.size
                    // The buffer is as large as the whole array, so the loop normally finishes
                    // after one read.
                    val fileData = ByteArray(fSizeInBytes)
                    while (true) {
                        val read = bis.read(fileData)
                        if (read == -1) {
                            break
                        }
                        fos.write(fileData, 0, read)
                        fileSize += read.toLong()
                        Log.d(tag, "file download: $fileSize of $fSizeInBytes")
                    }
                    // Written data is flushed before the URI is handed out.
                    fos.flush()
                    FileProvider.getUriForFile(
                        context,
                        Utility.getStringValue(R.string.content_provider),
                        file
                    )
                }
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * When the MIME type is not recognized, ".pdf" is appended instead.
     */
    private fun getFileNameWithExtension(contentType: String, fileName: String): String {
        val ext = MimeUtils.guessExtensionFromMimeType(contentType)
        return fileName + (ext ?: ".pdf")
    }

    /**
     * Tapping the notification opens uri with ACTION_VIEW and a read grant. The method returns the
     * display name from the content resolver, or "" when POST_NOTIFICATIONS is denied on Android
     * 8+.
     */
    fun notifyDownload(uri: Uri, contentType: String?): String {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        // For a content URI this is the provider path, so name is its last segment and is shown as
        // the notification text.
        val file = uri.path?.let { File(it) }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, contentType ?: "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, 1, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0)
        builder.setContentIntent(pendingIntent)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
        builder.setContentText(file?.name)
        builder.setContentTitle(context.resources.getString(R.string.download_successful_notification))
        builder.setSubText(context.resources.getString(R.string.open_download_folder))
        val notificationManager = NotificationManagerCompat.from(context)
        if (checkIfNotificationsEnabled()) {
            // Android 8+ posts only to an existing channel; re-creating an existing CHANNEL_ID
            // does not change the sound or importance it already has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationSoundUri =
                    Uri.parse("android.resource://" + context.packageName + "/" + R.raw.bell)
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                val channelName: CharSequence = ContextCompat.getString(context, R.string.app_name)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(CHANNEL_ID, channelName, importance)
                notificationChannel.description = file?.name ?: null
                notificationChannel.enableLights(true)
                notificationChannel.enableVibration(true)
                notificationChannel.setSound(notificationSoundUri, audioAttributes)
                if (ActivityCompat.checkSelfPermission(
                        context, android.Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                )
                    return ""
                notificationManager.createNotificationChannel(notificationChannel)
                // The fixed id 11 makes each new download notification replace the previous one.
                notificationManager.notify(11, builder.build())
            } else
                notificationManager.notify(11, builder.build())
        }
        return Utility.fileNameFromUri(context.contentResolver, uri)
    }

    /**
     * Both the app's permission helper and the system notification setting must pass; otherwise
     * nothing is posted, but notifyDownload still returns the file name.
     */
    private fun checkIfNotificationsEnabled(): Boolean {
        return Utility.isNotificationsPermissionGranted(context) && NotificationManagerCompat.from(
            context
        ).areNotificationsEnabled()
    }

    companion object {
        /**
         * Used both by the builder and by the channel; on Android 8+ the two must match for the
         * notification to appear.
         */
        private const val CHANNEL_ID = "Acme channel"
    }
}
