/*
 * Holds a list row's view type, limited to 0 or 1; any other value throws before the field
 * changes. ITEM shares HEADER's value of 0.
 */
package com.welleren.vcpatient.configuration.model;

public class Recycler {
    public static final int HEADER = 0;
    public static final int ITEM = HEADER;
    public static final int FOOTER = 1;

    private int type = HEADER;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (type != 0 && type != 1)
            throw new RuntimeException("Invalid view type");
        this.type = type;
    }

}
