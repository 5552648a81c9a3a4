/*
 * Gson model of a selectable option: its name, short name, selected flag and reminder times, each
 * filled from its serialized key; a key absent from the JSON leaves null or false.
 */
package com.welleren.vcpatient.vital.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionsItem{

	@SerializedName("name")
	private String name;

	@SerializedName("short_name")
	private String shortName;

	@SerializedName("is_selected")
	private boolean isSelected;

	@SerializedName("reminder_time")
	private List<ReminderTimeItem> reminderTime;

	public String getName(){
		return name;
	}

	public String getShortName(){
		return shortName;
	}

	public boolean isSelected(){
		return isSelected;
	}

	public void setSelected(boolean selected){
		isSelected = selected;
	}

	public List<ReminderTimeItem> getReminderTime(){
		return reminderTime;
	}
}
