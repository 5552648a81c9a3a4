/*
 * Bundles endpoint id, region and subscription key for speech-to-text access.
 */
package com.welleren.vcpatient.speech

data class SpeechToTextCredentials(
    val endPointId: String,
    val region: String,
    val subscriptionKey: String
)
