/*
 * Response wrapper that exposes only data, a list of DocumentsListData, and pagination; status,
 * message and record count are private.
 */
package com.welleren.vcpatient.documents.model

import com.welleren.vcpatient.configuration.model.Pagination

class DocumentsList {
    private var statusCode = 0
    private var message: String? = null
    private var recordCount = 0
    var data: List<DocumentsListData>? = null
    var pagination: Pagination? = null
}
