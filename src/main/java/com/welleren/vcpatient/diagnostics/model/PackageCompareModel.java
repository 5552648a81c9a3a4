package com.welleren.vcpatient.diagnostics.model;

import java.util.List;

/** One row of the two-package comparison: a group and each package's test names in it. */
public class PackageCompareModel {
    private String groupName;
    private List<String> name1;
    private List<String> name2;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<String> getName1() {
        return name1;
    }

    public void setName1(List<String> name1) {
        this.name1 = name1;
    }

    public List<String> getName2() {
        return name2;
    }

    public void setName2(List<String> name2) {
        this.name2 = name2;
    }
}
