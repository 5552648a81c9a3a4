/*
 * Response wrapper that maps a result JSON array to a list of GetAllConditionModel, the same
 * element type GetAllConditionresponse holds in an array.
 */
package com.welleren.vcpatient.editProfile.model.conditionModel;

import com.welleren.vcpatient.editProfile.model.GetAllConditionModel;

import java.util.List;

public class ConditionListItemResponse {


    private List<GetAllConditionModel> result;

    public List<GetAllConditionModel> getResult() {
        return result;
    }

    public void setResult(List<GetAllConditionModel> result) {
        this.result = result;
    }
}
