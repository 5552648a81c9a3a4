/*
 * Carries one AddCartData that Gson reads from the data key; the setter allows building one in
 * code.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class TestCartAction {

    @SerializedName("data")
    private AddCartData data;

    public void setData(AddCartData data) {
        this.data = data;
    }

    public AddCartData getData() {
        return data;
    }


}
