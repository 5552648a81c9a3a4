package com.welleren.vcpatient.editProfile.model.conditionModel;

/**
 * The patient's recorded conditions; data is null when the key is missing.
 */
public class ExistingConditionsResponse {

    private ConditionDataModel data;

    public ConditionDataModel getData() {
        return data;
    }
}
