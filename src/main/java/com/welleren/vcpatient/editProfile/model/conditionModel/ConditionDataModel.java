/*
 * Top-level holder pairing a ConstantsModel with a DetailsModel. Gson fills them from the
 * constants and details keys, and either one stays null if its key is missing.
 */
package com.welleren.vcpatient.editProfile.model.conditionModel;

import java.io.Serializable;

public class ConditionDataModel implements Serializable {

    private ConstantsModel constants;
    private DetailsModel details;

    public ConstantsModel getConstants() {
          return constants;
    }

    public void setConstants(ConstantsModel constants) {
          this.constants = constants;
    }

    public DetailsModel getDetails() {
          return details;
    }

    public void setDetails(DetailsModel details) {
          this.details = details;
    }
}
