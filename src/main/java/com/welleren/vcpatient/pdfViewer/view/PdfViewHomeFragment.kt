package com.welleren.vcpatient.pdfViewer.view

/**
 * Private to this file; IMAGE and PDF have distinct values.
 */
private const val IMAGE = 1

private const val PDF = 2
