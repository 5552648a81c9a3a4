/*
 * Callbacks for toggling one document's selection and opening a document by its URL.
 */
package com.welleren.vcpatient.documents.callback

import com.welleren.vcpatient.appointment.model.PatientDocument

interface MhDocumentListListener {
    fun documentSelection(selectedfile: PatientDocument, select: Boolean)
    fun documentView(url: String)
}
