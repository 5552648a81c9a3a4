/*
 * Carries slot availability for a date as parsed by Gson: the list of PhleboSlotsItem entries plus
 * the flags and labels that travel with it. Each field maps to the JSON key in its
 * @SerializedName, and the getters and setters only read and write those fields.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data{

	@SerializedName("date")
	private String date;

	/**
	 * Declared as ArrayList rather than List, so Gson builds an ArrayList here; null when the key
	 * is absent.
	 */
	@SerializedName("phlebo_slots")
	private ArrayList<PhleboSlotsItem> phleboSlots;

	@SerializedName("patient_type")
	private String patientType;

	@SerializedName("is_slot_eligible")
	private boolean isSlotEligible;

	@SerializedName("distance")
	private String distance;

	@SerializedName("pincode_based_enabled")
	private boolean pincodeBasedEnabled;

	@SerializedName("order_type")
	private String orderType;

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setPhleboSlots(ArrayList<PhleboSlotsItem> phleboSlots){
		this.phleboSlots = phleboSlots;
	}

	public ArrayList<PhleboSlotsItem> getPhleboSlots(){
		return phleboSlots;
	}

	public void setPatientType(String patientType){
		this.patientType = patientType;
	}

	public String getPatientType(){
		return patientType;
	}

	public void setIsSlotEligible(boolean isSlotEligible){
		this.isSlotEligible = isSlotEligible;
	}

	/**
	 * The accessor is named isIsSlotEligible because the field itself starts with is; Gson reads
	 * the field, so this name has no effect on parsing, and a missing key yields false.
	 */
	public boolean isIsSlotEligible(){
		return isSlotEligible;
	}

	public void setDistance(String distance){
		this.distance = distance;
	}

	public String getDistance(){
		return distance;
	}

	public void setOrderType(String orderType){
		this.orderType = orderType;
	}

	public String getOrderType(){
		return orderType;
	}

	public void setPincodeBasedEnabled(boolean pincodeBasedEnabled){
		this.pincodeBasedEnabled = pincodeBasedEnabled;
	}

	public boolean isPincodeBasedEnabled(){
		return pincodeBasedEnabled;
	}
}
