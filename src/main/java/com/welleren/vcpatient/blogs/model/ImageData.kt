/*
 * Pairs an image's numeric id with attributes holding its formats.
 */
package com.welleren.vcpatient.blogs.model

data class ImageData(
    val id: Int,
    val attributes: ImageAttributes
)
