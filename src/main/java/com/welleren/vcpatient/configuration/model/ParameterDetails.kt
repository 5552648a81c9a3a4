/*
 * Response holding the parameter list, which Gson reads from the "data" key, along with a record
 * count.
 */
package com.welleren.vcpatient.configuration.model

import com.google.gson.annotations.SerializedName

data class ParameterDetails (
        @SerializedName("data")
        val parameterDetails: List<ParameterDetail>,
        val recordCount: Int
)
