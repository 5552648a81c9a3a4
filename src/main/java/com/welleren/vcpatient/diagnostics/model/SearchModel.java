/*
 * Adds two result lists to Page's fields. Either list is null when its key is absent, and the
 * getters hand out the lists themselves rather than copies.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Page;

import java.util.List;

/**
 * Search result: tests under TESTS and packages under PACKAGES.
 */
public class SearchModel extends Page {
    @SerializedName("TESTS")
    private List<Test> testList;
    @SerializedName("PACKAGES")
    private List<PackagesItem> packageList;

    public List<Test> getTestList() {
        return testList;
    }

    public List<PackagesItem> getPackageList() {
        return packageList;
    }
}
