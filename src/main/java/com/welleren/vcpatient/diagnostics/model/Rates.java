/*
 * Holds one set of price fields that Gson fills from the JSON keys in the SerializedName
 * annotations, and lets the object travel between Android components as a Parcel. writeToParcel
 * writes the int id and then six strings in a fixed order. The Parcel constructor reads them back
 * in that same order, and CREATOR calls it when the system rebuilds the object.
 */
package com.welleren.vcpatient.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rates implements Parcelable {
    /**
     * Each amount stays a string as received, and nothing here parses it, so callers that need
     * numbers must convert it themselves.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("b2b")
    private String b2b;
    @SerializedName("b2c")
    private String b2c;
    @SerializedName("rate_id")
    private String rate_id;
    @SerializedName("offer_rate")
    private String offer_rate;
    @SerializedName("pay_amt")
    private String pay_amt;
    @SerializedName("pay_amt1")
    private String pay_amt1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getB2b() {
        return b2b;
    }

    public void setB2b(String b2b) {
        this.b2b = b2b;
    }

    public String getB2c() {
        return b2c;
    }

    public void setB2c(String b2c) {
        this.b2c = b2c;
    }

    public String getRate_id() {
        return rate_id;
    }

    public void setRate_id(String rate_id) {
        this.rate_id = rate_id;
    }

    public String getOffer_rate() {
        return offer_rate;
    }

    public void setOffer_rate(String offer_rate) {
        this.offer_rate = offer_rate;
    }

    public String getPay_amt() {
        return pay_amt;
    }

    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    public String getPay_amt1() {
        return pay_amt1;
    }

    public void setPay_amt1(String pay_amt1) {
        this.pay_amt1 = pay_amt1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.b2b);
        dest.writeString(this.b2c);
        dest.writeString(this.rate_id);
        dest.writeString(this.offer_rate);
        dest.writeString(this.pay_amt);
        dest.writeString(this.pay_amt1);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a null string written with
     * writeString comes back as null.
     */
    protected Rates(Parcel in) {
        this.id = in.readInt();
        this.b2b = in.readString();
        this.b2c = in.readString();
        this.rate_id = in.readString();
        this.offer_rate = in.readString();
        this.pay_amt = in.readString();
        this.pay_amt1 = in.readString();
    }

    /**
     * Android finds this static field by name to recreate Rates from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<Rates> CREATOR = new Parcelable.Creator<Rates>() {
        @Override
        public Rates createFromParcel(Parcel source) {
            return new Rates(source);
        }

        @Override
        public Rates[] newArray(int size) {
            return new Rates[size];
        }
    };
}
