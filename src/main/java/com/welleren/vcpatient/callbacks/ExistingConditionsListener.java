/*
 * Callback routing edit or delete actions on an existing condition and its list position.
 */
package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.editProfile.model.conditionModel.ConditionsModel;

public interface ExistingConditionsListener {
    void onEditExistingCondition(ConditionsModel dataModel, int position);
    void onDeleteExistingCondition(ConditionsModel dataModel, int position);

}
