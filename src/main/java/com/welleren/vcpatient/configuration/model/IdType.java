/*
 * Id-type entry whose name getter turns a null or blank name into an empty string.
 */
package com.welleren.vcpatient.configuration.model;

public class IdType {
    private String name;
    public int id;

    public String getName() {
        if (name != null && name.trim().length() > 0) {
            return name;
        } else {
            return "";
        }
    }
}
