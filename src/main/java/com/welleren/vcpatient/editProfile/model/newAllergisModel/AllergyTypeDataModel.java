package com.welleren.vcpatient.editProfile.model.newAllergisModel;

import java.io.Serializable;

/**
 * One allergy that can be added. type is "drug", "food" or "others".
 */
public class AllergyTypeDataModel implements Serializable {

    private String id;
    private String longName;
    private String type;

    public String getId() {
        return id;
    }

    public String getLongName() {
        return longName;
    }

    public String getType() {
        return type;
    }

    /**
     * type with a capital first letter, so "drug" shows as "Drug". A missing type gives "".
     */
    public String getAllergyTypeFormatted() {
        if (type == null || type.isEmpty()) return "";
        return Character.toUpperCase(type.charAt(0)) + type.substring(1);
    }
}
