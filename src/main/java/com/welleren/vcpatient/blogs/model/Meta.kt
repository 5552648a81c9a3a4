/*
 * Wraps pagination details, read from a response through its meta field.
 */
package com.welleren.vcpatient.blogs.model

data class Meta(
    val pagination: Pagination
)
