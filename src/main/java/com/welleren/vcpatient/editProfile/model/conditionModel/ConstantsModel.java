/*
 * Holds the pre_existing_condition_duration list of strings read from JSON; the list is null until
 * it is set or deserialized.
 */
package com.welleren.vcpatient.editProfile.model.conditionModel;

import java.io.Serializable;
import java.util.List;

public class ConstantsModel implements Serializable {


    /**
     * When Gson deserializes a List field, it builds an ArrayList.
     */
    private List<String> pre_existing_condition_duration;

    public List<String> getPre_existing_condition_duration() {
        return pre_existing_condition_duration;
    }

    public void
    setPre_existing_condition_duration(List<String> pre_existing_condition_duration) {
        this.pre_existing_condition_duration = pre_existing_condition_duration;
    }
}
