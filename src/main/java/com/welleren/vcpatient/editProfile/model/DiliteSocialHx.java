/*
 * Carries a single int id, which is 0 until set.
 */
package com.welleren.vcpatient.editProfile.model;

public class DiliteSocialHx {
    int id ;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
