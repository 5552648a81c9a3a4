/*
 * Carries the formats of one image, reached through ImageData attributes.
 */
package com.welleren.vcpatient.blogs.model

data class ImageAttributes(
    val formats: ImageFormat
)
