/*
 * Pairs a numeric id with the attributes of one blog entry.
 */
package com.welleren.vcpatient.blogs.model

data class DataModel(val id: Int, val attributes: Attributes)
