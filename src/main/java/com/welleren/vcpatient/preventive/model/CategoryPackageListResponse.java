/*
 * Maps the reply's "tests" array to testItemList; the getter returns null when that key is absent.
 */
package com.welleren.vcpatient.preventive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tests of one home-care category.
 */
public class CategoryPackageListResponse {
    @SerializedName("tests")
    private List<TestItem> testItemList;

    public List<TestItem> getTestItemList() {
        return testItemList;
    }
}
