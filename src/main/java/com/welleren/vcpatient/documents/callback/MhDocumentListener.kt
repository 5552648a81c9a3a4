/*
 * Callbacks that deliver the whole selected document list at once, plus the notes text.
 */
package com.welleren.vcpatient.documents.callback

import com.welleren.vcpatient.appointment.model.PatientDocument

interface MhDocumentListener {
    fun documentSelection(selectedfile: ArrayList<PatientDocument>)
    fun notesSelection(notes: String)
}
