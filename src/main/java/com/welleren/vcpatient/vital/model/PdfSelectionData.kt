/*
 * Pairs a reference id and type, both nullable and null until set.
 */
package com.welleren.vcpatient.vital.model

data class PdfSelectionData(
    var reference_id: Int? = null,
    var reference_type: Int? = null,
)
