/*
 * Maps a test-booking confirmation reply, with upper-case JSON keys and a nested ORDERRESPONSE
 * that wraps a list of PostOrderDataResponse entries, and makes all three types Parcelable. The
 * top-level writeToParcel writes its strings and one int in field order and nests ORDERRESPONSE
 * through writeParcelable. ORDERRESPONSE writes its list with writeTypedList, which calls each
 * entry's own writeToParcel. Each Parcel constructor must read in the same order its writeToParcel
 * writes. There are no getters or setters, so fields are set only by Gson or by the Parcel
 * constructors.
 */
package com.welleren.vcpatient.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestBookConfirm implements Parcelable {
    @SerializedName("STATUS")
    private String STATUS;
    @SerializedName("SERVICE_TYPE")
    private String SERVICE_TYPE;
    @SerializedName("RES_ID")
    private String RES_ID;
    @SerializedName("RESPONSE")
    private String RESPONSE;
    @SerializedName("REPORT_HARD_COPY")
    private String REPORT_HARD_COPY;
    @SerializedName("REF_ORDERID")
    private String REF_ORDERID;
    @SerializedName("PRODUCT")
    private String PRODUCT;
    @SerializedName("PAY_TYPE")
    private String PAY_TYPE;
    @SerializedName("ORDER_NO")
    private String ORDER_NO;
    @SerializedName("ORDERRESPONSE")
    private ORDERRESPONSE ORDERRESPONSE;
    @SerializedName("MODE")
    private String MODE;
    @SerializedName("MOBILE")
    private String MOBILE;
    @SerializedName("FASTING")
    private String FASTING;
    @SerializedName("EMAIL")
    private String EMAIL;
    /**
     * CUSTOMER_RATE is the only int field. It is written with writeInt between EMAIL and
     * BOOKED_BY, so its slot in the Parcel order must stay there on both sides.
     */
    @SerializedName("CUSTOMER_RATE")
    private int CUSTOMER_RATE;
    @SerializedName("BOOKED_BY")
    private String BOOKED_BY;
    @SerializedName("ADDRESS")
    private String ADDRESS;

    /**
     * Wraps the list that Gson reads from the PostOrderDataResponse key; the annotation, not the
     * Java field name, decides which key is read.
     */
    public static class ORDERRESPONSE implements Parcelable {
        @SerializedName("PostOrderDataResponse")
        private List<PostOrderDataResponse> PostOrderDataResponse_2;

        protected ORDERRESPONSE(Parcel in) {
            // createTypedArrayList rebuilds each entry with the element CREATOR. It pairs with
            // writeTypedList, and a null list written there comes back as null here.
            PostOrderDataResponse_2 = in.createTypedArrayList(PostOrderDataResponse.CREATOR);
        }

        public static final Creator<ORDERRESPONSE> CREATOR = new Creator<ORDERRESPONSE>() {
            @Override
            public ORDERRESPONSE createFromParcel(Parcel in) {
                return new ORDERRESPONSE(in);
            }

            @Override
            public ORDERRESPONSE[] newArray(int size) {
                return new ORDERRESPONSE[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(PostOrderDataResponse_2);
        }
    }

    /**
     * One entry of the order reply, with four string fields written and read in the order NAME,
     * LEAD_ID, GENDER, AGE.
     */
    public static class PostOrderDataResponse implements Parcelable {
        @SerializedName("NAME")
        private String NAME;
        @SerializedName("LEAD_ID")
        private String LEAD_ID;
        @SerializedName("GENDER")
        private String GENDER;
        @SerializedName("AGE")
        private String AGE;

        protected PostOrderDataResponse(Parcel in) {
            NAME = in.readString();
            LEAD_ID = in.readString();
            GENDER = in.readString();
            AGE = in.readString();
        }

        public static final Creator<PostOrderDataResponse> CREATOR = new Creator<PostOrderDataResponse>() {
            @Override
            public PostOrderDataResponse createFromParcel(Parcel in) {
                return new PostOrderDataResponse(in);
            }

            @Override
            public PostOrderDataResponse[] newArray(int size) {
                return new PostOrderDataResponse[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(NAME);
            dest.writeString(LEAD_ID);
            dest.writeString(GENDER);
            dest.writeString(AGE);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(STATUS);
        dest.writeString(SERVICE_TYPE);
        dest.writeString(RES_ID);
        dest.writeString(RESPONSE);
        dest.writeString(REPORT_HARD_COPY);
        dest.writeString(REF_ORDERID);
        dest.writeString(PRODUCT);
        dest.writeString(PAY_TYPE);
        dest.writeString(ORDER_NO);
        dest.writeParcelable(ORDERRESPONSE, flags);
        dest.writeString(MODE);
        dest.writeString(MOBILE);
        dest.writeString(FASTING);
        dest.writeString(EMAIL);
        dest.writeInt(CUSTOMER_RATE);
        dest.writeString(BOOKED_BY);
        dest.writeString(ADDRESS);
    }

    /**
     * Must read in exactly the order writeToParcel writes; a mismatch shifts every later value
     * into the wrong field without any error.
     */
    protected TestBookConfirm(Parcel parcel) {
        STATUS = parcel.readString();
        SERVICE_TYPE = parcel.readString();
        RES_ID = parcel.readString();
        RESPONSE = parcel.readString();
        REPORT_HARD_COPY = parcel.readString();
        REF_ORDERID = parcel.readString();
        PRODUCT = parcel.readString();
        PAY_TYPE = parcel.readString();
        ORDER_NO = parcel.readString();
        // ORDERRESPONSE.class names the nested type, not the field of the same name. Its class
        // loader lets readParcelable find that type's CREATOR.
        ORDERRESPONSE = parcel.readParcelable(ORDERRESPONSE.class.getClassLoader());
        MODE = parcel.readString();
        MOBILE = parcel.readString();
        FASTING = parcel.readString();
        EMAIL = parcel.readString();
        CUSTOMER_RATE = parcel.readInt();
        BOOKED_BY = parcel.readString();
        ADDRESS = parcel.readString();
    }

    /**
     * Android finds this static field by name when unparcelling a TestBookConfirm.
     */
    public static final Creator<TestBookConfirm> CREATOR = new Creator<TestBookConfirm>() {
        @Override
        public TestBookConfirm createFromParcel(Parcel parcel) {
            return new TestBookConfirm(parcel);
        }

        @Override
        public TestBookConfirm[] newArray(int size) {
            return new TestBookConfirm[size];
        }
    };


}
