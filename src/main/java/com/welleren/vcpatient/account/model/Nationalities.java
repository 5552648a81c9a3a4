/*
 * Holds a list of Nationality entries from `data`. The nested request class carries only a fixed
 * `active` value of 1.
 */
package com.welleren.vcpatient.account.model;

import java.io.Serializable;
import java.util.List;

public class Nationalities implements Serializable {
    private int statusCode;
    private String message;

    private List<Nationality> data;

    public void setData(List<Nationality> data) {
        this.data = data;
    }

    public List<Nationality> getData() {
        return data;
    }

    public static class NationalitiesRequest {

        private final int active = 1;
    }
}
