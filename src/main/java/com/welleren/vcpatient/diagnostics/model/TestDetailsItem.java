/*
 * Groups one patient's chosen tests with the patient id, name and a type code, plus test fields
 * that only Gson fills. getPatientTotalAmount adds up the net amounts of the TestItems in the
 * list. toString prints the list together with its size.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestDetailsItem {
    @SerializedName("name")
    private String name;
    @SerializedName("price_type")
    private String priceType;
    @SerializedName("test_code")
    private String testCode;
    @SerializedName("unit_price")
    private String unitPrice;
    @SerializedName("diagnostic_id")
    private int diagnosticId;
    @SerializedName("tests")
    private List<TestItems> testItemsList;
    @SerializedName("patient_id")
    private int patientId;
    @SerializedName("patient_name")
    private String patientName;
    @SerializedName("type")
    private int type;

    /**
     * Builds a patient entry in code. The name, price type, test code, unit price and diagnostic
     * id have no setters, so they stay null or zero on such an entry.
     */
    public TestDetailsItem(List<TestItems> testItems, int patientId, String patientName, int type) {
        this.testItemsList = testItems;
        this.patientId = patientId;
        this.patientName = patientName;
        this.type = type;
    }


    public TestDetailsItem() {
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public List<TestItems> getTestItems() {
        return testItemsList;
    }

    public void setTestItems(List<TestItems> testItems) {
        this.testItemsList = testItems;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getTestCode() {
        return testCode;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public int getDiagnosticId() {
        return diagnosticId;
    }

    /**
     * Returns 0 for a null or empty list; otherwise it parses and adds each item's net amount, so
     * items with "120" and "80.5" give 200.5.
     */
    public double getPatientTotalAmount() {

        if (testItemsList == null) {
            return 0;
        }

        if (testItemsList.size() == 0) {
            return 0;
        }

        double totalAmount = 0;
        for (TestItems ti : testItemsList) {

            // Blank amounts add nothing. A non-numeric amount makes Double.parseDouble throw
            // NumberFormatException, which escapes this method.
            if (ti.getNetAmount() != null && !ti.getNetAmount().trim().isEmpty()) {
                totalAmount = totalAmount + Double.parseDouble(ti.getNetAmount());
            }
        }

        return totalAmount;
    }

    @Override
    public String toString() {
        // Reports size 0 for a null list, and ends each entry with a newline so that a printed
        // list of these objects shows one per line.
        return "TestDetailsItem{" +
                "testItems=" + testItemsList +
                "testItemsSize=" + (testItemsList == null ? 0 : testItemsList.size()) +
                ", patientId=" + patientId +
                ", patientName='" + patientName + '\'' +
                ", type=" + type +
                '}' + "\n";
    }

}
