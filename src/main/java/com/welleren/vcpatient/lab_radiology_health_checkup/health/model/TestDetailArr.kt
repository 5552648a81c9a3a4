/*
 * An immutable value that pairs a package with a test, compared by all five fields.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

data class TestDetailArr(
    val packageId: Int,
    val packageName: String,
    val testId: Int,
    val testName: String,
    val underPackage: Boolean
)
