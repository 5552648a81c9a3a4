/*
 * Shows one editable reminder row per ReminderTimeItem for a monthly vital schedule. Each row is
 * labelled with a day from the stored monthly preference and the first three letters of the month
 * at the same index in reminderMonthList. A row's switch turns its reminder on or off and greys
 * out the time field, and the time field opens a 12-hour picker whose result is written back into
 * the item list. Changes reach the host through two callbacks: updateMonthButton selects or
 * deselects a month button, and onMonthlyUpdate receives the whole item list after a time edit.
 * The two lists are read by the same index, so they must be kept in step.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.VitalsTimeItemBinding;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.vital.model.ReminderTimeItem;
import com.welleren.vcpatient.vital.model.VitalPreference;

import java.sql.Time;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthlyEditReminderAdapter extends RecyclerView.Adapter<MonthlyEditReminderAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Rows shown, one per item, and getItemCount uses this list's size. The list is held by
     * reference, so time edits and clear() change the caller's own list.
     */
    private List<ReminderTimeItem> reminderTimeItems;
    private VitalPreference vitalPreference;
    /**
     * Month names read at the same position as reminderTimeItems, so it must hold at least as many
     * entries. Each non-null name needs at least three characters, because its first three become
     * the row suffix.
     */
    private List<String> reminderMonthList;
    private onMonthlyUpdate onMonthlyUpdate;
    private updateMonthButton updateMonthButton;
    /**
     * Compared ignoring case with "Once a month" to pick which monthly dates entry labels the rows
     * and how the switches update month buttons. Any other value uses the second dates entry.
     */
    private String monthType;

    public MonthlyEditReminderAdapter(Context context, List<ReminderTimeItem> reminderTimeItems, List<String> reminderMonthList, String monthType, VitalPreference vitalPreference) {
        this.context = context;
        this.reminderTimeItems = reminderTimeItems;
        this.reminderMonthList = reminderMonthList;
        this.monthType = monthType;
        this.vitalPreference = vitalPreference;
    }


    /**
     * Receives the full item list after each time picked in showCustomTimePicker.
     */
    public void setCallback(final onMonthlyUpdate onMonthlyUpdate) {
        this.onMonthlyUpdate = onMonthlyUpdate;
    }

    /**
     * Receives requests to select or deselect a month button, both when an off row is bound and
     * when a switch changes.
     */
    public void setCallback1(final updateMonthButton updateMonthButton) {
        this.updateMonthButton = updateMonthButton;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vitals_time_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ReminderTimeItem reminderTimeItem = reminderTimeItems.get(position);

        String dateStr = "";
        String airt = "";

        // Once a month, every row shows the first day of the first dates entry, so rows differ
        // only by month. For example, day "5" with month "March" gives "5 Mar".
        if (monthType.equalsIgnoreCase("Once a month")) {
            dateStr = vitalPreference.getVital_params().getMonthly().getDates().get(0).getDays()[0];
            airt = reminderMonthList.get(position) != null ? reminderMonthList.get(position).substring(0, 3) : "";
            holder.binding.tvRemind.setText(String.format("%s %s",
                    dateStr,
                    airt));
        } else {
            // Other types use the second dates entry. The first row of each run of the same month
            // gets its first day, and a following row of the same month gets its second day. With
            // months January, January, February and days 5 and 20, the rows read "5 Jan", "20
            // Jan", "5 Feb". If that entry has no days, the day stays empty.
            if (position == 0 && vitalPreference.getVital_params().getMonthly().getDates().get(1).getDays().length > 0) {
                dateStr = vitalPreference.getVital_params().getMonthly().getDates().get(1).getDays()[0];
            } else if (position > 0 && !reminderMonthList.get(position).equalsIgnoreCase(reminderMonthList.get(position - 1)) && vitalPreference.getVital_params().getMonthly().getDates().get(1).getDays().length > 0) {
                dateStr = vitalPreference.getVital_params().getMonthly().getDates().get(1).getDays()[0];
            } else if (vitalPreference.getVital_params().getMonthly().getDates().get(1).getDays().length > 0) {
                dateStr = vitalPreference.getVital_params().getMonthly().getDates().get(1).getDays()[1];
            }
            airt = reminderMonthList.get(position) != null ? reminderMonthList.get(position).substring(0, 3) : "";
            holder.binding.tvRemind.setText(String.format("%s %s",
                    dateStr,
                    airt));
        }


        holder.binding.tvTime.setText(reminderTimeItem.getTime());
        // The stored flag drives both the ON/OFF label and whether the time field is enabled. A
        // disabled time field greys out and cannot open the picker.
        boolean toggle = false;
        if (reminderTimeItem.isReminderSelected()) {
            toggle = true;
            holder.binding.tvToggleStatus.setText("ON");
            reminderTimeItem.setReminderSelected(true);
        } else {
            toggle = false;
            holder.binding.tvToggleStatus.setText("OFF");
            reminderTimeItem.setReminderSelected(false);
        }

        if (toggle) {
            holder.binding.tvTime.setEnabled(true);
            holder.binding.tvTime.setClickable(true);
            holder.binding.tvTime.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bordered_line_vital));
            holder.binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey_two));
        } else {
            holder.binding.tvTime.setEnabled(false);
            holder.binding.tvTime.setClickable(false);
            holder.binding.tvTime.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bordered_line_vital_disable));
            holder.binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_3));
            // Binding a row that is off tells the host to deselect that row's month button, unless
            // another row of that month is still on.
            if (updateMonthButton != null && !isMonthReminderOn(reminderMonthList.get(position)))
                updateMonthButton.updateMonthButton(reminderMonthList.get(position), false);
        }

        // The previous listener is detached and the new one is attached only after the checked
        // state is restored, so this restore runs neither.
        holder.binding.toggelTime.setOnCheckedChangeListener(null);
        holder.binding.toggelTime.setChecked(toggle);

        String finalAirt = airt;
        // The listener captures this position and the three-letter month of the row as bound. It
        // updates the item and styling first, then recalculates the month button from that new
        // state.
        holder.binding.toggelTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                holder.binding.tvToggleStatus.setText("ON");
                reminderTimeItem.setReminderSelected(true);

                holder.binding.tvTime.setEnabled(true);
                holder.binding.tvTime.setClickable(true);
                holder.binding.tvTime.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bordered_line_vital));
                holder.binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey_two));


                // Once a month there is one reminder per month, so turning it on selects that
                // month's button directly.
                if (monthType.equalsIgnoreCase("Once a month"))
                    updateMonthButton.updateMonthButton(reminderMonthList.get(position), true);
                else {
                    // For other types, each option whose name contains the three-letter month,
                    // such as "Jan" in "January", selects the month button when either of its
                    // first two reminder times is on. These options are read from vitalPreference,
                    // not from reminderTimeItems.
                    for (int i = 0; i < vitalPreference.getVital_params().getMonthly().getOptions().size(); i++) {
                        if (vitalPreference.getVital_params().getMonthly().getOptions().get(i).getName().contains(finalAirt) && (vitalPreference.getVital_params().getMonthly().getOptions().get(i).getReminderTime().get(0).isReminderSelected() || vitalPreference.getVital_params().getMonthly().getOptions().get(i).getReminderTime().get(1).isReminderSelected())) {
                            if (updateMonthButton != null)
                                updateMonthButton.updateMonthButton(reminderMonthList.get(position), true);
                        }
                    }
                }

            } else {
                holder.binding.tvToggleStatus.setText("OFF");
                reminderTimeItem.setReminderSelected(false);
                holder.binding.tvTime.setEnabled(false);
                holder.binding.tvTime.setClickable(false);
                holder.binding.tvTime.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bordered_line_vital_disable));
                holder.binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_3));

                if (monthType.equalsIgnoreCase("Once a month")) {
                    if (updateMonthButton != null)
                        updateMonthButton.updateMonthButton(reminderMonthList.get(position), false);
                } else {
                    // A month is deselected only when an option for that month has both of its
                    // first two reminder times off. A month with one remaining reminder therefore
                    // keeps its button.
                    for (int i = 0; i < vitalPreference.getVital_params().getMonthly().getOptions().size(); i++) {
                        if (vitalPreference.getVital_params().getMonthly().getOptions().get(i).getName().contains(finalAirt) && !(vitalPreference.getVital_params().getMonthly().getOptions().get(i).getReminderTime().get(0).isReminderSelected()) && !(vitalPreference.getVital_params().getMonthly().getOptions().get(i).getReminderTime().get(1).isReminderSelected())) {
                            if (updateMonthButton != null)
                                updateMonthButton.updateMonthButton(reminderMonthList.get(position), false);
                        }
                    }
                }
            }
        });


        // Disabled rows keep this listener too, but a disabled view does not perform clicks from
        // touch.
        holder.binding.tvTime.setOnClickListener(view -> showCustomTimePicker(holder, position, reminderTimeItem));
    }


    @Override
    public int getItemCount() {
        return reminderTimeItems.size();
    }

    /**
     * Returns true when any row whose month matches ignoring case has its reminder on. A null
     * month always gives false.
     */
    private boolean isMonthReminderOn(String month) {
        for (int i = 0; i < reminderTimeItems.size(); i++) {
            if (month != null && month.equalsIgnoreCase(reminderMonthList.get(i)) && reminderTimeItems.get(i).isReminderSelected())
                return true;
        }
        return false;
    }

    /**
     * Holds the data binding for one vitals_time_item row, bound once when the holder is created.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private VitalsTimeItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    public void showCustomTimePicker(final MyViewHolder holder, final int pos, ReminderTimeItem reminderTimeItem) {

        final Calendar c = Calendar.getInstance();
        int mHour;
        int mMinute;

        Date date = null;
        // The stored time, for example "02:05 PM", is parsed with the pattern h:mm aa. If parsing
        // fails, date stays null and the picker starts at the current time.
        try {
            date = DateUtils.getDate(reminderTimeItem.getTime(), "h:mm aa");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }

        mHour = cal.get(Calendar.HOUR_OF_DAY);
        mMinute = cal.get(Calendar.MINUTE);


        TimePickerDialog.OnTimeSetListener mTimeSetListener = (view, hourOfDay, minute) -> {
            // Only a picker that is still on screen writes its result back to the row.
            if (view.isShown()) {
                c.set(Calendar.HOUR, hourOfDay);
                c.set(Calendar.MINUTE, minute);
                holder.binding.tvTime.setText(getTime(hourOfDay, minute));

                reminderTimeItem.setTime(getTime(hourOfDay, minute));
                // The slot at pos is set to the same item object that was just changed, then the
                // whole list goes to the host.
                reminderTimeItems.set(pos, reminderTimeItem);

                if (onMonthlyUpdate != null) {
                    onMonthlyUpdate.getupdateMonthData(reminderTimeItems);
                }
            }
        };


        TimePickerDialog timePickerDialog = new TimePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, mTimeSetListener, mHour, mMinute, false);
        timePickerDialog.setTitle("Schedule Reminders");
        // Passing the dialog as its own positive-button listener keeps TimePickerDialog's
        // handling, which reports the chosen time to mTimeSetListener, while the label becomes
        // "Set".
        timePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", timePickerDialog);
        timePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        timePickerDialog.show();
    }


    /**
     * Formats an hour and minute as a zero-padded 12-hour time and upper-cases a lower-case am or
     * pm marker. For example, 14 and 5 give "02:05 PM", which is the form showCustomTimePicker
     * later parses.
     */
    private String getTime(int hr, int min) {
        Time time = new Time(hr, min, 0);
        Format formatter = new SimpleDateFormat("hh:mm a");
        return (formatter.format(time).contains("am") ? formatter.format(time).replaceAll("am", "AM") : formatter.format(time).contains("pm") ? formatter.format(time).replaceAll("pm", "PM") : formatter.format(time));
    }

    /**
     * Host hook that receives every row's current item after a time change.
     */
    public interface onMonthlyUpdate {
        void getupdateMonthData(List<ReminderTimeItem> reminderTimeItemList);
    }

    /**
     * Host hook that receives the full month name and whether its button should be selected.
     */
    public interface updateMonthButton {
        void updateMonthButton(String name, boolean toSelect);
    }


    /**
     * Empties both lists, which are the caller's own lists, and notifies the view so no rows
     * remain.
     */
    public void clear() {
        int size = reminderTimeItems.size();
        int size1 = reminderMonthList.size();
        reminderTimeItems.clear();
        reminderMonthList.clear();
        notifyItemRangeRemoved(0, size1);
        notifyItemRangeRemoved(0, size);
        notifyDataSetChanged();
    }

}
