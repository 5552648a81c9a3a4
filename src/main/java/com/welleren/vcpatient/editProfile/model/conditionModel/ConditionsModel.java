/*
 * Holds one recorded condition as eight private strings, each read through its own getter. Nothing
 * in the class ever assigns them, so they are filled from outside the getters, and any field never
 * filled reads back as null. The class adds no checks or conversions, so the digit codes come back
 * exactly as they arrived.
 */
package com.welleren.vcpatient.editProfile.model.conditionModel;

import java.io.Serializable;

/**
 * One recorded condition. All values arrive as strings; durationType and onMedication hold digit
 * codes.
 */
public class ConditionsModel implements Serializable {

    private String id;
    private String conditionId;
    private String condition_name;
    private String medicineName;
    private String comments;
    private String duration;
    private String durationType;
    private String onMedication;

    public String getId() {
        return id;
    }

    public String getConditionId() {
        return conditionId;
    }

    public String getCondition_name() {
        return condition_name;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getComments() {
        return comments;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationType() {
        return durationType;
    }

    public String getOnMedication() {
        return onMedication;
    }
}
