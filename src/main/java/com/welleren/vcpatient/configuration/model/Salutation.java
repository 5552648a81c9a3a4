/*
 * A read-only id and name pair for a salutation option, with no setters.
 */
package com.welleren.vcpatient.configuration.model;

public class Salutation {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
