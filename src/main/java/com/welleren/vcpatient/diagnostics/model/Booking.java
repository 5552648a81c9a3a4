/*
 * Plain data holder for one diagnostic booking record, filled through its setters or by Gson as
 * the type behind the booking key of ApplyWalletDiagnosticResponse. No field carries
 * @SerializedName, so Gson binds each one to a JSON key spelled like the field itself unless the
 * Gson instance applies a naming policy. It has only the implicit no-arg constructor, which Gson
 * runs, so any key missing from the JSON leaves int fields at 0 and the rest at null. The getters
 * and setters do no checks or conversion, and each value comes back exactly as stored.
 */
package com.welleren.vcpatient.diagnostics.model;

public class Booking
{
    /**
     * String fields take a JSON string or number and store it as text, so 12345 arrives as
     * "12345".
     */
    private String thyrocareBookingCode;
    public void setThyrocareBookingCode(String thyrocareBookingCode){
        this.thyrocareBookingCode = thyrocareBookingCode;
      }
    public String getThyrocareBookingCode(){
        return this.thyrocareBookingCode;
    }

    /**
     * Kept as raw text and never parsed here, so any time formatting happens in callers, which
     * must cope with null.
     */
    private String orderTime;
    public void setOrderTime(String orderTime){
        this.orderTime = orderTime;
    }
    public String getOrderTime(){
        return this.orderTime;
    }
    /**
     * Primitive int: a JSON null or missing key leaves 0, so 0 cannot be told apart from absent,
     * and a fractional value such as 1.5 makes Gson throw while parsing.
     */
    private int bookingType;
    public void setBookingType(int bookingType){
        this.bookingType = bookingType;
    }
    public int getBookingType(){
        return this.bookingType;
    }
    /**
     * Object-typed fields take whatever JSON shape arrives: under Gson's default handling a string
     * stays a String, a number becomes a Double (7 arrives as 7.0), an object becomes a map and
     * null stays null. Callers must check the runtime type before casting.
     */
    private Object diagnosisId;
    public void setDiagnosisId(Object diagnosisId){
        this.diagnosisId = diagnosisId;
    }
    public Object getDiagnosisId(){
        return this.diagnosisId;
    }
    private Object couponCodeId;
    public void setCouponCodeId(Object couponCodeId){
        this.couponCodeId = couponCodeId;
    }
    public Object getCouponCodeId(){
        return this.couponCodeId;
    }
    private String createdAt;
    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }
    public String getCreatedAt(){
        return this.createdAt;
    }
    /**
     * Money values are mixed: customerRate and deliveryCharge are strings while totalAmount,
     * finalAmount and walletDiscount are ints, so sums across them need explicit parsing first.
     */
    private String customerRate;
    public void setCustomerRate(String customerRate){
        this.customerRate = customerRate;
    }
    public String getCustomerRate(){
        return this.customerRate;
    }
    private String deliveryCharge;
    public void setDeliveryCharge(String deliveryCharge){
        this.deliveryCharge = deliveryCharge;
    }
    public String getDeliveryCharge(){
        return this.deliveryCharge;
    }
    /**
     * Whole units only; a JSON value such as 499.5 fails the parse rather than being rounded.
     */
    private int totalAmount;
    public void setTotalAmount(int totalAmount){
        this.totalAmount = totalAmount;
    }
    public int getTotalAmount(){
        return this.totalAmount;
    }
    private int finalAmount;
    public void setFinalAmount(int finalAmount){
        this.finalAmount = finalAmount;
    }
    public int getFinalAmount(){
        return this.finalAmount;
    }
    private Object payMode;
    public void setPayMode(Object payMode){
        this.payMode = payMode;
    }
    public Object getPayMode(){
        return this.payMode;
    }
    private Object payType;
    public void setPayType(Object payType){
        this.payType = payType;
    }
    public Object getPayType(){
        return this.payType;
    }
    /**
     * As with the other int amounts, a zero discount and a missing or null one both read back as
     * 0.
     */
    private int walletDiscount;
    public void setWalletDiscount(int walletDiscount){
        this.walletDiscount = walletDiscount;
    }
    public int getWalletDiscount(){
        return this.walletDiscount;
    }
    private String updatedAt;
    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }
    public String getUpdatedAt(){
        return this.updatedAt;
    }
    /**
     * bookingStatus is text while bookingType and bookingSource are int codes, so status checks
     * compare strings, not numbers.
     */
    private String bookingStatus;
    public void setBookingStatus(String bookingStatus){
        this.bookingStatus = bookingStatus;
    }
    public String getBookingStatus(){
        return this.bookingStatus;
    }
    /**
     * Numeric code stored as is; nothing in this class maps its values to meanings.
     */
    private int bookingSource;
    public void setBookingSource(int bookingSource){
        this.bookingSource = bookingSource;
    }
    public int getBookingSource(){
        return this.bookingSource;
    }
    private Object orderUniqueId;
    public void setOrderUniqueId(Object orderUniqueId){
        this.orderUniqueId = orderUniqueId;
    }
    public Object getOrderUniqueId(){
        return this.orderUniqueId;
    }
    private String address;
    public void setAddress(String address){
        this.address = address;
    }
    public String getAddress(){
        return this.address;
    }
    private int walletId;
    public void setWalletId(int walletId){
        this.walletId = walletId;
    }
    public int getWalletId(){
        return this.walletId;
    }
    private Object employeeCodeValue;
    public void setEmployeeCodeValue(Object employeeCodeValue){
        this.employeeCodeValue = employeeCodeValue;
    }
    public Object getEmployeeCodeValue(){
        return this.employeeCodeValue;
    }
    /**
     * The cancel and delete time fields are Object-typed, so under Gson's default handling they
     * come back as a String, a Double or null, and never as a parsed date.
     */
    private Object canceledAt;
    public void setCanceledAt(Object canceledAt){
        this.canceledAt = canceledAt;
    }
    public Object getCanceledAt(){
        return this.canceledAt;
    }
    private Object cancelByVendorReason;
    public void setCancelByVendorReason(Object cancelByVendorReason){
        this.cancelByVendorReason = cancelByVendorReason;
    }
    public Object getCancelByVendorReason(){
        return this.cancelByVendorReason;
    }
    private int patientId;
    public void setPatientId(int patientId){
        this.patientId = patientId;
    }
    public int getPatientId(){
        return this.patientId;
    }
    private String orderDate;
    public void setOrderDate(String orderDate){
        this.orderDate = orderDate;
    }
    public String getOrderDate(){
        return this.orderDate;
    }
    /**
     * Flag held as an int rather than a boolean, so Gson reads 0 or 1 here but rejects JSON true
     * or false.
     */
    private int isPaymentLinkSent;
    public void setIsPaymentLinkSent(int isPaymentLinkSent){
        this.isPaymentLinkSent = isPaymentLinkSent;
    }
    public int getIsPaymentLinkSent(){
        return this.isPaymentLinkSent;
    }
    private Object couponEmployeeCode;
    public void setCouponEmployeeCode(Object couponEmployeeCode){
        this.couponEmployeeCode = couponEmployeeCode;
    }
    public Object getCouponEmployeeCode(){
        return this.couponEmployeeCode;
    }
    private Object productName;
    public void setProductName(Object productName){
        this.productName = productName;
    }
    public Object getProductName(){
        return this.productName;
    }
    private Object mode;
    public void setMode(Object mode){
        this.mode = mode;
    }
    public Object getMode(){
        return this.mode;
    }
    private Object deletedAt;
    public void setDeletedAt(Object deletedAt){
        this.deletedAt = deletedAt;
    }
    public Object getDeletedAt(){
        return this.deletedAt;
    }
    private Object labno;
    public void setLabno(Object labno){
        this.labno = labno;
    }
    public Object getLabno(){
        return this.labno;
    }
    /**
     * May arrive as a boolean, number or string; under Gson's default handling JSON true stays a
     * Boolean and 1 becomes 1.0.
     */
    private Object fasting;
    public void setFasting(Object fasting){
        this.fasting = fasting;
    }
    public Object getFasting(){
        return this.fasting;
    }
    private Object thyrocareTestId;
    public void setThyrocareTestId(Object thyrocareTestId){
        this.thyrocareTestId = thyrocareTestId;
    }
    public Object getThyrocareTestId(){
        return this.thyrocareTestId;
    }
    private String serviceType;
    public void setServiceType(String serviceType){
        this.serviceType = serviceType;
    }
    public String getServiceType(){
        return this.serviceType;
    }
    /**
     * Typed String, so only text or a number binds here; a JSON array or object in this key makes
     * the parse fail.
     */
    private String orderCart;
    public void setOrderCart(String orderCart){
        this.orderCart = orderCart;
    }
    public String getOrderCart(){
        return this.orderCart;
    }
    private Object cancelByAgent;
    public void setCancelByAgent(Object cancelByAgent){
        this.cancelByAgent = cancelByAgent;
    }
    public Object getCancelByAgent(){
        return this.cancelByAgent;
    }
    /**
     * Missing or null JSON leaves 0, which cannot be told apart from a real id of 0.
     */
    private int id;
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    private int vendorId;
    public void setVendorId(int vendorId){
        this.vendorId = vendorId;
    }
    public int getVendorId(){
        return this.vendorId;
    }
    private Object cancelByVendor;
    public void setCancelByVendor(Object cancelByVendor){
        this.cancelByVendor = cancelByVendor;
    }
    public Object getCancelByVendor(){
        return this.cancelByVendor;
    }
    private Object cancelReason;
    public void setCancelReason(Object cancelReason){
        this.cancelReason = cancelReason;
    }
    public Object getCancelReason(){
        return this.cancelReason;
    }
    private int cancelBy;
    public void setCancelBy(int cancelBy){
        this.cancelBy = cancelBy;
    }
    public int getCancelBy(){
        return this.cancelBy;
    }
    private Object canceledAtScenario;
    public void setCanceledAtScenario(Object canceledAtScenario){
        this.canceledAtScenario = canceledAtScenario;
    }
    public Object getCanceledAtScenario(){
        return this.canceledAtScenario;
    }
    private Object resId;
    public void setResId(Object resId){
        this.resId = resId;
    }
    public Object getResId(){
        return this.resId;
    }
    private Object reportHardCopy;
    public void setReportHardCopy(Object reportHardCopy){
        this.reportHardCopy = reportHardCopy;
    }
    public Object getReportHardCopy(){
        return this.reportHardCopy;
    }
    private String bookedBy;


    public String getBookedBy() {
        return bookedBy;
    }

    public void setBookedBy(String bookedBy) {
        this.bookedBy = bookedBy;
    }

    private Object couponDiscountPrice;
    public void setCouponDiscountPrice(Object couponDiscountPrice){
        this.couponDiscountPrice = couponDiscountPrice;
    }
    public Object getCouponDiscountPrice(){
        return this.couponDiscountPrice;
    }
    private Object cancelByUser;
    public void setCancelByUser(Object cancelByUser){
        this.cancelByUser = cancelByUser;
    }
    public Object getCancelByUser(){
        return this.cancelByUser;
    }
    /**
     * Typed String while orderUniqueId is Object, so comparing the two needs a conversion first.
     */
    private String refOrderId;
    public void setRefOrderId(String refOrderId){
        this.refOrderId = refOrderId;
    }
    public String getRefOrderId(){
        return this.refOrderId;
    }
    /**
     * Object-typed like the other optional fields, so a string, a nested object (as a map) or null
     * may arrive here.
     */
    private Object report;
    public void setReport(Object report){
        this.report = report;
    }
    public Object getReport(){
        return this.report;
    }
}
