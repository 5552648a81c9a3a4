/*
 * Holds the current page, page size, page count and total item count.
 */
package com.welleren.vcpatient.blogs.model

data class Pagination(
    val page: Int,
    val pageSize: Int,
    val pageCount: Int,
    val total: Int
)
