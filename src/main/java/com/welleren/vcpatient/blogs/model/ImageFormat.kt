/*
 * Keeps a thumbnail as the only format field in this model.
 */
package com.welleren.vcpatient.blogs.model

data class ImageFormat(val thumbnail: Thumbnails)
