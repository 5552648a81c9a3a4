/*
 * Gson model for an add-to-cart reply: a message string plus the test_id array, bound as a list of
 * strings.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCartData {

    @SerializedName("message")
    private String message;


    /**
     * Stays null when the reply carries no test_id key.
     */
    @SerializedName("test_id")
    private List<String> testIdList;


    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }

    public List<String> getTestIdList() {
        return testIdList;
    }

    public void setTestIdList(List<String> testIdList) {
        this.testIdList = testIdList;
    }
}
