/*
 * Holds nullable image data, so an entry may carry no image.
 */
package com.welleren.vcpatient.blogs.model

data class Image(
    val data: ImageData?
)
