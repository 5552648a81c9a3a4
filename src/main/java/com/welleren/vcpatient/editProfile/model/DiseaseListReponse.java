/*
 * Response wrapper that Gson fills from a disease_list JSON array; the array stays null if that
 * key is missing.
 */
package com.welleren.vcpatient.editProfile.model;

import java.io.Serializable;

public class DiseaseListReponse implements Serializable {
    private DiseaseListModel[] disease_list;

    public DiseaseListModel[] getDisease_list() {
        return disease_list;
    }

    public void setDisease_list(DiseaseListModel[] disease_list) {
        this.disease_list = disease_list;
    }
}
