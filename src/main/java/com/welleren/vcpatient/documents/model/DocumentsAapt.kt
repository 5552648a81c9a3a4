/*
 * Groups one appointment's doctor details, its patient documents, a reference id, the patient note
 * and the UHID. JvmField exposes id, document and patient_note as direct Java fields.
 */
package com.welleren.vcpatient.documents.model

import com.welleren.vcpatient.appointment.model.PatientDocument

class DocumentsAapt {
    @JvmField
    var id = 0
    var details: DoctorDetail? = null
    @JvmField
    var document: List<PatientDocument>? = null
    var reference_id = 0
    @JvmField
    var patient_note: String? = null
    var patient_uhid: String? = null
}
