/*
 * Pairs a nullable list of Document records with the pagination details returned alongside them.
 */
package com.welleren.vcpatient.documents.model

import com.welleren.vcpatient.configuration.model.Pagination

class Documents {
    var records: List<Document>? = null
    var pagination: Pagination? = null
}
