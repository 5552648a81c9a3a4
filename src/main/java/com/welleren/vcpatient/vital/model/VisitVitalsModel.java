/*
 * Holds one visit's vital readings as raw strings under coded field names, together with a display
 * date, notes for the doctor, attached test documents and an add flag. addData checks whether the
 * record still needs input: it normalises ten of the coded fields through getValue, which turns
 * null, blank text and the literal text null into "-". toString writes the fields out as text.
 */
package com.welleren.vcpatient.vital.model;

import com.welleren.vcpatient.appointment.model.PatientDocument;

import java.util.ArrayList;

public class VisitVitalsModel {

    /**
     * Values are kept as strings, so a missing reading may arrive as null, as empty text or as the
     * text "null"; getValue treats all of these the same way.
     */
    private String V004, V005, V006, V007, V009, V010, V011, insulin_quantity, is_insulin;
    private String V001;
    private String V002;
    private String V003;
    private String V008;
    private String V013;
    private String V014;
    private String date;
    private String display_date;

    /**
     * These three fields are public and are read or written directly, with no accessors.
     */
    public String notes_for_doctor;
    public ArrayList<PatientDocument> testdocument;
    public boolean add;

    public String getDisplay_date() {
        return display_date;
    }

    public void setDisplay_date(String display_date) {
        this.display_date = display_date;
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

    public String getInsulin_quantity() {
        return insulin_quantity;
    }

    public void setInsulin_quantity(String insulin_quantity) {
        this.insulin_quantity = insulin_quantity;
    }

    public String getIs_insulin() {
        return is_insulin;
    }

    public void setIs_insulin(String is_insulin) {
        this.is_insulin = is_insulin;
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

    public String getV008() {
        return V008;
    }

    public void setV008(String v008) {
        V008 = v008;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Prints every field except display_date, and a null field shows as null inside its quotes.
     */
    @Override
    public String toString() {
        return "VisitVitalsModel{" +
                "V004='" + V004 + '\'' +
                ", V005='" + V005 + '\'' +
                ", V006='" + V006 + '\'' +
                ", V007='" + V007 + '\'' +
                ", V009='" + V009 + '\'' +
                ", V010='" + V010 + '\'' +
                ", V011='" + V011 + '\'' +
                ", insulin_quantity='" + insulin_quantity + '\'' +
                ", is_insulin='" + is_insulin + '\'' +
                ", V001='" + V001 + '\'' +
                ", V002='" + V002 + '\'' +
                ", V003='" + V003 + '\'' +
                ", V008='" + V008 + '\'' +
                ", V013='" + V013 + '\'' +
                ", V014='" + V014 + '\'' +
                ", date='" + date + '\'' +
                ", notes_for_doctor='" + notes_for_doctor + '\'' +
                ", testdocument=" + testdocument +
                ", add=" + add +
                '}';
    }

    // True when at least one of the tracked vitals has no usable value yet.
    public boolean addData() {
        // Each checked field goes through getValue first, so the test below only has to look for
        // "-". V001, V003, V014, insulin_quantity, is_insulin and date are never checked here.
        String v002 = getValue(V002);
        String v004 = getValue(V004);
        String v005 = getValue(V005);
        String v006 = getValue(V006);
        String v007 = getValue(V007);
        String v008 = getValue(V008);
        String v009 = getValue(V009);
        String v010 = getValue(V010);
        String v011 = getValue(V011);
        String v013 = getValue(V013);

        // Example: if V002 is null and the rest are filled, v002 becomes "-" and the method
        // returns true; if all ten are filled, it returns false. A field stored as the literal
        // text "-" also counts as missing.
        return v002.equalsIgnoreCase("-") || v004.equalsIgnoreCase("-")
                || v005.equalsIgnoreCase("-") || v006.equalsIgnoreCase("-") || v007.equalsIgnoreCase("-")
                || v008.equalsIgnoreCase("-") || v009.equalsIgnoreCase("-") || v010.equalsIgnoreCase("-") || v011.equalsIgnoreCase("-") || v013.equalsIgnoreCase("-");
    }

    /**
     * Returns "-" for null, empty or whitespace-only input and for "null" in any letter case; any
     * other input comes back unchanged and untrimmed. For example, "  " gives "-", "NULL" gives
     * "-", and " 72" gives " 72".
     */
    private String getValue(String enterValue){
        String value = "-";
        // The null test runs first so that trim() is never called on null.
        if (enterValue!=null && enterValue.trim().length()>0 && !enterValue.equalsIgnoreCase("null")) {
            value = enterValue;
        }
        return value;
    }

}
