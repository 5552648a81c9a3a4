/*
 * Response wrapper whose status, message and count are private with no accessors. Only data, a
 * list of DocumentsAapt, and pagination can be reached.
 */
package com.welleren.vcpatient.documents.model

import com.welleren.vcpatient.configuration.model.Pagination

class DocumentsAppointmentList {
    private var statusCode = 0
    private var message: String? = null
    private var recordCount = 0
    @JvmField
    var data: List<DocumentsAapt>? = null
    var pagination: Pagination? = null
}
