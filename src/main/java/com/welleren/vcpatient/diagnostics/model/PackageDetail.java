/*
 * Wraps one health checkup, with no annotations, so Gson uses the field name as the JSON key.
 */
package com.welleren.vcpatient.diagnostics.model;

public class PackageDetail {
    private HealthCheckup health_checkup;

    public HealthCheckup getHealth_checkup() {
        return health_checkup;
    }

    public void setHealth_checkup(HealthCheckup health_checkup) {
        this.health_checkup = health_checkup;
    }
}
