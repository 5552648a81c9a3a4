/*
 * Receives an extracted post URL, which may be null, and loading changes.
 */
package com.welleren.vcpatient.pdfViewer

interface BlobUrlCallBack {
    fun extractedUrl(postCallExtractedUrl: String?)
    fun loadingStatus(isLoading: Boolean)
}
