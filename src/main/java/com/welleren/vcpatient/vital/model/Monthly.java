/*
 * Monthly schedule entry that Gson fills from the JSON keys named in each SerializedName
 * annotation. It has the same shape as the daily and weekly entries, except that its dates arrive
 * as DatesItem objects rather than plain strings, and every field is read or changed through its
 * own accessor.
 */
package com.welleren.vcpatient.vital.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Monthly{

	@SerializedName("dates")
	private List<DatesItem> dates;

	@SerializedName("id")
	private int id;

	@SerializedName("is_selected")
	private boolean isSelected;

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

	public void setDates(List<DatesItem> dates){
		this.dates = dates;
	}

	public void setId(int id){
		this.id = id;
	}

	public boolean isSelected(){
		return isSelected;
	}

	public String getName(){
		return name;
	}

	public List<OptionsItem> getOptions(){
		return options;
	}

	public List<DatesItem> getDates(){
		return dates;
	}

	public int getId(){
		return id;
	}
}
