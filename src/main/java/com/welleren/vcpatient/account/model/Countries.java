/*
 * A response wrapping a list of Country entries, plus a fixed request body.
 */
package com.welleren.vcpatient.account.model;

import java.io.Serializable;
import java.util.List;

public class Countries implements Serializable {

    /**
     * Has no setter, so only reflective reading fills it; otherwise it is null.
     */
    private List<Country> data;

    public List<Country> getData() {
        return data;
    }

    /**
     * Has no constructor arguments; active is always 1.
     */
    public static class CountriesRequest {

        private final int active = 1;
    }
}
