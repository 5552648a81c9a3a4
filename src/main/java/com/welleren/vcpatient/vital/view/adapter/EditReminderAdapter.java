/*
 * Lists the reminder times of one option, each with an on/off switch and a time label that opens a
 * 12-hour time picker. onBindViewHolder shows each item's time and state, and the switch only
 * flips that item's reminder flag and restyles its label. Tapping the label runs
 * showCustomTimePicker. When the picked time is not already used by another reminder, it writes
 * the new time into the item, marks the option selected, and passes the full list and option to
 * the callback set by setCallback. The adapter edits the caller's ReminderTimeItem objects in
 * place.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.VitalsTimeItemBinding;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.vital.model.OptionsItem;
import com.welleren.vcpatient.vital.model.ReminderTimeItem;

import java.sql.Time;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditReminderAdapter extends RecyclerView.Adapter<EditReminderAdapter.MyViewHolder> {

    private final Context context;
    private List<ReminderTimeItem> reminderTimeItems;
    private OptionsItem optionsItem;
    private onDailyUpdate onDailyUpdate;
    /**
     * Set by the duplicate check in the picker listener; true means the last pick was rejected and
     * the item keeps its old time.
     */
    boolean changed = false;

    public EditReminderAdapter(Context context, List<ReminderTimeItem> reminderTimeItems, OptionsItem optionsItem) {
        this.context = context;
        this.reminderTimeItems = reminderTimeItems;
        this.optionsItem = optionsItem;
    }

    /**
     * Optional; without a listener, accepted time changes are still written into the items, but
     * nothing is notified.
     */
    public void setCallback(EditReminderAdapter.onDailyUpdate onDiaryUpdatelistener ) {
        onDailyUpdate = onDiaryUpdatelistener;
    }
    
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        @SuppressLint("NonConstantResourceId") View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vitals_time_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    /*
     ** Set the data in every item
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        ReminderTimeItem reminderTimeItem = reminderTimeItems.get(i);
        myViewHolder.binding.tvTime.setText(reminderTimeItem.getTime());

        boolean checkedCompoundButton;

        // Both branches write back the flag the item already holds, so the item is unchanged; only
        // the status text and the local flag differ between them.
        if (reminderTimeItem.isReminderSelected()){
            myViewHolder.binding.tvToggleStatus.setText("ON");
            reminderTimeItem.setReminderSelected(true);
            checkedCompoundButton = true;
        }else {
            myViewHolder.binding.tvToggleStatus.setText("OFF");
            reminderTimeItem.setReminderSelected(false);
            checkedCompoundButton = false;
        }

        // An enabled label gets the bordered background and darker text, and a disabled one gets
        // the disabled background and lighter text, the same pair the switch listener applies.
        if (checkedCompoundButton) {
            myViewHolder.binding.tvTime.setEnabled(true);
            myViewHolder.binding.tvTime.setClickable(true);
            myViewHolder.binding.tvTime.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_bordered_line_vital));
            myViewHolder.binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey_two));
        }else {
            myViewHolder.binding.tvTime.setEnabled(false);
            myViewHolder.binding.tvTime.setClickable(false);
            myViewHolder.binding.tvTime.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_bordered_line_vital_disable));
            myViewHolder.binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_3));
        }

        // A recycled holder still carries the listener bound to its previous item, so it is
        // removed first; otherwise setChecked would fire it and change that other item's flag.
        myViewHolder.binding.toggelTime.setOnCheckedChangeListener(null);
        myViewHolder.binding.toggelTime.setChecked(checkedCompoundButton);
        // Switching only updates this item and its label; it does not call the onDailyUpdate
        // callback.
        myViewHolder.binding.toggelTime.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                myViewHolder.binding.tvToggleStatus.setText("ON");
                reminderTimeItem.setReminderSelected(true);
                myViewHolder.binding.tvTime.setEnabled(true);
                myViewHolder.binding.tvTime.setClickable(true);
                myViewHolder.binding.tvTime.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_bordered_line_vital));
                myViewHolder.binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey_two));
            }else {
                myViewHolder.binding.tvToggleStatus.setText("OFF");
                reminderTimeItem.setReminderSelected(false);
                myViewHolder.binding.tvTime.setEnabled(false);
                myViewHolder.binding.tvTime.setClickable(false);
                myViewHolder.binding.tvTime.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_bordered_line_vital_disable));
                myViewHolder.binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_3));

            }
        });

        // The position captured at bind time is the list index that the picker later writes back
        // to.
        myViewHolder.binding.tvTime.setOnClickListener(view -> showCustomTimePicker(myViewHolder, i, reminderTimeItem));
    }

    @Override
    public int getItemCount() {
        return reminderTimeItems.size();
    }


    /*
    ** Create ViewHolder
    */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private VitalsTimeItemBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Opens the picker seeded with the reminder's current time; its listener checks the picked
     * time against the reminders before storing it.
     */
    public void showCustomTimePicker(MyViewHolder myViewHolder, int pos, ReminderTimeItem reminderTimeItem) {
        try {
            final Calendar caldnr = Calendar.getInstance();
            TimePickerDialog.OnTimeSetListener datePickerListener
                    = (view, hourOfDay, minute) -> {

                // A pick is handled only while the picker's view is shown.
                if (view.isShown()) {
                    caldnr.set(Calendar.HOUR, hourOfDay);
                    caldnr.set(Calendar.MINUTE, minute);
                    // Reject a time that another reminder already uses
                    for (int i = 0; i < reminderTimeItems.size(); i++) {

                        // This test does not depend on i, so when the picked time equals this
                        // reminder's own time the loop stops on its first pass after showing it,
                        // leaving changed as it was.
                        if (getTime(hourOfDay, minute).equalsIgnoreCase(reminderTimeItem.getTime())) {
                            myViewHolder.binding.tvTime.setText(getTime(hourOfDay, minute));
                            break;
                        } else {
                            // Otherwise each reminder is compared in turn. Take "8:00 AM" and
                            // "9:00 PM", with the first edited to 9:00 PM: index 0 does not match
                            // and sets changed to false, then index 1 matches, so the old text is
                            // restored, a toast is shown and changed becomes true.
                            if (getTime(hourOfDay,minute).equalsIgnoreCase(reminderTimeItems.get(i).getTime())) {
                                myViewHolder.binding.tvTime.setText(reminderTimeItem.getTime());
                                Toast.makeText(context, "Please set different time for this reminder", Toast.LENGTH_SHORT).show();
                                changed = true;
                                break;
                            } else {
                                changed = false;
                            }
                        }
                    }

                    // Only an accepted pick gets here: the label, the item's time and the list
                    // slot at pos are updated, and the option is marked selected before the
                    // callback receives the whole list.
                    if(!changed) {
                        myViewHolder.binding.tvTime.setText(getTime(hourOfDay, minute));
                        reminderTimeItem.setTime(getTime(hourOfDay,minute));
                        reminderTimeItems.set(pos, reminderTimeItem);
                        optionsItem.setSelected(true);

                        if (onDailyUpdate != null) {
                            onDailyUpdate.getupdateDayData(reminderTimeItems, optionsItem);
                        }
                    }
                }
            };

            // The stored time is parsed with the "h:mm aa" pattern to seed the dialog; if parsing
            // fails, the ParseException is caught below and no dialog is shown.
            Date date = DateUtils.getDate(reminderTimeItem.getTime(), "h:mm aa");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            @SuppressLint("ResourceType") TimePickerDialog mTimePicker = new TimePickerDialog(
                    context,android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                    datePickerListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);

            mTimePicker.setTitle("Schedule Reminders");

            // The dialog itself handles the positive button, relabelled "Set", so pressing it
            // delivers the chosen time to the listener above.
            mTimePicker.setButton(TimePickerDialog.BUTTON_POSITIVE, "Set", mTimePicker);
            mTimePicker.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            mTimePicker.show();



        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds "h:mm" with an upper-case marker. For example, 20 and 5 give "8:05 PM". The default
     * locale's marker is used, and one that is neither "am" nor "pm" is kept as formatted.
     */
    private String getTime(int hr, int min) {
        Time tme = new Time(hr, min, 0);
        Format formatter = new SimpleDateFormat("h:mm a");
        String a;
        if (formatter.format(tme).contains("am")) {
            a = formatter.format(tme).replaceAll("am", "AM");
        } else {
            a = formatter.format(tme).contains("pm") ? formatter.format(tme).replaceAll("pm", "PM") : formatter.format(tme);
        }
        return a;
    }


    /**
     * Receives the whole reminder list and the option each time a time change is accepted.
     */
    public interface onDailyUpdate {

        void getupdateDayData(List<ReminderTimeItem> reminderTimeItems, OptionsItem optionsItems);
    }
}
