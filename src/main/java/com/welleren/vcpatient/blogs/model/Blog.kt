package com.welleren.vcpatient.blogs.model

/**
 * One post of the blog list. Any part may be missing from the reply, so every field is nullable.
 */
data class Blog(
    val title: Rendered?,
    val date: String?,
    val content: Rendered?,
    val yoastHeadJson: YoastHeadJson?,
    val acf: Acf?
) {
    data class Rendered(val rendered: String?)

    data class YoastHeadJson(val ogImage: List<OgImage?>?)

    data class OgImage(val url: String?)

    data class Acf(
        val blogAuthor: String?,
        val blogAuthorDesignation: String?,
        val blogShortDescription: String?,
        val blogCategory: List<String?>?
    )
}
