/*
 * A fixed set of four vendors, each mapped to a public integer id from 1 to 4.
 */
package com.welleren.vcpatient.configuration.model;

public enum Vendors {

    THYROCARE(1),
    LAL_PATH(2),
    MHVC(3),
    METROPOLIS(4);

    public final int vendorID;

    Vendors(int label) {
        this.vendorID = label;
    }

}
