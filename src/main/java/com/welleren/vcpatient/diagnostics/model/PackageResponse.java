/*
 * Carries one page of package items read from the uppercase "TESTS" key, with paging fields
 * inherited from Page.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Page;

import java.util.List;

public class PackageResponse extends Page {
    @SerializedName("TESTS")
    private List<PackagesItem> packagesItemList;

    public List<PackagesItem> getPackagesItemList() {
        return packagesItemList;
    }

    public void setPackagesItemList(List<PackagesItem> testlist) {
        this.packagesItemList = testlist;
    }
}
