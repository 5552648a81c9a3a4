/*
 * Request fields exposed as plain Java fields via JvmField: active flag, page origin, description
 * and code.
 */
package com.welleren.vcpatient.documents.model

class DocumentTypeRequest {
    @JvmField
    var active = 0
    @JvmField
    var pageFrom: String? = null
    @JvmField
    var description: String? = null
    @JvmField
    var code: String? = null
}
