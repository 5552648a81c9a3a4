/*
 * Details block holding a no_known_condition string and a nested Conditions object. The outer
 * accessors read and replace that object's patientConditions list directly.
 */
package com.welleren.vcpatient.editProfile.model.conditionModel;

import java.io.Serializable;
import java.util.List;

public class DetailsModel implements Serializable {

    private Conditions conditions;
    private String no_known_condition;

    /**
     * Both accessors go through the nested holder, so the conditions object must already exist
     * before either is called, for example after a conditions key has been deserialized.
     */
    public List<ConditionsModel> getConditions() {
          return conditions.patientConditions;
    }

    public void setConditions(List<ConditionsModel> conditions) {
          this.conditions.patientConditions = conditions;
    }

    public String getNo_known_condition() {
          return no_known_condition;
    }

    public void setNo_known_condition(String no_known_condition) {
          this.no_known_condition = no_known_condition;
    }

    public static class Conditions
    {
      public    List<ConditionsModel> patientConditions ;

        public List<ConditionsModel> getPatientConditions() {
            return patientConditions;
        }

        public void setPatientConditions(List<ConditionsModel> patientConditions) {
            this.patientConditions = patientConditions;
        }
    }


}
