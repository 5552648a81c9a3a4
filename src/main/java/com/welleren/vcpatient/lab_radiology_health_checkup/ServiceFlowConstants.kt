/*
 * Declares an empty singleton object with no members.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup

object ServiceFlowConstants
