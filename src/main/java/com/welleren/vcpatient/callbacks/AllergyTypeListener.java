/*
 * Callback that hands the implementer the chosen allergy type and its list position.
 */
package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.editProfile.model.newAllergisModel.AllergyTypeDataModel;

public interface AllergyTypeListener {
    void onAllergyTypeSelected(AllergyTypeDataModel allergyTypeDataModel, int position);
}
