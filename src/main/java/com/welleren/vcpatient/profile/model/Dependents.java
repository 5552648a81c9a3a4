/*
 * Gson model that holds the list of dependent users read from the "users" JSON field.
 */
package com.welleren.vcpatient.profile.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.account.model.User;

import java.util.List;

public class Dependents {

    @SerializedName("users")
    private List<User> dependents;

    public List<User> getDependents() {
        return dependents;
    }
}
