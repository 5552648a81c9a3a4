/*
 * Holds the result of placing a diagnostic order, filled by Gson from JSON whose keys are given by
 * each field's @SerializedName, so the Java names can change without changing the wire format.
 * Gson builds it through the implicit no-argument constructor and writes the fields directly,
 * bypassing the setters. The setters and getters are plain field access for code that builds or
 * reads the object afterward. Keys missing from the JSON leave references null and int fields at
 * 0. The per-test lines arrive as a list of TestDetailsItem, and the server-sent Action arrives as
 * a nested object.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Action;

import java.util.List;

public class CreateOrderResponse{

	@SerializedName("address")
	private String address;

	/**
	 * Charges and the final amount are kept as strings exactly as received, so callers must parse
	 * them before doing arithmetic; walletAmount and customerRate are ints instead.
	 */
	@SerializedName("phlebo_charges")
	private String phleboCharges;

	@SerializedName("final_amount")
	private String finalAmount;

	@SerializedName("ref_order_id")
	private String refOrderId;

	@SerializedName("fasting")
	private String fasting;

	@SerializedName("booking_status")
	private String bookingStatus;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("mode")
	private String mode;

	@SerializedName("report_hard_copy")
	private String reportHardCopy;

	@SerializedName("pay_mode")
	private String payMode;

	@SerializedName("service_type")
	private String serviceType;

	@SerializedName("booked_by")
	private String bookedBy;

	/**
	 * An absent patient_id reads as 0, which cannot be told apart from a real 0 because the field
	 * is a primitive.
	 */
	@SerializedName("patient_id")
	private int patientId;

	@SerializedName("res_id")
	private String resId;

	/**
	 * Null when the response has no test_details key; an empty JSON array gives an empty list
	 * instead.
	 */
	@SerializedName("test_details")
	private List<TestDetailsItem> testDetails;

	@SerializedName("customer_rate")
	private int customerRate;

	@SerializedName("action")
	private Action action;

	@SerializedName("diagnosis_type")
	private String diagnosisType;

	@SerializedName("pay_type")
	private String payType;

	/**
	 * The int id and the string orderId and refOrderId are three separate keys filled
	 * independently; none is derived from another.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("order_id")
	private String orderId;
	/**
	 * Unlike the string money values here it is an int, so a fractional amount in the JSON fails
	 * to parse into it rather than being rounded.
	 */
	@SerializedName("wallet_amount")
	private int walletAmount;
	public void setRefOrderId(String refOrderId){
		this.refOrderId = refOrderId;
	}

	public void setFasting(String fasting){
		this.fasting = fasting;
	}

	public void setBookingStatus(String bookingStatus){
		this.bookingStatus = bookingStatus;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}

	public void setMode(String mode){
		this.mode = mode;
	}

	public void setReportHardCopy(String reportHardCopy){
		this.reportHardCopy = reportHardCopy;
	}

	public void setPayMode(String payMode){
		this.payMode = payMode;
	}

	public void setServiceType(String serviceType){
		this.serviceType = serviceType;
	}

	public void setBookedBy(String bookedBy){
		this.bookedBy = bookedBy;
	}

	public void setPatientId(int patientId){
		this.patientId = patientId;
	}

	public void setResId(String resId){
		this.resId = resId;
	}

	public void setTestDetails(List<TestDetailsItem> testDetails){
		this.testDetails = testDetails;
	}

	public void setCustomerRate(int customerRate){
		this.customerRate = customerRate;
	}

	public void setAction(Action action){
		this.action = action;
	}

	public void setDiagnosisType(String diagnosisType){
		this.diagnosisType = diagnosisType;
	}

	public void setPayType(String payType){
		this.payType = payType;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public void setWalletAmount(int walletAmount){
		this.walletAmount = walletAmount;
	}

	public int getWalletAmount(){
		return walletAmount;
	}

    public void setAddress(String address) {
		this.address = address;
    }

	public String getPhleboCharges() {
		return phleboCharges;
	}

	public void setPhleboCharges(String phleboCharges) {
		this.phleboCharges = phleboCharges;
	}

	public String getFinalAmount() {
		return finalAmount;
	}

	public void setFinalAmount(String finalAmount) {
		this.finalAmount = finalAmount;
	}

	public String getAddress() {
		return address;
    }

	public String getRefOrderId(){
		return refOrderId;
	}

	public String getFasting(){
		return fasting;
	}

	public String getBookingStatus(){
		return bookingStatus;
	}

	public String getProductName(){
		return productName;
	}

	public String getMode(){
		return mode;
	}

	public String getReportHardCopy(){
		return reportHardCopy;
	}

	public String getPayMode(){
		return payMode;
	}

	public String getServiceType(){
		return serviceType;
	}

	public String getBookedBy(){
		return bookedBy;
	}

	public int getPatientId(){
		return patientId;
	}

	public String getResId(){
		return resId;
	}

	public List<TestDetailsItem> getTestDetails(){
		return testDetails;
	}

	public int getCustomerRate(){
		return customerRate;
	}

	public Action getAction(){
		return action;
	}

	public String getDiagnosisType(){
		return diagnosisType;
	}

	public String getPayType(){
		return payType;
	}

	public int getId(){
		return id;
	}

	public String getOrderId(){
		return orderId;
	}
}
