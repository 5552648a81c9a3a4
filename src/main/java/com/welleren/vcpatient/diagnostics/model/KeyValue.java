package com.welleren.vcpatient.diagnostics.model;

/** An id and its name, as the address pickers list them. */
public class KeyValue {
    private final Integer key;
    private final String value;

    public KeyValue(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
