/*
 * Holds document fields for one record. Every field except responseMessage is private and has no
 * accessor here, so other code can read or set only responseMessage directly.
 */
package com.welleren.vcpatient.documents.model

class DocumentData {
    private var uhid: String? = null
    private var documentData: String? = null
    private var documentPath: String? = null
    private var encounterId: String? = null
    private var documentName: String? = null
    private var fileName: String? = null
    private var documentType: String? = null
    var responseMessage: String? = null
}
