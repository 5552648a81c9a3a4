/*
 * Response wrapper mapping a conditions JSON array to GetAllConditionModel elements. It is null
 * when the key is missing and empty when the array is empty.
 */
package com.welleren.vcpatient.editProfile.model;

import java.io.Serializable;

public class GetAllConditionresponse implements Serializable {


    private GetAllConditionModel[] conditions;

    public GetAllConditionModel[] getConditions() {
        return conditions;
    }

    public void setConditions(GetAllConditionModel[] conditions) {
        this.conditions = conditions;
    }
}
