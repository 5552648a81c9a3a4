/*
 * Receives a blob download's bytes and content type, loading changes, or an error message.
 */
package com.welleren.vcpatient.pdfViewer

import java.io.IOException

interface BlobResponseCallBack {
    @Throws(IOException::class)
    fun extractedByteArray(byteArray: ByteArray, contentType: String?)
    fun loadingStatus(isLoading: Boolean)
    fun errorMessage(message: String?)
}
