/*
 * An empty Serializable type; its instances carry no data.
 */
package com.welleren.vcpatient.prescriptions.model;

import java.io.Serializable;

public class PriPatientModel implements Serializable {
}
