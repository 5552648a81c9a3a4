/*
 * Holds an id/value pair. Each getter passes its field through Utility.getNonNullValue, while the
 * setters store the value exactly as given.
 */
package com.welleren.vcpatient.editProfile.model;

import com.welleren.vcpatient.utils.Utility;

import java.io.Serializable;

public class IntensityModel implements Serializable {

    private String id;
    private String value;

    /**
     * Callers should read through these getters rather than the fields so that the Utility call is
     * applied.
     */
    public String getId() {
          return Utility.getNonNullValue(id);
    }

    public void setId(String id) {
          this.id = id;
    }

    public String getValue() {
          return Utility.getNonNullValue(value);
    }

    public void setValue(String value) {
          this.value = value;
    }


}
