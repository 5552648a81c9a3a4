/*
 * Holds an upload reply: status code, message, record count and returned document.
 */
package com.welleren.vcpatient.documents.model

class UploadDocumentResponse {
    var data: DocumentData? = null
    @JvmField
    var message: String? = null
    var recordCount: Int = 0
    var statusCode: Int = 0
}
