/*
 * Holds the packages being compared, read from the uppercase "PACKAGES" key. The list is null when
 * that key is absent.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageCompareResponseModel {

    @SerializedName("PACKAGES")
    private List<PackagesItem> packageList;

    public List<PackagesItem> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackagesItem> packageList) {
        this.packageList = packageList;
    }
}
