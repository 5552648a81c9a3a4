/*
 * Describes one test product, with its codes, logo, Rates and child tests, parsed by Gson from
 * JSON and passable between Android components as a Parcelable. Gson fills it through the public
 * no-argument constructor. The Parcel constructor and writeToParcel copy all nine fields, so the
 * object comes back whole from a round trip through CREATOR.
 */
package com.welleren.vcpatient.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details implements Parcelable {

    @SerializedName("test_id")
    private int test_id;

    @SerializedName("product_name")
    private String product_name;

    @SerializedName("product_code")
    private String product_code;

    @SerializedName("hc")
    private String hc;

    @SerializedName("diagnosis_type")
    private String diagnosis_type;

    @SerializedName("diagnosis_logo")
    private String diagnosis_logo;

    @SerializedName("rates")
    private Rates rates;

    @SerializedName("childs")
    private List<Child> childs;

    /**
     * Its key is the camelCase testCount, unlike the snake_case keys of the other fields, so the
     * JSON must use that exact spelling.
     */
    @SerializedName("testCount")
    private int testCount;

    public List<Child> getChilds() {
        return childs;
    }

    public void setChilds(List<Child> childs) {
        this.childs = childs;
    }

    public String getHc() {
        return hc;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public int getTest_id() {
        return test_id;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getDiagnosis_type() {
        return diagnosis_type;
    }

    public void setDiagnosis_type(String diagnosis_type) {
        this.diagnosis_type = diagnosis_type;
    }

    public String getDiagnosis_logo() {
        return diagnosis_logo;
    }

    public void setDiagnosis_logo(String diagnosis_logo) {
        this.diagnosis_logo = diagnosis_logo;
    }

    public Rates getRates() {
        return rates;
    }

    public void setRates(Rates rates) {
        this.rates = rates;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public Details() {
    }

    /**
     * Reads must mirror writeToParcel field for field and in the same order, or every later read
     * shifts.
     */
    protected Details(Parcel in) {
        test_id = in.readInt();
        product_name = in.readString();
        product_code = in.readString();
        hc = in.readString();
        diagnosis_type = in.readString();
        diagnosis_logo = in.readString();
        // Rates is itself Parcelable and is read with its own class loader, pairing with
        // writeParcelable on the write side; a null rates round-trips as null.
        rates = in.readParcelable(Rates.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so a
        // missing childs list stays null rather than becoming empty.
        childs = in.createTypedArrayList(Child.CREATOR);
        testCount = in.readInt();
    }

    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(test_id);
        parcel.writeString(product_name);
        parcel.writeString(product_code);
        parcel.writeString(hc);
        parcel.writeString(diagnosis_type);
        parcel.writeString(diagnosis_logo);
        // The flags argument is passed on so Rates writes itself under the same flags the caller
        // asked for.
        parcel.writeParcelable(rates, i);
        parcel.writeTypedList(childs);
        parcel.writeInt(testCount);
    }
}
