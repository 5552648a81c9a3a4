/*
 * Represents a test or package item from JSON, with identifiers, names, an image and icon, a
 * diagnosis type, a test count, child entries, a vendor id and rates. It also carries two
 * client-only values, a checked flag and a categoryValue, which are not mapped from JSON. The item
 * moves between Android components as a Parcelable: writeToParcel and the Parcel constructor must
 * handle fields in one shared order. Equality and hashing use only the id and categoryValue.
 */
package com.welleren.vcpatient.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class PackagesItem implements Parcelable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("product_code")
    private String product_code;

    @SerializedName("product_name")
    private String product_name;

    @SerializedName("image")
    private String image;

    @SerializedName("diagnosis_type")
    private String diagnosis_type;

    @SerializedName("testCount")
    private Integer testCount;

    @SerializedName("test_id")
    private String test_id;

    @SerializedName("diagnosis_type_id")
    private String diagnosis_type_id;

    /**
     * The child entries are unparceled through Child.CREATOR, so Child must stay Parcelable for
     * this class to round-trip.
     */
    @SerializedName("childs")
    private List<Child> childList;

    @SerializedName("vendor_id")
    private Integer vendor_id;

    @SerializedName("icon")
    private String icon;

    /**
     * The offer flag is kept as raw text and is not converted to a boolean.
     */
    @SerializedName("is_health_offers_enabled")
    private String isHealthOffersEnabled;

    public String getIsHealthOffersEnabled() {
        return isHealthOffersEnabled;
    }

    public void setIsHealthOffersEnabled(String isHealthOffersEnabled) {
        this.isHealthOffersEnabled = isHealthOffersEnabled;
    }

    /**
     * Rates are not written to the Parcel, so an unparceled copy has null packageRates.
     */
    @SerializedName("rates")
    private PackageRates packageRates;

    public Integer getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(Integer vendor_id) {
        this.vendor_id = vendor_id;
    }

    public List<Child> getChildList() {
        return childList;
    }

    public void setChildList(List<Child> childList) {
        this.childList = childList;
    }

    /**
     * UI selection state with no JSON key; it is still carried through the Parcel.
     */
    private boolean checked;

    /**
     * A client-side category tag. It is part of equality and hashing, so the same id under two
     * categories counts as two items.
     */
    private int categoryValue;

    /**
     * Sets only the id and name; every other field keeps its default, with categoryValue at 0.
     */
    public PackagesItem(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * No-argument constructor, which lets Gson run field initializers and lets callers build items
     * field by field.
     */
    public PackagesItem() {

    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public Integer getTestCount() {
        return testCount;
    }

    public void setTestCount(Integer testCount) {
        this.testCount = testCount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDiagnosis_type() {
        return diagnosis_type;
    }

    public void setDiagnosis_type(String diagnosis_type) {
        this.diagnosis_type = diagnosis_type;
    }

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public String getDiagnosis_type_id() {
        return diagnosis_type_id;
    }

    public void setDiagnosis_type_id(String diagnosis_type_id) {
        this.diagnosis_type_id = diagnosis_type_id;
    }

    public PackageRates getPackageRates() {
        return packageRates;
    }

    public void setPackageRates(PackageRates packageRates) {
        this.packageRates = packageRates;
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each nullable Integer is
     * preceded by a presence byte: a 0 byte means null and no int follows, for example a null id
     * consumes one byte and the next read is the name.
     */
    protected PackagesItem(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        product_code = in.readString();
        product_name = in.readString();
        if (in.readByte() == 0) {
            testCount = null;
        } else {
            testCount = in.readInt();
        }
        image = in.readString();
        diagnosis_type = in.readString();
        test_id = in.readString();
        diagnosis_type_id = in.readString();
        // Rebuilds the child list with Child.CREATOR; this read must stay at the same position as
        // the writeTypedList call.
        childList = in.createTypedArrayList(Child.CREATOR);
        if (in.readByte() == 0) {
            vendor_id = null;
        } else {
            vendor_id = in.readInt();
        }
        icon = in.readString();
        isHealthOffersEnabled = in.readString();
        // The boolean travels as one byte, where any nonzero value reads as true.
        checked = in.readByte() != 0;
        // categoryValue is the last value written, so it is read last.
        categoryValue = in.readInt();
    }

    public static final Creator<PackagesItem> CREATOR = new Creator<PackagesItem>() {
        @Override
        public PackagesItem createFromParcel(Parcel in) {
            return new PackagesItem(in);
        }

        @Override
        public PackagesItem[] newArray(int size) {
            return new PackagesItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte lets a null Integer survive the round trip instead of throwing on
        // unboxing in writeInt.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(product_code);
        dest.writeString(product_name);
        if (testCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(testCount);
        }
        dest.writeString(image);
        dest.writeString(diagnosis_type);
        dest.writeString(test_id);
        dest.writeString(diagnosis_type_id);
        // Writes the children as a typed list so the reader can rebuild them without class names.
        dest.writeTypedList(childList);
        if (vendor_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vendor_id);
        }
        dest.writeString(icon);
        dest.writeString(isHealthOffersEnabled);
        // Encodes checked as 1 or 0 for the single-byte read in the constructor.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt(categoryValue);
    }

    public int getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(int categoryValue) {
        this.categoryValue = categoryValue;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Two items are equal when they have the same id and the same categoryValue, regardless of
     * names, rates or the checked flag. For example, id 5 with category 1 and id 5 with category 2
     * are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackagesItem)) return false;
        PackagesItem that = (PackagesItem) o;
        return getCategoryValue() == that.getCategoryValue() &&
                getId().equals(that.getId());
    }

    /**
     * Hashes the same two fields that equals compares, so equal items hash alike. Changing id or
     * categoryValue while the item is in a hash-based collection would strand it under its old
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId(), getCategoryValue());
    }
}
