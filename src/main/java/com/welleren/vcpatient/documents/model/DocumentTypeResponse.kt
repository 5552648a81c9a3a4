/*
 * Wraps a status, a message and a count around a nullable list of DocumentTypeList entries.
 */
package com.welleren.vcpatient.documents.model

class DocumentTypeResponse {
    var statusCode = 0
    var message: String? = null
    var recordCount = 0
    @JvmField
    var data: ArrayList<DocumentTypeList>? = null
}
