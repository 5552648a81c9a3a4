/*
 * Holds one blog entry's title, slug, description, content, publish time and image.
 */
package com.welleren.vcpatient.blogs.model

data class Attributes(
    val title: String,
    val slug: String,
    val description: String,
    val content: String,
    val publishedAt: String,
    val image: Image
)
