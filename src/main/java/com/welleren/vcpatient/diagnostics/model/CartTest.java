/*
 * One cart row: either a test that Gson binds from a partner's tests array, or a TOTAL or
 * REGISTRATION row built locally from a name and a price. It is Parcelable, so writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order, ending with the
 * type name. Getters return the stored values with no conversion.
 */
package com.welleren.vcpatient.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartTest implements Parcelable {
    /**
     * type is written to the Parcel by name, so TOTAL or REGISTRATION rows keep their kind in a
     * round trip. The class has no no-arg constructor, so
     * Gson skips this initializer and leaves type null unless the JSON carries a matching key.
     */
    public volatile Type type = Type.TEST;
    @SerializedName("test_id")
    private final String testId;
    @SerializedName("test_name")
    private final String testName;
    @SerializedName("test_type")
    private final String priceType;
    @SerializedName("diagnostic_id")
    private final String diagnosticId;
    @SerializedName("diagnostic_name")
    private final String diagnosticName;
    @SerializedName("test_code")
    private final String testCode;
    @SerializedName("test_price")
    private final String testPrice;
    @SerializedName("test_instruction")
    private final String testInstruction;
    @SerializedName("test_description")
    private final String testDescription;
    @SerializedName("test_availability")
    private final boolean isTestAvailable;
    @SerializedName("test_mrp_price")
    private final String testMrpPrice;

    /**
     * Reads diagnosticName before diagnosticId, matching writeToParcel rather than the field
     * declaration order; moving either side alone shifts every later field.
     */
    protected CartTest(Parcel in) {
        testId = in.readString();
        testName = in.readString();
        priceType = in.readString();
        diagnosticName = in.readString();
        diagnosticId = in.readString();
        testCode = in.readString();
        testPrice = in.readString();
        testInstruction = in.readString();
        testDescription = in.readString();
        isTestAvailable = in.readByte() != 0;
        testMrpPrice = in.readString();
        String typeName = in.readString();
        // valueOf throws IllegalArgumentException for a name that no Type constant has, while a
        // null name stays null.
        type = typeName == null ? null : Type.valueOf(typeName);
    }

    /**
     * Builds a summary row such as new CartTest(Type.TOTAL, "Total", "500"): every other string
     * becomes "", the row counts as available, and its type is TOTAL.
     */
    public CartTest(Type type, String testName, String testPrice) {
        this.type = type;
        this.testName = testName;
        this.testPrice = testPrice;
        // The chained assignment gives each of these six final fields the same empty string, so
        // these rows hold no nulls in them.
        priceType = diagnosticName = diagnosticId = testCode = testInstruction = testDescription = "";
        isTestAvailable = true;
        testMrpPrice = "";
        testId = "";
    }

    /**
     * The type initializer runs before this body, so instances made here are TEST rows.
     */
    public CartTest(String testId, String testName, String priceType, String diagnosticName, String diagnosticId, String testCode, String testPrice, String testInstruction, String testDescription, boolean isTestAvailable, String testMrpPrice) {
        this.testId = testId;
        this.testName = testName;
        this.priceType = priceType;
        this.diagnosticName = diagnosticName;
        this.diagnosticId = diagnosticId;
        this.testCode = testCode;
        this.testPrice = testPrice;
        this.testInstruction = testInstruction;
        this.testDescription = testDescription;
        this.isTestAvailable = isTestAvailable;
        this.testMrpPrice = testMrpPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(testId);
        dest.writeString(testName);
        dest.writeString(priceType);
        dest.writeString(diagnosticName);
        dest.writeString(diagnosticId);
        dest.writeString(testCode);
        dest.writeString(testPrice);
        dest.writeString(testInstruction);
        dest.writeString(testDescription);
        dest.writeByte((byte) (isTestAvailable ? 1 : 0));
        dest.writeString(testMrpPrice);
        // Reads the volatile field once into a local, so the null check and name() see the same
        // value even if another thread changes type in between.
        Type currentType = type;
        dest.writeString(currentType == null ? null : currentType.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CartTest> CREATOR = new Creator<CartTest>() {
        @Override
        public CartTest createFromParcel(Parcel in) {
            return new CartTest(in);
        }

        @Override
        public CartTest[] newArray(int size) {
            return new CartTest[size];
        }
    };

    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getDiagnosticName() {
        return diagnosticName;
    }

    public String getDiagnosticId() {
        return diagnosticId;
    }

    public String getTestCode() {
        return testCode;
    }

    public String getTestPrice() {
        return testPrice;
    }

    public String getTestInstruction() {
        return testInstruction;
    }

    public boolean isTestAvailable() {
        return isTestAvailable;
    }

    public String getTestMrpPrice() {
        return testMrpPrice;
    }

    /**
     * Constants travel through the Parcel by name, so reading depends on the names staying the
     * same, not on their order.
     */
    public enum Type {
        TEST,
        TOTAL,
        REGISTRATION
    }
}
