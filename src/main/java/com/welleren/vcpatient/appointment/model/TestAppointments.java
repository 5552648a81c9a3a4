/*
 * Wraps a page of test appointments from the response; each entry is a TestAppointmentModel parsed
 * by Gson and parceled field by field. The outer class's Parcel constructor reads nothing and its
 * writeToParcel writes nothing. So only a list set by Gson or by setTestAppointmentList holds
 * data, and an instance rebuilt from a parcel has a null list. Each model's constructor and
 * writeToParcel must keep the same field order. dayAndMonth is a transient display value that lies
 * outside both Gson and the parcel.
 */
package com.welleren.vcpatient.appointment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Action;
import com.welleren.vcpatient.configuration.model.Page;
import com.welleren.vcpatient.configuration.model.Recycler;
import com.welleren.vcpatient.hospital.model.Hospital;

import java.util.List;

public class TestAppointments extends Page implements Parcelable {

    /**
     * Public, and also exposed through the getter and setter below; Gson fills it from the
     * appointments key.
     */
    @SerializedName("appointments")
    public List<TestAppointmentModel> testAppointmentList;

    public List<TestAppointmentModel> getTestAppointmentList() {
        return testAppointmentList;
    }

    public void setTestAppointmentList(List<TestAppointmentModel> testAppointmentList) {
        this.testAppointmentList = testAppointmentList;
    }

    protected TestAppointments(Parcel in) {
    }

    public static final Creator<TestAppointments> CREATOR = new Creator<TestAppointments>() {
        @Override
        public TestAppointments createFromParcel(Parcel in) {
            return new TestAppointments(in);
        }

        @Override
        public TestAppointments[] newArray(int size) {
            return new TestAppointments[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * One test booking: ids, statuses, amount, dates, the test, the hospital and the allowed
     * actions.
     */
    public static class TestAppointmentModel extends Recycler implements Parcelable {

        @SerializedName("id")
        private String id;
        @SerializedName("booking_id")
        private String bookingId;
        @SerializedName("booking_status")
        private String bookingStatus;
        @SerializedName("payment_status")
        private String paymentStatus;
        /**
         * Primitive int, 0 when the key is missing. A fractional number in the JSON makes Gson
         * fail to parse it.
         */
        @SerializedName("amount")
        private int amount;
        @SerializedName("booking_date")
        private String date;
        /**
         * isChat and isArrived are strings, not booleans. Their getters, despite the is prefix,
         * return that text, so callers compare values as text.
         */
        @SerializedName("is_chat")
        private String isChat;
        @SerializedName("booking_code")
        private String bookingCode;

        @SerializedName("test")
        private Test test;
        @SerializedName("hospital")
        private Hospital hospital;
        @SerializedName("actions")
        private List<Action> actions;
        @SerializedName("is_arrived")
        private String isArrived;

        /**
         * This key is camelCase, unlike the snake_case keys around it, and must match the response
         * exactly.
         */
        @SerializedName("isAddedToCalender")
        private boolean isAddedToCalender;
        @SerializedName("is_app_booking")
        private boolean isAppBooking;
        @SerializedName("created_at")
        private String createdDate;

        public String getDayAndMonth() {
            return dayAndMonth;
        }

        public void setDayAndMonth(String dayAndMonth) {
            this.dayAndMonth = dayAndMonth;
        }

        /**
         * Transient, so Gson skips it, and it is not parceled either. It is null after parsing
         * until setDayAndMonth is called.
         */
        private transient String dayAndMonth;

        /**
         * Order: four strings, the int amount, three strings, two Parcelables, the actions list,
         * isArrived, two boolean bytes, then createdDate. writeToParcel follows the same sequence.
         */
        protected TestAppointmentModel(Parcel in) {
            id = in.readString();
            bookingId = in.readString();
            bookingStatus = in.readString();
            paymentStatus = in.readString();
            amount = in.readInt();
            date = in.readString();
            isChat = in.readString();
            bookingCode = in.readString();
            test = in.readParcelable(Test.class.getClassLoader());
            hospital = in.readParcelable(Hospital.class.getClassLoader());
            // Rebuilds each Action through Action.CREATOR; a list written as null comes back null.
            actions = in.createTypedArrayList(Action.CREATOR);
            isArrived = in.readString();
            isAddedToCalender = in.readByte() != 0;
            isAppBooking = in.readByte() != 0;
            createdDate = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(bookingId);
            dest.writeString(bookingStatus);
            dest.writeString(paymentStatus);
            dest.writeInt(amount);
            dest.writeString(date);
            dest.writeString(isChat);
            dest.writeString(bookingCode);
            dest.writeParcelable(test, flags);
            dest.writeParcelable(hospital, flags);
            dest.writeTypedList(actions);
            dest.writeString(isArrived);
            // Booleans are encoded as 1 or 0 and decoded by the != 0 test in the constructor.
            dest.writeByte((byte) (isAddedToCalender ? 1 : 0));
            dest.writeByte((byte) (isAppBooking ? 1 : 0));
            dest.writeString(createdDate);
        }

        public static final Creator<TestAppointmentModel> CREATOR = new Creator<TestAppointmentModel>() {
            @Override
            public TestAppointmentModel createFromParcel(Parcel in) {
                return new TestAppointmentModel(in);
            }

            @Override
            public TestAppointmentModel[] newArray(int size) {
                return new TestAppointmentModel[size];
            }
        };

        /**
         * No-argument constructor, which Gson uses when it builds entries from JSON.
         */
        public TestAppointmentModel() {
        }

        public String getId() {
            return id;
        }

        public int getAmount() {
            return amount;
        }

        public Test getTest() {
            return test;
        }

        /**
         * Returns the raw string, not a boolean.
         */
        public String isArrived() {
            return isArrived;
        }

        public void setArrived(String isArrived) {
            this.isArrived = isArrived;
        }

        public String getDate() {
            return date;
        }

        public String isChat() {
            return isChat;
        }

        public void setChat(String isChat) {
            this.isChat = isChat;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public List<Action> getActions() {
            return actions;
        }

        public boolean isAddedToCalender() {
            return isAddedToCalender;
        }

        public void setAddedToCalender(boolean isAddedToCalender) {
            this.isAddedToCalender = isAddedToCalender;
        }

        public Hospital getHospital() {
            return hospital;
        }

        public boolean isAppBooking() {
            return isAppBooking;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
