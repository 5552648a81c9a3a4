/*
 * Gson model that wraps one user read from the "user" JSON field.
 */
package com.welleren.vcpatient.profile.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.account.model.User;

public class Profile {

    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
