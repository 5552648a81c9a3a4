/*
 * Takes a HealthCheckUpRepository but declares no members that use it.
 */
package com.welleren.vcpatient.health_checkup.home

import com.welleren.vcpatient.health_checkup.HealthCheckUpRepository

class HealthCheckUpListHomeViewModel(private val repository: HealthCheckUpRepository) {

}
