package com.welleren.vcpatient.editProfile.model.newAllergisModel;

import java.util.List;

/**
 * The allergies of the asked types; result is null when the key is missing.
 */
public class AllergyTypeResponse {

    private List<AllergyTypeDataModel> result;

    public List<AllergyTypeDataModel> getResult() {
        return result;
    }
}
