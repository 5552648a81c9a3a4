/*
 * Holds a reference id and type, plus selected vital graphs as one string.
 */
package com.welleren.vcpatient.vital.model

data class CheckBoxApi(
    var reference_id: Int,
    var reference_type: Int,
    var selected_vital_graphs: String = ""
)
