/*
 * Shows one row per weekly reminder option, each with an ON/OFF toggle and a tappable time, and
 * edits reminder state in place. Three lists are read at the same position. The option list
 * supplies the name, the first reminder time and the initial toggle state, the string list
 * supplies the day label sent to updateWeekButton, and the ReminderTimeItem list receives the
 * user's edits. Toggling writes the selected flag to the ReminderTimeItem and may report the day
 * to updateWeekButton after checking the saved weekly options in VitalPreference. Picking a time
 * writes the formatted time and hands the whole edited list to onWeekelyUpdate; either callback is
 * skipped when unset.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.VitalsTimeItemBinding;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.vital.model.OptionsItem;
import com.welleren.vcpatient.vital.model.ReminderTimeItem;
import com.welleren.vcpatient.vital.model.VitalPreference;

import java.sql.Time;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeeklyEditReminderAdapter extends RecyclerView.Adapter<WeeklyEditReminderAdapter.MyViewHolder> {
    private final Context context;
    /**
     * The three lists are parallel and indexed by adapter position. The item count comes from
     * reminderTimeItemsoption alone, so the string and ReminderTimeItem lists must be at least as
     * long, or binding throws IndexOutOfBoundsException.
     */
    private List<OptionsItem> reminderTimeItemsoption;
    private List<String> reminderTimeItemss;
    private List<ReminderTimeItem> reminderTimeItems_new;
    private WeeklyEditReminderAdapter.onWeekelyUpdate onWeekelyUpdate;
    private WeeklyEditReminderAdapter.updateWeekButton updateWeekButton;
    /**
     * Saved weekly preferences, read only inside the toggle listener to decide whether a day is
     * reported to updateWeekButton.
     */
    private VitalPreference vitalPreference;

    public WeeklyEditReminderAdapter(Context context,
                                     List<OptionsItem> reminderTimeItems,
                                     List<String> reminderTimeItemsstr,
                                     List<ReminderTimeItem> reminderTimeItems_new,
                                     VitalPreference vitalPreference) {
        this.context = context;
        this.reminderTimeItemsoption = reminderTimeItems;
        this.reminderTimeItemss = reminderTimeItemsstr;
        this.reminderTimeItems_new = reminderTimeItems_new;
        this.vitalPreference = vitalPreference;
    }

    /**
     * set callback for updated weekly reminder data
     *
     * @param onWeekelyUpdate
     */

    public void setCallback(onWeekelyUpdate onWeekelyUpdate) {
        this.onWeekelyUpdate = onWeekelyUpdate;
    }

    /**
     * Registers the listener that is told which day label to enable or disable. Rows bound before
     * this is set simply skip the call.
     */
    public void setCallback1(updateWeekButton updateWeekButton){
        this.updateWeekButton = updateWeekButton;
    }

    @NonNull
    @Override
    public WeeklyEditReminderAdapter.MyViewHolder onCreateViewHolder
            (@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.vitals_time_item, parent, false);
        return new WeeklyEditReminderAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeeklyEditReminderAdapter.MyViewHolder holder, int position) {
        // Only the first entry of the option's reminder time list is read, both for the shown time
        // and for the initial toggle state. An option with an empty list throws here.
        OptionsItem reminderTimeItem = reminderTimeItemsoption.get(position);
        ReminderTimeItem reminderInfo = reminderTimeItems_new.get(position);
        holder.binding.tvTime.setText(reminderTimeItem.getReminderTime().get(0).getTime());
        holder.binding.tvRemind.setText(reminderTimeItem.getName());
        boolean isEnable = reminderTimeItem.getReminderTime().get(0).isReminderSelected();

        if (isEnable) {
            holder.binding.tvToggleStatus.setText("ON");

        } else {
            holder.binding.tvToggleStatus.setText("OFF");
        }

        if (isEnable){
            holder.binding.tvTime.setEnabled(true);
            holder.binding.tvTime.setClickable(true);
            holder.binding.tvTime.setBackground
                    (ContextCompat.getDrawable(context,R.drawable.bg_bordered_line_vital));
            holder.binding.tvTime.setTextColor(ContextCompat.getColor
                    (context,R.color.brownish_grey_two));
        }else {
            holder.binding.tvTime.setEnabled(false);
            holder.binding.tvTime.setClickable(false);
            holder.binding.tvTime.setBackground(ContextCompat.getDrawable
                    (context,R.drawable.bg_bordered_line_vital_disable));
            holder.binding.tvTime.setTextColor(ContextCompat.getColor(context,R.color.app_text_color_3));
            // A disabled row reports its day as disabled on every bind, so scrolling and rebinding
            // repeat the call for the same day.
            if (updateWeekButton != null) {
                updateWeekButton.getUpdateWeekButton(reminderTimeItemss.get(position),false);
            }
        }

        // Detach the listener of a previous binding before restoring the state
        holder.binding.toggelTime.setOnCheckedChangeListener(null);
        holder.binding.toggelTime.setChecked(isEnable);

        //Check and un check the toggle button status
        holder.binding.toggelTime.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                holder.binding.tvToggleStatus.setText("ON");
                // The edit goes into the ReminderTimeItem only; the OptionsItem that seeded the
                // row keeps its original flag, so a later rebind restores the original state.
                reminderInfo.setReminderSelected(true);
                holder.binding.tvTime.setEnabled(true);
                holder.binding.tvTime.setClickable(true);
                holder.binding.tvTime.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_bordered_line_vital));
                holder.binding.tvTime.setTextColor(ContextCompat.getColor(context,R.color.brownish_grey_two));

                // The day is reported enabled only when a saved weekly option whose name contains
                // this row's name also has its first reminder selected. Example: row name "Mon"
                // matches a saved option "Monday". Several matching options each trigger the call.
                for (int j = 0; j< vitalPreference.getVital_params().getWeekly().getOptions().size(); j++)
                {
                    if (vitalPreference.getVital_params().getWeekly().getOptions().get(j).getName().contains(reminderTimeItem.getName()))
                    {
                        if (vitalPreference.getVital_params().getWeekly().getOptions().get(j)
                                .getReminderTime().get(0).isReminderSelected()) {

                            if (updateWeekButton != null) {
                                updateWeekButton.getUpdateWeekButton(reminderTimeItemss.get(position),true);
                            }

                        }
                    }
                }
            } else {

                holder.binding.tvToggleStatus.setText("OFF");
                reminderInfo.setReminderSelected(false);
                holder.binding.tvTime.setEnabled(false);
                holder.binding.tvTime.setClickable(false);
                holder.binding.tvTime.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_bordered_line_vital_disable));
                holder.binding.tvTime.setTextColor(ContextCompat.getColor(context,R.color.app_text_color_3));

                for (int j = 0; j< vitalPreference.getVital_params().getWeekly().getOptions().size(); j++)
                {
                    if (vitalPreference.getVital_params().getWeekly().getOptions().get(j).getName().contains(reminderTimeItem.getName()))
                    {
                        // Mirrors the checked branch: the day is reported disabled only when the
                        // matching saved option is itself unselected.
                        if (!vitalPreference.getVital_params().getWeekly().getOptions().get(j)
                                .getReminderTime().get(0).isReminderSelected()) {
                            if (updateWeekButton != null) {
                                updateWeekButton.getUpdateWeekButton(reminderTimeItemss.get(position),false);
                            }

                        }
                    }
                }
            }
        });

        //Set click time picker and set time
        holder.binding.tvTime.setOnClickListener(v -> { showCustomTimePicker(holder,position,reminderInfo); });
    }

    /**
     * this method has been used to show custom time picker
     *
     * @param holder holder class
     * @param pos adapter position
     * @param reminderInfo reminder item whose time is edited
     */

    public void showCustomTimePicker(WeeklyEditReminderAdapter.MyViewHolder holder, int pos, ReminderTimeItem reminderInfo) {
        final Calendar myCalender = Calendar.getInstance();

        // The isShown guard ignores callbacks that arrive while the picker view is not visible.
        TimePickerDialog.OnTimeSetListener myTimeListener = (view, hourOfDay, minute) -> {
            if (view.isShown()) {
                myCalender.set(Calendar.HOUR, hourOfDay);
                myCalender.set(Calendar.MINUTE, minute);
                holder.binding.tvTime.setText(getTime(hourOfDay, minute));

                reminderInfo.setTime(getTime(hourOfDay, minute));
                // reminderInfo is the object already held at pos, so set keeps the list order. The
                // whole list, not just this row, is handed to the callback.
                reminderTimeItems_new.set(pos, reminderInfo);
                if (onWeekelyUpdate != null) {
                    onWeekelyUpdate.getUpdateWeekData(reminderTimeItems_new);
                }

            }
        };
        Date date = null;
        try {
            // Seeds the picker with the stored time, so "9:30 AM" opens it at 9:30. If parsing
            // fails or yields null, the picker falls back to the current time.
            date = DateUtils.getDate(reminderInfo.getTime(),"h:mm aa");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }


        // The final false selects 12-hour mode, matching the AM/PM text that getTime produces.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar, myTimeListener,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);

        timePickerDialog.setTitle("Schedule Reminders");

        // TimePickerDialog is its own DialogInterface.OnClickListener, so passing the dialog makes
        // "Set" deliver the chosen time to myTimeListener.
        timePickerDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Set",
                timePickerDialog);

        timePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        timePickerDialog.show();
    }

    /**
     * Turns a 24-hour hour and a minute into display text. For example, 14 and 5 give "2:05 PM". A
     * lowercase am or pm from the formatter is upper-cased, keeping the stored text in the form
     * that showCustomTimePicker parses back.
     */
    private String getTime(int hr, int min) {
        Time tme = new Time(hr, min, 0);//seconds set to zero
        Format formatter;
        formatter = new SimpleDateFormat("h:mm a");
        String coversionStr = formatter.format(tme).contains("am") ? formatter.format(tme).replaceAll("am", "AM") : formatter.format(tme).replaceAll("pm", "PM");
        return coversionStr;
    }

    @Override
    public int getItemCount() {
        return reminderTimeItemsoption.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private VitalsTimeItemBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated row layout once per holder; every later bind reuses this binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * interface -callback
     */

    public interface onWeekelyUpdate {
        void getUpdateWeekData(List<ReminderTimeItem> getUpdateWeekData);
    }

    /**
     * Empties only the option list, so getItemCount drops to zero. The string and ReminderTimeItem
     * lists keep their contents.
     */
    public void clear() {
        int size = reminderTimeItemsoption.size();
        reminderTimeItemsoption.clear();
        notifyItemRangeRemoved(0, size);
        notifyDataSetChanged();
    }

    /**
     * Receives a day label and whether its button should be enabled. It is called from binding and
     * from toggle changes.
     */
    public interface updateWeekButton{
        void getUpdateWeekButton(String day,boolean enable);
    }
}
