package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Page;

import java.util.List;

/**
 * A page of tests, under the upper-case key TESTS as in PackageResponse.
 */
public class Tests extends Page {
    @SerializedName("TESTS")
    private List<Test> testList;

    public List<Test> getTestList() {
        return testList;
    }
}
