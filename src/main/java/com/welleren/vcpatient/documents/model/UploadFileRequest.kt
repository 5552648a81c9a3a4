/*
 * Mutable request body for uploading one file, with appointment, enterprise, facility and document
 * identifiers plus the file's content and metadata.
 */
package com.welleren.vcpatient.documents.model

import java.util.ArrayList

class UploadFileRequest {
    var DocumentId: Int = 0
    var active: Int = 0
    var appointmentId: Int = 0
    var contentDisposition: String? = null
    var contentType: String? = null
    var documentData: String? = null

    /**
     * Unlike documentData, this holds a list of strings, and encounterTagDetail is a list as well.
     */
    var documentDataNew: ArrayList<String>? = null
    var documentName: String? = null
    var documentPath: String? = null
    var documentType: String? = null
    var documentUploadStatus: Int = 0
    var encounterId: String? = null
    var encounterTagDetail: List<String>? = null
    var enterpriseId: Int = 0
    var facilityId: Int = 0
    var fileData: String? = null
    var fileExtension: String? = null
    var fileName: String? = null
    var id: Int = 0
    var isSaveDisable: Boolean = false
    var isUpdate: Boolean = false
    var uHID: String? = null
    var uploadDocumentId: Int = 0
    var validUpto: String? = null
}
