/*
 * Holds the address from a patient's last order: city id, two address lines, city, locality and
 * state names, and a pin code, each mapped by its JSON key. It has only getters and setters with
 * no checks, so any field may be null when its key is absent.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class LastOrderData {

    /**
     * This is a boxed Integer, so a missing key leaves it null, and unboxing it to int would then
     * throw NullPointerException.
     */
    @SerializedName("city_id")
    private Integer city_id;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("city_name")
    private String city_name;

    @SerializedName("locality_name")
    private String locality_name;

    @SerializedName("state_name")
    private String state_name;

    /**
     * The pin code is held as a boxed Integer, so it is null when the key is absent and carries no
     * leading zeros.
     */
    @SerializedName("pin_code")
    private Integer pin_code;

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getLocality_name() {
        return locality_name;
    }

    public void setLocality_name(String locality_name) {
        this.locality_name = locality_name;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public Integer getPin_code() {
        return pin_code;
    }

    public void setPin_code(Integer pin_code) {
        this.pin_code = pin_code;
    }
}
