/*
 * Describes one vital-sign input, with Gson-mapped metadata such as ids, display names, type, min
 * and max limits, maximum length, decimal places and display order. It also has unmapped working
 * state: the entered dataValue, an error flag and the public fields status and mainPos. Equality
 * and hashing use vitalId alone. Two items with the same vitalId therefore match in List.contains
 * and indexOf and collapse to one entry in a HashSet or HashMap key, even if their entered values
 * differ.
 */
package com.welleren.vcpatient.vital.model.requestModel;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VitalSignItem {
    @SerializedName("id")
    private String id;
    @SerializedName("vital_id")
    private int vitalId;
    @SerializedName("finding_group_id")
    private int findingGroupId;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("display_name_short")
    private String displayNameShort;
    /**
     * Has no SerializedName, so Gson reads and writes it under the key dataValue. It carries the
     * entered value as a string, which nothing here checks against min, max or maxlength.
     */
    private String dataValue;
    @SerializedName("type")
    private String type;
    @SerializedName("required")
    private boolean required;
    /**
     * min, max, maxlength, decimalValue and the other int fields default to 0 when the JSON omits
     * them. A missing limit therefore cannot be told apart from an explicit 0.
     */
    @SerializedName("min")
    private int min;
    @SerializedName("max")
    private int max;
    @SerializedName("maxlength")
    private int maxlength;
    @SerializedName("default_unit")
    private int defaultUnit;
    @SerializedName("decimal_value")
    private int decimalValue;
    @SerializedName("display_order")
    private int displayOrder;
    @SerializedName("display_value")
    private String displayValue;
    @SerializedName("vital_code")
    private String vitalCode;

    /**
     * Returns the boxed Boolean, which is null until setError is called. Unboxing it straight into
     * a boolean would then throw NullPointerException.
     */
    public Boolean getError() {
        return isError;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    /**
     * A boxed Boolean, so its states are true, false and not yet set (null).
     */
    private Boolean isError;

    /**
     * Public and without accessors, so any code can change it directly. It has no SerializedName
     * and would be serialized under the name status.
     */
    public boolean status;

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setVitalCode(String vitalCode) {
        this.vitalCode = vitalCode;
    }

    public String getVitalCode() {
        return vitalCode;
    }

    public void setMaxlength(int maxlength) {
        this.maxlength = maxlength;
    }

    public int getMaxlength() {
        return maxlength;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMax() {
        return max;
    }

    public void setDisplayNameShort(String displayNameShort) {
        this.displayNameShort = displayNameShort;
    }

    public String getDisplayNameShort() {
        return displayNameShort;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setFindingGroupId(int findingGroupId) {
        this.findingGroupId = findingGroupId;
    }

    public int getFindingGroupId() {
        return findingGroupId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isRequired() {
        return required;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMin() {
        return min;
    }

    public void setDecimalValue(int decimalValue) {
        this.decimalValue = decimalValue;
    }

    public int getDecimalValue() {
        return decimalValue;
    }

    public void setVitalId(int vitalId) {
        this.vitalId = vitalId;
    }

    public int getVitalId() {
        return vitalId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setDefaultUnit(int defaultUnit) {
        this.defaultUnit = defaultUnit;
    }

    public int getDefaultUnit() {
        return defaultUnit;
    }

    /**
     * Compares only vitalId. Because it checks getClass(), an instance of a subclass is never
     * equal to a plain VitalSignItem.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;
        VitalSignItem item = (VitalSignItem) o;
        return vitalId == item.vitalId;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing only vitalId. For example, vitalId 5 gives
        // Objects.hash(5) = 31 * 1 + 5 = 36.
        return Objects.hash(vitalId);
    }

    /**
     * Public and without accessors, like status. It is left out of equals and hashCode.
     */
    public int mainPos;
}
