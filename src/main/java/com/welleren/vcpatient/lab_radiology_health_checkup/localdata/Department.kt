/*
 * Holds one sub-department's names and ids under a department, with its test type.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.localdata

data class Department(
    val testType: String,
    val departmentName: String,
    val subDepartmentName: String,
    val subDepartmentId:Int,
    val departmentId:Int
)
