/*
 * Gson model of one named dates entry: the "name", "days" and "is_selected" keys fill the fields,
 * and the getters and setters read and change them after parsing.
 */
package com.welleren.vcpatient.vital.model;

import com.google.gson.annotations.SerializedName;

public class DatesItem{

	@SerializedName("name")
	private String name;

	@SerializedName("days")
	private String[] days;

	@SerializedName("is_selected")
	private boolean isSelected;

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	public String[] getDays(){
		return days;
	}

	public void setDays(String[] days){
		this.days = days;
	}

	public boolean isIs_selected(){
		return isSelected;
	}

	public void setIs_selected(boolean isSelected){
		this.isSelected = isSelected;
	}
}
