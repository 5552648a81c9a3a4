/*
 * Represents one booked diagnostic appointment as listed to the patient: booking code, date and
 * time, status, patient contact, vendor, location, payment, tests and server-sent actions. Gson
 * fills it from JSON through the public no-argument constructor, using each field's
 * @SerializedName key. The Parcelable side copies only a fixed subset of twelve fields through the
 * Parcel constructor and writeToParcel, which must stay in the same order. dayAndMonth is
 * transient and the two order-status lists carry no @SerializedName, so they come only from their
 * setters or from keys matching the field names.
 */
package com.welleren.vcpatient.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Action;
import com.welleren.vcpatient.configuration.model.Recycler;
import com.welleren.vcpatient.myBookings.model.ThyroCareOrderStatus;

import java.util.List;

public class DiagnoiseAppointment extends Recycler implements Parcelable {

    /**
     * The id is a String here, unlike the int id in CreateOrderResponse, so a numeric JSON value
     * is kept as its text.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("product_name")
    private String product_name;

    @SerializedName("amount")
    private String amount;

    @SerializedName("booking_code")
    private String bookingCode;

    /**
     * The JSON booking_date key lands in a field named just date, which getDate and setDate
     * expose.
     */
    @SerializedName("booking_date")
    private String date;

    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("booking_time")
    private String bookingTime;

    @SerializedName("order_id")
    private String orderId;

    /**
     * An int, while the mobile number beside it is a String; toString still prints it between
     * quotes.
     */
    @SerializedName("patient_isd_code")
    private int patient_isd_code;

    @SerializedName("patient_mobile_no")
    private String patient_mobile_no;

    @SerializedName("patient_name")
    private String patient_name;

    @SerializedName("customer_care_number")
    private String customer_care_number;

    @SerializedName("diagnosis_id")
    private String diagnosis_id;


    @SerializedName("vendor_logo")
    private String vendorLogo;

    /**
     * Gson fills it only from an isAddedToCalender key in the JSON; otherwise it starts false
     * until setAddedToCalender changes it.
     */
    @SerializedName("isAddedToCalender")
    private boolean isAddedToCalender;

    /**
     * pinCode, cityId, walletAmount and vendor_id are boxed Integers, so an absent key gives null
     * rather than 0, and unboxing one into an int then throws NullPointerException.
     */
    @SerializedName("pin_code")
    private Integer pinCode;

    @SerializedName("city_id")
    private Integer cityId;

    @SerializedName("locality_name")
    private String localityName;

    /**
     * orderUniqueId, orderId and ref_order_id come from three different keys and are stored
     * independently; none is derived from another here.
     */
    @SerializedName("order_unique_id")
    private String orderUniqueId;

    @SerializedName("payment_status")
    private String payment_status;

    @SerializedName("wallet_amount")
    private Integer walletAmount;

    @SerializedName("vendor_id")
    private Integer vendor_id;

    @SerializedName("diagnosis_name")
    private String diagnosis_name;

    @SerializedName("ref_order_id")
    private String ref_order_id;

    /**
     * A Boolean, so it has three states: true, false, or null when the key is missing; code that
     * tests it as a plain boolean must handle null first.
     */
    @SerializedName("is_cancel_allowed")
    private Boolean is_cancel_allowed;

    /**
     * Each element is a TestDetailsItem, the same type CreateOrderResponse uses for its test
     * lines; null when test_details is absent.
     */
    @SerializedName("test_details")
    private List<TestDetailsItem> testDetails;

    @SerializedName("is_rescheduled")
    private boolean isRescheduled;

    @SerializedName("cancel_reason")
    private String cancel_reason;

    @SerializedName("diagnosis_type_name")
    private String diagnosis_type_name;

    @SerializedName("diagnosis_type")
    private String diagnosis_type;

    @SerializedName("diagnosis_type_id")
    private String diagnosis_type_id;

    /**
     * A primitive int, so a missing tracking_status reads as 0.
     */
    @SerializedName("tracking_status")
    private int trackingStatus;

    private List<ThyroCareOrderStatus> diagnosticOrderStatusItems = null;

    /**
     * Null when no actions key arrives; otherwise the Action objects in JSON order.
     */
    @SerializedName("actions")
    private List<Action> actions;


    public boolean isRescheduled() {
        return isRescheduled;
    }

    public void setRescheduled(boolean rescheduled) {
        isRescheduled = rescheduled;
    }

    public String getVendorLogo() {
        return vendorLogo;
    }

    public void setVendorLogo(String vendorLogo) {
        this.vendorLogo = vendorLogo;
    }

    public Integer getPinCode() {
        return pinCode;
    }

    public void setPinCode(Integer pinCode) {
        this.pinCode = pinCode;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getLocalityName() {
        return localityName;
    }

    public void setLocalityName(String localityName) {
        this.localityName = localityName;
    }

    public String getOrderUniqueId() {
        return orderUniqueId;
    }

    public void setOrderUniqueId(String orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }

    public Integer getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(Integer walletAmount) {
        this.walletAmount = walletAmount;
    }

    public int getTrackingStatus() {
        return trackingStatus;
    }

    public void setTrackingStatus(int trackingStatus) {
        this.trackingStatus = trackingStatus;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public Integer getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(Integer vendor_id) {
        this.vendor_id = vendor_id;
    }

    /**
     * Returns the Boolean unchanged, so callers may receive null.
     */
    public Boolean getIs_cancel_allowed() {
        return is_cancel_allowed;
    }

    public void setIs_cancel_allowed(Boolean is_cancel_allowed) {
        this.is_cancel_allowed = is_cancel_allowed;
    }

    public List<TestDetailsItem> getTestDetails() {
        return testDetails;
    }

    public void setTestDetails(List<TestDetailsItem> testDetails) {
        this.testDetails = testDetails;
    }

    public boolean isAddedToCalender() {
        return isAddedToCalender;
    }

    public void setAddedToCalender(boolean addedToCalender) {
        isAddedToCalender = addedToCalender;
    }

    public String getRef_order_id() {
        return ref_order_id;
    }

    public void setRef_order_id(String ref_order_id) {
        this.ref_order_id = ref_order_id;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getDiagnosis_name() {
        return diagnosis_name;
    }

    public void setDiagnosis_name(String diagnosis_name) {
        this.diagnosis_name = diagnosis_name;
    }

    public String getDiagnosis_type_name() {
        return diagnosis_type_name;
    }

    public void setDiagnosis_type_name(String diagnosis_type_name) {
        this.diagnosis_type_name = diagnosis_type_name;
    }

    public String getDiagnosis_type() {
        return diagnosis_type;
    }

    public void setDiagnosis_type(String diagnosis_type) {
        this.diagnosis_type = diagnosis_type;
    }

    public String getDiagnosis_type_id() {
        return diagnosis_type_id;
    }

    public void setDiagnosis_type_id(String diagnosis_type_id) {
        this.diagnosis_type_id = diagnosis_type_id;
    }

    public String getCustomer_care_number() {
        return customer_care_number;
    }

    public void setCustomer_care_number(String customer_care_number) {
        this.customer_care_number = customer_care_number;
    }

    public String getDiagnosis_id() {
        return diagnosis_id;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setDiagnosis_id(String diagnosis_id) {
        this.diagnosis_id = diagnosis_id;
    }

    /**
     * transient keeps Gson, under its default exclusions, from reading or writing dayAndMonth, so
     * it holds only what setDayAndMonth stores; it is also not parcelled.
     */
    private transient String dayAndMonth;
    private List<OrderStatusItem> orderStatusItems = null;

    public List<ThyroCareOrderStatus> getDiagnosticOrderStatusItems() {
        return diagnosticOrderStatusItems;
    }

    public void setDiagnosticOrderStatusItems(List<ThyroCareOrderStatus> diagnosticOrderStatusItems) {
        this.diagnosticOrderStatusItems = diagnosticOrderStatusItems;
    }


    /**
     * Reads the twelve values in exactly the order writeToParcel writes them: id, amount,
     * bookingCode, date, bookingStatus, bookingTime, orderId, patient_isd_code, patient_mobile_no,
     * patient_name, customer_care_number, diagnosis_id. Every other field keeps its initial value
     * after unparcelling: null for references, false for isRescheduled and isAddedToCalender, and
     * 0 for trackingStatus.
     */
    protected DiagnoiseAppointment(Parcel in) {
        id = in.readString();
        amount = in.readString();
        bookingCode = in.readString();
        date = in.readString();
        bookingStatus = in.readString();
        bookingTime = in.readString();
        orderId = in.readString();
        patient_isd_code = in.readInt();
        patient_mobile_no = in.readString();
        patient_name = in.readString();
        customer_care_number = in.readString();
        diagnosis_id = in.readString();
    }

    /**
     * Used by Gson to create the object before writing fields by reflection, and by code that
     * builds an appointment field by field.
     */
    public DiagnoiseAppointment() {
    }

    /**
     * CREATOR is the static field Android looks up to rebuild the object from a Parcel; newArray
     * only allocates an empty typed array.
     */
    public static final Creator<DiagnoiseAppointment> CREATOR = new Creator<DiagnoiseAppointment>() {
        @Override
        public DiagnoiseAppointment createFromParcel(Parcel in) {
            return new DiagnoiseAppointment(in);
        }

        @Override
        public DiagnoiseAppointment[] newArray(int size) {
            return new DiagnoiseAppointment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor: swapping two writeString
        // calls would silently swap the values on read, and adding a field on one side only would
        // shift every later read.
        dest.writeString(id);
        dest.writeString(amount);
        dest.writeString(bookingCode);
        dest.writeString(date);
        dest.writeString(bookingStatus);
        dest.writeString(bookingTime);
        dest.writeString(orderId);
        dest.writeInt(patient_isd_code);
        dest.writeString(patient_mobile_no);
        dest.writeString(patient_name);
        dest.writeString(customer_care_number);
        dest.writeString(diagnosis_id);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPatient_isd_code() {
        return patient_isd_code;
    }

    public void setPatient_isd_code(int patient_isd_code) {
        this.patient_isd_code = patient_isd_code;
    }

    public String getPatient_mobile_no() {
        return patient_mobile_no;
    }

    public void setPatient_mobile_no(String patient_mobile_no) {
        this.patient_mobile_no = patient_mobile_no;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * Returns the same CREATOR instance as the field.
     */
    public static Creator<DiagnoiseAppointment> getCREATOR() {
        return CREATOR;
    }

    public String getDayAndMonth() {
        return dayAndMonth;
    }

    public void setDayAndMonth(String dayAndMonth) {
        this.dayAndMonth = dayAndMonth;
    }

    public List<OrderStatusItem> getOrderStatusItems() {
        return orderStatusItems;
    }

    public void setOrderStatusItems(List<OrderStatusItem> orderStatusItems) {
        this.orderStatusItems = orderStatusItems;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of fourteen fields under the label Diagnosis, including the
        // transient dayAndMonth; the lists, actions, location and payment fields are not shown.
        return "Diagnosis{" +
                "id='" + id + '\'' +
                ", amount='" + amount + '\'' +
                ", bookingCode='" + bookingCode + '\'' +
                ", date='" + date + '\'' +
                ", bookingStatus='" + bookingStatus + '\'' +
                ", bookingTime='" + bookingTime + '\'' +
                ", orderId='" + orderId + '\'' +
                ", patient_isd_code='" + patient_isd_code + '\'' +
                ", patient_mobile_no='" + patient_mobile_no + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", dayAndMonth='" + dayAndMonth + '\'' +
                ", product_name='" + product_name + '\'' +
                ", customer_care_number='" + customer_care_number + '\'' +
                ", diagnosis_id='" + diagnosis_id + '\'' +
                '}';
    }
}
