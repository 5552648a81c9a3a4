/*
 * Reminder slot that pairs a time string with an is_reminder_selected flag. isReminderSelected and
 * isIsReminderSelected both read that one flag, and only setReminderSelected changes it after
 * parsing.
 */
package com.welleren.vcpatient.vital.model;

import com.google.gson.annotations.SerializedName;

public class ReminderTimeItem{

	@SerializedName("time")
	private String time;

	@SerializedName("is_reminder_selected")
	private boolean isReminderSelected;

	public void setTime(String time){
		this.time = time;
	}

	public boolean isReminderSelected() {
		return isReminderSelected;
	}

	public void setReminderSelected(boolean reminderSelected) {
		isReminderSelected = reminderSelected;
	}

	public String getTime(){
		return time;
	}

	public boolean isIsReminderSelected(){
		return isReminderSelected;
	}
}
