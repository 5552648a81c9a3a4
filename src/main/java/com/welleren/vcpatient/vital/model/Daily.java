/*
 * Daily schedule entry that Gson fills from the JSON keys named in each SerializedName annotation.
 * Dates are kept as plain strings and options as OptionsItem objects, and callers read or change
 * every field only through the accessors below.
 */
package com.welleren.vcpatient.vital.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Daily{

	@SerializedName("dates")
	private List<String> dates;

	@SerializedName("id")
	private int id;

	@SerializedName("is_selected")

	private boolean isSelected;

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	@SerializedName("name")
	private String name;

	@SerializedName("options")
	private List<OptionsItem> options;

	public void setName(String name){
		this.name = name;
	}

	public void setOptions(List<OptionsItem> options){
		this.options = options;
	}

	public void setDates(List<String> dates){
		this.dates = dates;
	}

	public void setId(int id){
		this.id = id;
	}

	/**
	 * Reads the same is_selected field as isSelected(), so the two accessors always agree.
	 */
	public boolean isIsSelected(){
		return isSelected;
	}

	public String getName(){
		return name;
	}

	public List<OptionsItem> getOptions(){
		return options;
	}

	public List<String> getDates(){
		return dates;
	}

	public int getId(){
		return id;
	}
}
