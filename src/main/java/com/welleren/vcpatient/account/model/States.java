/*
 * Holds a list of State entries from `data`, reached through setStates and getStates.
 * StatesRequest carries a country id with `active` fixed at 1.
 */
package com.welleren.vcpatient.account.model;

import java.io.Serializable;
import java.util.List;

public class States implements Serializable {
    private int statusCode;
    private String message;
    private List<State> data;
    public void setStates(List<State> states) {
        data = states;
    }
    public List<State> getStates() {
        return data;
    }
    public static class StatesRequest {
        private final int countryId;
        private final int active = 1;
        public StatesRequest(int countryId) {
            this.countryId = countryId;
        }
        public int getCountryId() {
            return countryId;
        }
    }
}
