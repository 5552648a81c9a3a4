/*
 * Describes one test for display with seven string fields: name, code, unit price, test and
 * diagnostic ids, descriptions and instructions. The fields are public and also have getters. Gson
 * fills them by their annotated keys, or the constructor sets all of them at once.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class TestsViewDetail {


    @SerializedName("name")
    public String name;
    @SerializedName("test_code")
    public String testCode;
    @SerializedName("unit_price")
    public String unitPrice;
    /**
     * Both ids are strings here, whereas TestItems and TestDetailsItem hold them as ints, so
     * matching across these types needs a conversion.
     */
    @SerializedName("test_id")
    public String testId;
    @SerializedName("diagnostic_id")
    public String diagnosticId;

    /**
     * Every parameter is a String and they are matched by position, so swapping two arguments
     * still compiles; call sites must follow this order.
     */
    public TestsViewDetail(
            String name,
            String testCode,
            String unitPrice,
            String testId,
            String diagnosticId,
            String descriptions,
            String instructions
    ) {
        this.name = name;
        this.testCode = testCode;
        this.unitPrice = unitPrice;
        this.testId = testId;
        this.diagnosticId = diagnosticId;
        this.descriptions = descriptions;
        this.instructions = instructions;
    }

    public String getName() {
        return name;
    }

    public String getTestCode() {
        return testCode;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getTestId() {
        return testId;
    }

    public String getDiagnosticId() {
        return diagnosticId;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getInstructions() {
        return instructions;
    }

    @SerializedName("descriptions")
    public String descriptions;
    @SerializedName("instructions")
    public String instructions;

    /**
     * Wraps each value in single quotes, so a null field prints as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "TestsViewDetail{" +
                "name='" + name + '\'' +
                ", testCode='" + testCode + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", testId='" + testId + '\'' +
                ", diagnosticId='" + diagnosticId + '\'' +
                ", descriptions='" + descriptions + '\'' +
                ", instructions='" + instructions + '\'' +
                '}';
    }
}
