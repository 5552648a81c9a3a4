/*
 * Holds one set of readings as strings under code-style field names, together with an insulin
 * flag, an insulin quantity and a date. It also has four camelCase fields for insulin type, meal
 * type, insulin time and meal time. No SerializedName annotations appear, so a Gson serializer
 * would use these field names unchanged as JSON keys. The snake_case keys and the camelCase keys
 * therefore sit side by side in one object. Every value is a String, so nothing is parsed or
 * range-checked here.
 */
package com.welleren.vcpatient.vital.model.requestModel;

public class VitalDiabtesRequest {

    private String V001;
    private String V002;
    private String V003;
    private String V004;
    private String V005;
    private String V006;
    private String V007;
    private String V008;
    private String V009;
    private String V010;
    private String V011;
    private String date;
    private String V013;
    private String V014;
    /**
     * This is a String, as in MultiReading, not the boolean used by VitalDataRequest. "true",
     * "false" and null are all possible values.
     */
    private String is_insulin;
    private String insulin_quantity;

    /**
     * These four fields follow camelCase while the rest use snake_case or code names, so a
     * serializer would send mealType rather than meal_type. Their time values are plain strings
     * with no format enforced.
     */
    private String insulinType;
    private String mealType;
    private String insulinTime;
    private String mealTime;

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getInsulinType() {
        return insulinType;
    }

    public void setInsulinType(String insulinType) {
        this.insulinType = insulinType;
    }

    public String getInsulinTime() {
        return insulinTime;
    }

    public void setInsulinTime(String insulinTime) {
        this.insulinTime = insulinTime;
    }

    public String getMealTime() {
        return mealTime;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getV013() {
        return V013;
    }

    public void setV013(String v013) {
        V013 = v013;
    }

    public String getV014() {
        return V014;
    }

    public void setV014(String v014) {
        V014 = v014;
    }

    public String getV008() {
        return V008;
    }

    public void setV008(String v008) {
        V008 = v008;
    }

    public String getV001() {
        return V001;
    }

    public void setV001(String v001) {
        V001 = v001;
    }

    public String getV002() {
        return V002;
    }

    public void setV002(String v002) {
        V002 = v002;
    }

    public String getV003() {
        return V003;
    }

    public void setV003(String v003) {
        V003 = v003;
    }

    public String getV004() {
        return V004;
    }

    public void setV004(String v004) {
        V004 = v004;
    }

    public String getV005() {
        return V005;
    }

    public void setV005(String v005) {
        V005 = v005;
    }

    public String getV006() {
        return V006;
    }

    public void setV006(String v006) {
        V006 = v006;
    }

    public String getV007() {
        return V007;
    }

    public void setV007(String v007) {
        V007 = v007;
    }

    public String getV009() {
        return V009;
    }

    public void setV009(String v009) {
        V009 = v009;
    }

    public String getV010() {
        return V010;
    }

    public void setV010(String v010) {
        V010 = v010;
    }

    public String getV011() {
        return V011;
    }

    public void setV011(String v011) {
        V011 = v011;
    }

    public String getIs_insulin() {
        return is_insulin;
    }

    public void setIs_insulin(String is_insulin) {
        this.is_insulin = is_insulin;
    }

    public String getInsulin_quantity() {
        return insulin_quantity;
    }

    public void setInsulin_quantity(String insulin_quantity) {
        this.insulin_quantity = insulin_quantity;
    }
}
