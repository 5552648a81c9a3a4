/*
 * Pairs three PHY option constants with fixed int codes 0 to 2.
 */
package com.welleren.vcpatient.ble;

public enum PhyOptions {
    NO_PREFERRED(0),
    S2(1),
    S8(2);

    public final int value;

    PhyOptions(final int value) {
        this.value = value;
    }
}
