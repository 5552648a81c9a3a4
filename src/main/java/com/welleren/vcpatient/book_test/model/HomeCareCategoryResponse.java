/*
 * Gson wrapper whose homecare_category array becomes a list of HomeCareCategory. The list stays
 * null when the key is absent from the JSON.
 */
package com.welleren.vcpatient.book_test.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCareCategoryResponse {
    @SerializedName("homecare_category")
    private List<HomeCareCategory> homeCareCategoryList;

    public List<HomeCareCategory> getHomeCareCategoryList() {
        return homeCareCategoryList;
    }

    public void setHomeCareCategoryList(List<HomeCareCategory> homeCareCategoryList) {
        this.homeCareCategoryList = homeCareCategoryList;
    }
}
