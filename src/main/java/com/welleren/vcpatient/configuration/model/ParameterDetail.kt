/*
 * Holds one configuration parameter as a code and its string value.
 */
package com.welleren.vcpatient.configuration.model

data class ParameterDetail(
        val parameterValue: String,
        val parameterCode: String
)
