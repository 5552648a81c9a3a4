package com.welleren.vcpatient.documents.model

/**
 * One document type. isChecked is the app's own selection mark and starts unchecked.
 */
class DocumentTypeList {
    var id: Int? = null
    var description: String? = null
    var isChecked = false
}
