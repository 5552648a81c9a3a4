/*
 * Wraps a page of blog entries together with its pagination metadata.
 */
package com.welleren.vcpatient.blogs.model

data class BlogResponse(val data: List<DataModel>, val meta: Meta)
