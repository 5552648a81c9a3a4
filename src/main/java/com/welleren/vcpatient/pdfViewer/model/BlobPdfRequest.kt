/*
 * Holds the three query values that identify a blob document.
 */
package com.welleren.vcpatient.pdfViewer.model

data class BlobPdfRequest(
    val col: String?,
    val filepath: String?,
    val module: String?
)
