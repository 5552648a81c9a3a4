/*
 * Holds one set of vital readings as plain strings, keyed by code-style field names, with a flag
 * and a quantity for insulin. StoreOrSaveMuliVitalRequest carries a list of these, one per
 * reading. The fields have no SerializedName annotations, so a Gson serializer writes each field
 * name exactly as declared. Renaming a field therefore changes its JSON key.
 */
package com.welleren.vcpatient.vital.model.requestModel;

public class MultiReading {
    /**
     * Each code field is a String and is never parsed or checked here, so any text, including an
     * empty string, passes through unchanged. The field names run from V001 to V011 and then V013
     * and V014.
     */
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
    
    
    private String V013;
    private String V014;
    /**
     * This is a String here, unlike the boolean field of the same name in VitalDataRequest. The
     * same key can therefore carry text such as "true", "1" or null, depending on the caller.
     */
    private String is_insulin;
    /**
     * Kept as text, so no unit or number format is enforced.
     */
    private String insulin_quantity;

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
