/*
 * Holds a list of CitiesItem in the public `data` field. statusCode and message have no accessors.
 * The nested CitiesRequest carries a state id, with `active` fixed at 1.
 */
package com.welleren.vcpatient.account.model;

import java.io.Serializable;
import java.util.List;

public class CitiesResponse implements Serializable {

    private int statusCode;
    private String message;

    public List<CitiesItem> data;

    public void setData(List<CitiesItem> data) {
        this.data = data;
    }

    public List<CitiesItem> getData() {
        return data;
    }

    public static class CitiesRequest {

        /**
         * final with an initializer, so every request carries active = 1 and no constructor can
         * change it.
         */
        private final int active = 1;
        private final int stateId;

        public CitiesRequest(int stateId) {
            this.stateId = stateId;
        }

        public int getStateId() {
            return stateId;
        }
    }

}
