/*
 * Lists the two units a glucose reading may be given in.
 */
package com.welleren.vcpatient.ble;

public enum GlucoseMeasurementUnit {
    MiligramPerDeciliter,
    MmolPerLiter
}
