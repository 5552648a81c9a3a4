/*
 * Plain holder for a status code, message, data string and record count.
 */
package com.welleren.vcpatient.documents.model

class DeleteDocumentResponse {
    var statusCode = 0
    @JvmField
    var message: String? = null
    var data: String? = null
    var recordCount = 0
}
