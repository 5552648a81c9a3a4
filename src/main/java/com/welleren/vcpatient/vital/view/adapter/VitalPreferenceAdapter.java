/*
 * Turns a list of VitalPreference objects into RecyclerView rows and keeps each row's controls and
 * model object in step. onBindViewHolder does nearly all the work in three phases: it restores the
 * row with the toggle and radio listeners detached, it runs the frequency block that matches the
 * vital's name, and then it attaches the listeners that write user changes back and report them.
 * The per-vital string lists and selectedFrequency live on the adapter and are shared by every
 * row. setBmiItem stores a position and a status, and the next bind of that row reads them to
 * enable or disable its checkbox and toggle. The edit-reminders link passes the row's current
 * choices to HomeActivity.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.TrackVitalsItemBinding;
import com.welleren.vcpatient.vital.model.OptionsItem;
import com.welleren.vcpatient.vital.model.VitalPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one row per VitalPreference. Each row has a checkbox for tracking the vital, a toggle for
 * its reminder, a daily, weekly or monthly radio choice, and a spinner with the times for that
 * choice. Binding and the row listeners change the VitalPreference objects in place, so the list
 * passed in sees every change. Frequency setup runs only for the names Temperature, Pulse, SpO2,
 * Blood Pressure, Blood Sugar, Height, Weight, BMI and Heart Rate, matched ignoring case. A row
 * with any other name gets the checkbox and toggle, but its radios are never set and its spinner
 * is left empty.
 */
public class VitalPreferenceAdapter extends RecyclerView.Adapter<VitalPreferenceAdapter.MyViewHolder> {
    /**
     * Shared by all rows rather than kept per row. The radio group listener of whichever row last
     * changed frequency writes it. The edit-reminders click rewrites it from its own row's checked
     * radio before passing it on. When that row has no radio checked, the click passes on whatever
     * value another row left here, or daily if nothing has written it since construction.
     */
    private String selectedFrequency = "daily";
    /**
     * Held by reference, so the caller's list and this adapter see the same VitalPreference
     * objects. The listeners index it with the bind position i, read reminder and status values
     * through it, and pass the whole list to onListItemClick and HomeActivity. getItemCount treats
     * null as an empty list.
     */
    private final List<VitalPreference> vitalPreferenceList;
    /**
     * Used to build every spinner ArrayAdapter, and cast to HomeActivity in the edit-reminders
     * click. That cast runs when the click happens, outside the try in onBindViewHolder. A context
     * of any other type therefore throws ClassCastException from the click handler instead of
     * being caught and printed.
     */
    private final Context context;
    /**
     * This is the position whose checkbox and toggle get enabled or disabled on bind, and
     * setBmiItem sets it. It starts at -1, which matches no row, so every row binds with both
     * controls enabled until setBmiItem is called.
     */
    int pos = -1;

  //For Tempreture
    private List<OptionsItem> tempOptionsList = new ArrayList<>();
    /**
     * Each of the nine vital names has five fields. Two OptionsItem fields are pointed at the
     * model's own daily and weekly option lists on bind and on radio picks. Three string lists are
     * cleared and refilled to back the spinner. Each ArrayAdapter wraps the list object itself,
     * and a field is shared by every row with that name. So when one such row is rebound or
     * changes frequency, the list that an earlier adapter was built over is cleared and refilled.
     */
    private List<OptionsItem> tempsOptionsWeeklyList  = new ArrayList<>();
    /**
     * Filled with the name of every daily option in model order, selected or not. The spinner
     * position of a selected option is its index here.
     */
    private final List<String> tempDailyList= new ArrayList<>();
    /**
     * Holds at most one entry: the short names of the selected weekly options, joined by commas.
     */
    private final List<String> tempWeeklyList = new ArrayList<>();
    /**
     * When filled, holds exactly two fixed entries, so the only monthly spinner positions are 0
     * and 1.
     */
    private final List<String> tempMonthlyList = new ArrayList<>();


    //For Pulse

    private List<OptionsItem> pulseOptionsList = new ArrayList<>();
    /**
     * The Pulse counterparts of the Temperature fields. Only the Pulse block in the bind and the
     * Pulse branches of the radio listener touch them, so binding a Temperature row never clears
     * these.
     */
    private List<OptionsItem> pulseOptionsWeeklyList  = new ArrayList<>();
    private final List<String> pulseDailyList= new ArrayList<>();
    private final List<String> pulseWeeklyList = new ArrayList<>();
    private final List<String> pulseMonthlyList = new ArrayList<>();

    //For SpO2
    private List<OptionsItem> spo2OptionsList = new ArrayList<>();
    /**
     * The SpO2 fields are used only by blocks whose name test matches SpO2 ignoring case.
     */
    private List<OptionsItem> spo2OptionsWeeklyList  = new ArrayList<>();
    private final List<String> spo2DailyList = new ArrayList<>();
    private final List<String> spo2WeeklyList = new ArrayList<>();
    private final List<String> spo2MonthlyList = new ArrayList<>();

    //For Blood Pressure
    private List<OptionsItem> bpOptionsList = new ArrayList<>();
    /**
     * The Blood Pressure fields. The name test needs the space between the two words.
     */
    private List<OptionsItem> bpOptionsWeeklyList  = new ArrayList<>();
    private final List<String> bpDailyList = new ArrayList<>();
    private final List<String> bpWeeklyList = new ArrayList<>();
    private final List<String> bpMonthlyList = new ArrayList<>();

    //For Blood Sugar
    private List<OptionsItem> bsOptionsList = new ArrayList<>();
    /**
     * The Blood Sugar fields. They are cleared at the top of every Blood Sugar bind, even when
     * that row then flags no frequency.
     */
    private List<OptionsItem> bsOptionsWeeklyList  = new ArrayList<>();
    private final List<String> bsDailyList = new ArrayList<>();
    private final List<String> bsWeeklyList = new ArrayList<>();
    private final List<String> bsMonthlyList = new ArrayList<>();

    //For Height
    private List<OptionsItem> heightOptionsList = new ArrayList<>();
    /**
     * The Height fields. They are handled exactly like the other vitals, with no link to the
     * Weight or BMI fields.
     */
    private List<OptionsItem> heightOptionsWeeklyList  = new ArrayList<>();
    private final List<String> heightDailyList = new ArrayList<>();
    private final List<String> heightWeeklyList = new ArrayList<>();
    private final List<String> heightMonthlyList = new ArrayList<>();

    //For Weight
    private List<OptionsItem> weightOptionsList = new ArrayList<>();
    /**
     * The Weight fields. Like the others, the two OptionsItem references are reassigned from the
     * model and are never filled by this adapter.
     */
    private List<OptionsItem> weightOptionsWeeklyList  = new ArrayList<>();
    private final List<String> weightDailyList = new ArrayList<>();
    private final List<String> weightWeeklyList = new ArrayList<>();
    private final List<String> weightMonthlyList = new ArrayList<>();

    //For BMI
    private List<OptionsItem> bmiOptionsList = new ArrayList<>();
    /**
     * The BMI fields. setBmiItem touches none of these; it only writes status, flag and pos.
     */
    private List<OptionsItem> bmiOptionsWeeklyList  = new ArrayList<>();
    private final List<String> bmiDailyList = new ArrayList<>();
    private final List<String> bmiWeeklyList = new ArrayList<>();
    private final List<String> bmiMonthlyList = new ArrayList<>();


    //For Heart Rate
    private List<OptionsItem> hrOptionsList = new ArrayList<>();
    /**
     * The Heart Rate fields, matched by the name Heart Rate with its space.
     */
    private List<OptionsItem> hrOptionsWeeklyList  = new ArrayList<>();
    private final List<String> hrDailyList = new ArrayList<>();
    private final List<String> hrWeeklyList = new ArrayList<>();
    private final List<String> hrMonthlyList= new ArrayList<>();





    /**
     * Compared ignoring case with false, and only when row pos is bound. The value false disables
     * that row's checkbox and toggle; any other value enables them. It starts as false, but pos
     * starts at -1, so it has no effect until setBmiItem sets both.
     */
    private String flag="false";
    /**
     * Told about each user change with the whole list, the view that changed (the checkbox or the
     * toggle) and the row index. One tap can produce two calls, as the checkbox and toggle
     * listeners below show.
     */
    private final OnItemClickListener onListItemClick;

    /**
     * Stores the three arguments as given. The spinner lists start empty and are filled only as
     * rows are bound.
     */
    public VitalPreferenceAdapter(Context context, List<VitalPreference> vitalPreferenceList,
                                  OnItemClickListener onListItemClick) {
        this.context = context;
        this.vitalPreferenceList = vitalPreferenceList;
        this.onListItemClick = onListItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. The binding is
        // made from this view in the MyViewHolder constructor.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_vitals_item, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Restores the row from its VitalPreference, then attaches the listeners. The listeners are
     * attached after the state is restored so that the setChecked calls in this bind do not run
     * this bind's own listeners. On a recycled holder, the toggle and radio group listeners from
     * the previous bind are removed before the state is restored, so they do not run for the new
     * item. i is the position at bind time, and
     * the listeners keep using it until the row is bound again.
     */
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Any exception in the bind is printed and ends the bind where it was thrown, for example
        // a null status, name, vital_params or monthly dates. The toggle and radio group listeners
        // are detached early and attached only at the end. So a throw in between leaves the row
        // with neither listener, and with the click listeners from the holder's previous bind
        // still in place.
        try {
            // With no binding there are no views to fill, so the bind does nothing for this
            // holder.
            if (myViewHolder.binding != null) {
                // Fetched once at bind time. The radio and edit-reminders listeners use this
                // captured object. The checkbox and toggle listeners call
                // vitalPreferenceList.get(i) again when they run.
                final VitalPreference vitalPreference = vitalPreferenceList.get(i);
                // Only a status spelled true, in any case, checks the box. Any other string leaves
                // it unchecked, and a null status throws before any view is changed.
                boolean status = vitalPreference.getStatus().equalsIgnoreCase("true");
                // The same rule applies to the reminder toggle: true in any case turns it on, any
                // other string turns it off, and null throws.
                boolean reminderStatus = vitalPreference.getReminder_status().equalsIgnoreCase("true");

                // The previous bind's toggle and radio group listeners are removed so that
                // restoring this row's state does not run them.
                myViewHolder.binding.btnToggle.setOnCheckedChangeListener(null);
                myViewHolder.binding.rgVitals.setOnCheckedChangeListener(null);

                // Row pos is enabled or disabled by flag; every other row is enabled.
                if(pos==i){
                    // Example: after setBmiItem(3, "false"), binding row 3 disables both controls.
                    // After setBmiItem(3, "True") they are enabled, because only a
                    // case-insensitive false disables. While pos is 3, binding row 2 enables both
                    // either way.
                    if(flag.equalsIgnoreCase("false")){
                        myViewHolder.binding.chkVitals.setEnabled(false);
                        myViewHolder.binding.btnToggle.setEnabled(false);

                    }else {
                        myViewHolder.binding.chkVitals.setEnabled(true);
                        myViewHolder.binding.btnToggle.setEnabled(true);

                    }
                } else {
                    myViewHolder.binding.chkVitals.setEnabled(true);
                    myViewHolder.binding.btnToggle.setEnabled(true);
                }
                // The vital's name is both the checkbox label and the key that the frequency
                // blocks below match on.
                myViewHolder.binding.chkVitals.setText(vitalPreference.getName());
                // chkVitals carries a click listener, not a change listener. So this restore
                // raises no callback, even though the click listener from a previous bind is still
                // attached at this point.
                myViewHolder.binding.chkVitals.setChecked(status);
                // No toggle listener is attached at this point, so this setChecked raises no
                // callback.
                myViewHolder.binding.btnToggle.setChecked(reminderStatus);


                // The group follows the restored toggle state.
                if (myViewHolder.binding.btnToggle.isChecked()) {
                    // The frequency blocks below run whether the group is shown or hidden, so the
                    // radios and spinner are already filled when the toggle later turns on.
                    myViewHolder.binding.group.setVisibility(View.VISIBLE);

                } else {
                    myViewHolder.binding.group.setVisibility(View.GONE);
                }

                // Runs after the checkbox has already toggled, so isChecked gives the new state.
                // The caller is told first. Then, if the box is now unchecked and the reminder is
                // on, the reminder is set to false in the model and the toggle is unchecked. The
                // toggle's listener is attached by then, so it also hides the group, writes false
                // again and calls onItemClick with the toggle. Unchecking a vital whose reminder
                // is on therefore gives two calls, checkbox then toggle.
                myViewHolder.binding.chkVitals.setOnClickListener(v -> {
                    onListItemClick.onItemClick(vitalPreferenceList, myViewHolder.binding.chkVitals, i);
                    if (!myViewHolder.binding.chkVitals.isChecked()) {
                        // Compared case-sensitively, so only the exact string true counts here. A
                        // null reminder status is skipped rather than throwing.
                        if(vitalPreferenceList.get(i).getReminder_status() != null && vitalPreferenceList.get(i).getReminder_status().equals("true")) {
                            vitalPreferenceList.get(i).setReminder_status("false");
                            myViewHolder.binding.btnToggle.setChecked(false);
                        }

                    }
                });

                // When a branch runs, exactly one of daily, weekly and monthly ends up flagged.
                // The first flagged one wins, checked in that order, and the setSelected calls
                // write the other two as false in the model. With none flagged, no branch runs, no
                // radio is checked by this bind, and the spinner is left empty.
                // The spinner starts empty, so an adapter from a previous item is not shown.
                myViewHolder.binding.spinTimes.setAdapter(null);
                // The block first points the shared Temperature option fields at the model's daily
                // and weekly lists and clears the three string lists. Only then does it choose a
                // frequency. A null vital_params, daily part or weekly part throws here and ends
                // the bind through the catch below.
                if (vitalPreference.getName().equalsIgnoreCase("Temperature")) {

                    // The field now refers to the model's own list, so the option flags read below
                    // are the model's current flags and not a snapshot.
                    tempOptionsList = vitalPreference.getVital_params().getDaily().getOptions();
                    tempsOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                    // All three lists are cleared on every bind of a Temperature row, whichever
                    // branch then runs, because every branch only adds to them.
                    tempDailyList.clear();
                    tempWeeklyList.clear();
                    tempMonthlyList.clear();

                    if(vitalPreference.getVital_params().getDaily().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(true);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        // The adapter is built over a list that is still being filled. Take
                        // options A, B, C with B selected. When the adapter is made the list holds
                        // A and B, so getPosition gives 1. C is added on the next pass to the same
                        // list object the adapter was given. Each selected option rebuilds the
                        // adapter and the selection, so the last selected option is the one shown.
                        // With no option selected, no adapter is set and the spinner stays empty.
                        for (int j = 0; j < tempOptionsList.size(); j++) {
                            // Each option name is added whether or not it is selected. The spinner
                            // lists all daily options, and only the chosen position reflects the
                            // model.
                            tempDailyList.add(tempOptionsList.get(j).getName());
                            if (tempOptionsList.get(j).isSelected()) {
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, tempDailyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                // getPosition searches with equals and returns the first match. If
                                // two options share a name, the first index is chosen even when
                                // the later one is the selected one: with names A, A and the
                                // second selected, the position is 0.
                                int spinnerPosition = adapter.getPosition(tempOptionsList.get(j).getName());
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                // An empty listener that replaces whatever listener the spinner
                                // had. Picks made in the spinner are not written back to the
                                // model; the edit-reminders click reads the spinner's selected
                                // item instead.
                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                }); }
                        }

                        // No rgVitals listener is attached at this point, so checking the radio
                        // runs nothing.
                        myViewHolder.binding.rbDaily.setChecked(true);
                        // setSelected sets the view's selected state, which is separate from the
                        // checked state that the radio group tracks and reports.
                        myViewHolder.binding.rbDaily.setSelected(true);

                        }
                    else if(vitalPreference.getVital_params().getWeekly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(true);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        // Joins the short names of the selected weekly options and drops the last
                        // comma. With options A, B, C and A and C selected, the builder holds A,C,
                        // and the spinner shows the single entry A,C.
                        StringBuilder stringBuilder=new StringBuilder();

                        for (int k = 0; k < tempsOptionsWeeklyList.size(); k++) {
                            if (tempsOptionsWeeklyList .get(k).isSelected()) {

                                stringBuilder.append(tempsOptionsWeeklyList .get(k).getShortName()).append(",");

                            }
                        }

                        // With no weekly option selected, nothing is added and the adapter below
                        // is built over an empty list. The spinner then has no selected item, so
                        // the edit-reminders click sends an empty time.
                        if (stringBuilder.length() > 0){

                            // The second substring uses the same end index on a string that is
                            // already that long, so it returns the string unchanged. The result is
                            // the joined names without the trailing comma, the same text the other
                            // vitals produce.
                            tempWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1).substring(0,stringBuilder.length() - 1));
                        }
                            // Built whether or not an entry was added, so the spinner always gets
                            // a weekly adapter with zero or one entry. When there is one entry,
                            // position 0 is that joined text.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, tempWeeklyList);
                            adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                            myViewHolder.binding.spinTimes.setAdapter(adapter);
                            myViewHolder.binding.spinTimes.setSelection(0);

                            myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                        // Checked while the radio group has no listener, so the weekly case of the
                        // listener below does not rebuild the list that was just built.
                        myViewHolder.binding.rbWeekly.setChecked(true);
                        myViewHolder.binding.rbWeekly.setSelected(true);

                        }
                    else if(vitalPreference.getVital_params().getMonthly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(true);

                        // The monthly spinner entries are fixed text and are not read from the
                        // model. Only the selected position comes from the model's dates.
                        tempMonthlyList.add("Once a month");
                        tempMonthlyList.add("Twice a month");

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, tempMonthlyList);
                            adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                            myViewHolder.binding.spinTimes.setAdapter(adapter);

                        // Each date flagged is_selected moves the selection to that date's index,
                        // so the last flagged date wins. With dates flagged at 0 and 1, the
                        // spinner ends on Twice a month. Only date indices 0 and 1 name one of the
                        // two entries. With no date flagged, the spinner stays on the first entry,
                        // Once a month.
                        for (int l = 0; l < vitalPreference.getVital_params().getMonthly().getDates().size(); l++) {
                            if (vitalPreference.getVital_params().getMonthly().getDates().get(l).isIs_selected()) {
                                myViewHolder.binding.spinTimes.setSelection(l);
                            }
                        }

                            myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                        // As with the daily and weekly radios, no listener runs here, because the
                        // group's listener is attached only after all nine name blocks.
                        myViewHolder.binding.rbMonthly.setChecked(true);
                        myViewHolder.binding.rbMonthly.setSelected(true);

                        }

                }


                // The same steps as the Temperature block, on the Pulse fields. The name tests are
                // separate ifs rather than else-if, but the nine names differ even ignoring case,
                // so at most one block runs for a row.
                if (vitalPreference.getName().equalsIgnoreCase("Pulse")) {

                    // Refreshed on every Pulse bind. The radio listener's daily case refreshes
                    // only pulseOptionsList, and its weekly case only pulseOptionsWeeklyList.
                    pulseOptionsList = vitalPreference.getVital_params().getDaily().getOptions();
                    pulseOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                    pulseDailyList.clear();
                    pulseWeeklyList.clear();
                    pulseMonthlyList.clear();


                    //FOR DAILY

                    if (vitalPreference.getVital_params().getDaily().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(true);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        // As for Temperature, the last selected option is shown. With none
                        // selected, the spinner stays empty.
                        for (int j = 0; j < pulseOptionsList.size(); j++) {
                            pulseDailyList.add(pulseOptionsList.get(j).getName());
                            if (pulseOptionsList.get(j).isSelected()) {
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, pulseDailyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                int spinnerPosition = adapter.getPosition(pulseOptionsList.get(j).getName());
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                // Runs with the position found on this pass. A later selected
                                // option replaces both the adapter and the selection: with options
                                // A, B, C and both A and C selected, the spinner ends on C at
                                // position 2.
                                myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                }); }
                        }

                        myViewHolder.binding.rbDaily.setChecked(true);
                        myViewHolder.binding.rbDaily.setSelected(true);

                    }
                        //FOR WEEKLY

                    else if(vitalPreference.getVital_params().getWeekly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(true);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        StringBuilder stringBuilder=new StringBuilder();

                            for (int k = 0; k < pulseOptionsWeeklyList.size(); k++) {
                                if (pulseOptionsWeeklyList .get(k).isSelected()) {

                                    stringBuilder.append(pulseOptionsWeeklyList .get(k).getShortName()).append(",");
                                }
                            }

                        if (stringBuilder.length() > 0){
                            // A single substring drops the trailing comma. With only option B
                            // selected the builder holds B, and the entry is B.
                            pulseWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, pulseWeeklyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                        myViewHolder.binding.spinTimes.setSelection(0);

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                        myViewHolder.binding.rbWeekly.setChecked(true);
                        myViewHolder.binding.rbWeekly.setSelected(true);

                    }
                        //FOR MONTHLY

                    else if(vitalPreference.getVital_params().getMonthly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(true);

                        // These two fixed entries follow the clear at the top of the block, so
                        // binding a Pulse row again never adds them twice.
                        pulseMonthlyList.add("Once a month");
                        pulseMonthlyList.add("Twice a month");

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, pulseMonthlyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);

                        // Reads the model's monthly dates, not the daily or weekly options, even
                        // though both option references were refreshed above.
                        for (int l = 0; l < vitalPreference.getVital_params().getMonthly().getDates().size(); l++) {
                            if (vitalPreference.getVital_params().getMonthly().getDates().get(l).isIs_selected()) {
                                myViewHolder.binding.spinTimes.setSelection(l);
                            }
                        }

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                        myViewHolder.binding.rbMonthly.setChecked(true);
                        myViewHolder.binding.rbMonthly.setSelected(true);

                    }

                }

                // The test ignores case, so SPO2 or spo2 also runs this block. Its lists are
                // separate from Pulse's, so binding one vital does not clear the other's lists.
                if (vitalPreference.getName().equalsIgnoreCase("SpO2")) {

                    spo2OptionsList = vitalPreference.getVital_params().getDaily().getOptions();
                    spo2OptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                    spo2DailyList.clear();
                    spo2WeeklyList.clear();
                    spo2MonthlyList.clear();


                    //FOR DAILY

                    if (vitalPreference.getVital_params().getDaily().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(true);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        for (int j = 0; j < spo2OptionsList.size(); j++) {
                            spo2DailyList.add(spo2OptionsList.get(j).getName());
                            // Only selected options build an adapter. With options A and B and
                            // neither selected, spo2DailyList still ends up holding A and B, but
                            // the spinner stays empty from the setAdapter(null) before the name
                            // tests.
                            if (spo2OptionsList.get(j).isSelected()) {
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, spo2DailyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                int spinnerPosition = adapter.getPosition(spo2OptionsList.get(j).getName());
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                }); }
                        }

                        myViewHolder.binding.rbDaily.setChecked(true);
                        myViewHolder.binding.rbDaily.setSelected(true);

                    }
                    //FOR WEEKLY

                    else if(vitalPreference.getVital_params().getWeekly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(true);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        StringBuilder stringBuilder=new StringBuilder();

                        for (int k = 0; k < spo2OptionsWeeklyList.size(); k++) {
                            if (spo2OptionsWeeklyList .get(k).isSelected()) {

                                // Weekly entries use getShortName, while the daily list uses
                                // getName. The same option can therefore read differently under
                                // the two frequencies.
                                stringBuilder.append(spo2OptionsWeeklyList .get(k).getShortName()).append(",");
                            }
                        }

                        if (stringBuilder.length() > 0){
                            spo2WeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, spo2WeeklyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                        myViewHolder.binding.spinTimes.setSelection(0);

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbWeekly.setChecked(true);
                        myViewHolder.binding.rbWeekly.setSelected(true);

                    }
                    //FOR MONTHLY

                    else if(vitalPreference.getVital_params().getMonthly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(true);

                        // The monthly branch never reads spo2OptionsList or spo2OptionsWeeklyList,
                        // although both were refreshed from the model at the top of this block.
                        spo2MonthlyList.add("Once a month");
                        spo2MonthlyList.add("Twice a month");

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, spo2MonthlyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);

                        for (int l = 0; l < vitalPreference.getVital_params().getMonthly().getDates().size(); l++) {
                            if (vitalPreference.getVital_params().getMonthly().getDates().get(l).isIs_selected()) {
                                myViewHolder.binding.spinTimes.setSelection(l);
                            }
                        }

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbMonthly.setChecked(true);
                        myViewHolder.binding.rbMonthly.setSelected(true);

                    }

                }




                // The name must be Blood Pressure with the space, ignoring case. A name such as
                // BloodPressure falls through every block, and its row gets no frequency setup.
                if (vitalPreference.getName().equalsIgnoreCase("Blood Pressure")) {

                    bpOptionsList = vitalPreference.getVital_params().getDaily().getOptions();
                    bpOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                    bpDailyList.clear();
                    bpWeeklyList.clear();
                    bpMonthlyList.clear();


                    //FOR DAILY

                    if (vitalPreference.getVital_params().getDaily().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(true);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        for (int j = 0; j < bpOptionsList.size(); j++) {
                            bpDailyList.add(bpOptionsList.get(j).getName());
                            if (bpOptionsList.get(j).isSelected()) {
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bpDailyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                // bpDailyList already holds the selected name, added just above,
                                // so the index found is at most j. It is exactly j unless an
                                // earlier option has the same name.
                                int spinnerPosition = adapter.getPosition(bpOptionsList.get(j).getName());
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                }); }
                        }

                        myViewHolder.binding.rbDaily.setChecked(true);
                        myViewHolder.binding.rbDaily.setSelected(true);

                    }
                    //FOR WEEKLY

                    else if(vitalPreference.getVital_params().getWeekly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(true);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        StringBuilder stringBuilder=new StringBuilder();

                        for (int k = 0; k < bpOptionsWeeklyList.size(); k++) {
                            if (bpOptionsWeeklyList .get(k).isSelected()) {

                                // With an empty weekly option list the loop does nothing and the
                                // spinner is empty. The weekly flag was still written as true
                                // above, so the model keeps saying weekly.
                                stringBuilder.append(bpOptionsWeeklyList .get(k).getShortName()).append(",");
                            }
                        }

                        if (stringBuilder.length() > 0){
                            bpWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bpWeeklyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                        myViewHolder.binding.spinTimes.setSelection(0);

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbWeekly.setChecked(true);
                        myViewHolder.binding.rbWeekly.setSelected(true);

                    }
                    //FOR MONTHLY

                    else if(vitalPreference.getVital_params().getMonthly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(true);

                        bpMonthlyList.add("Once a month");
                        bpMonthlyList.add("Twice a month");

                        // This adapter wraps the same bpMonthlyList object that the radio
                        // listener's monthly case clears and refills, so both paths share one
                        // list.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bpMonthlyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);

                        for (int l = 0; l < vitalPreference.getVital_params().getMonthly().getDates().size(); l++) {
                            if (vitalPreference.getVital_params().getMonthly().getDates().get(l).isIs_selected()) {
                                myViewHolder.binding.spinTimes.setSelection(l);
                            }
                        }

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbMonthly.setChecked(true);
                        myViewHolder.binding.rbMonthly.setSelected(true);

                    }

                }


                // The three Blood Sugar lists are cleared at the top of this block even when no
                // branch then runs. After binding a row with no frequency flagged, the shared
                // Blood Sugar lists are empty.
                if (vitalPreference.getName().equalsIgnoreCase("Blood Sugar")) {

                    bsOptionsList = vitalPreference.getVital_params().getDaily().getOptions();
                    bsOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                    bsDailyList.clear();
                    bsWeeklyList.clear();
                    bsMonthlyList.clear();


                    //FOR DAILY

                    if (vitalPreference.getVital_params().getDaily().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(true);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        for (int j = 0; j < bsOptionsList.size(); j++) {
                            bsDailyList.add(bsOptionsList.get(j).getName());
                            if (bsOptionsList.get(j).isSelected()) {
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bsDailyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                int spinnerPosition = adapter.getPosition(bsOptionsList.get(j).getName());
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                }); }
                        }

                        myViewHolder.binding.rbDaily.setChecked(true);
                        myViewHolder.binding.rbDaily.setSelected(true);

                    }
                    //FOR WEEKLY

                    else if(vitalPreference.getVital_params().getWeekly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(true);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        StringBuilder stringBuilder=new StringBuilder();

                        for (int k = 0; k < bsOptionsWeeklyList.size(); k++) {
                            if (bsOptionsWeeklyList .get(k).isSelected()) {

                                stringBuilder.append(bsOptionsWeeklyList .get(k).getShortName()).append(",");
                            }
                        }

                        // The length test guards the trim. On an empty builder, substring(0, -1)
                        // would throw StringIndexOutOfBoundsException and end the bind through the
                        // catch.
                        if (stringBuilder.length() > 0){
                            bsWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bsWeeklyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                        myViewHolder.binding.spinTimes.setSelection(0);

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbWeekly.setChecked(true);
                        myViewHolder.binding.rbWeekly.setSelected(true);

                    }
                    //FOR MONTHLY

                    else if(vitalPreference.getVital_params().getMonthly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(true);

                        bsMonthlyList.add("Once a month");
                        bsMonthlyList.add("Twice a month");

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bsMonthlyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);

                        // When two dates are flagged, setSelection is called twice and only the
                        // last call's position holds.
                        for (int l = 0; l < vitalPreference.getVital_params().getMonthly().getDates().size(); l++) {
                            if (vitalPreference.getVital_params().getMonthly().getDates().get(l).isIs_selected()) {
                                myViewHolder.binding.spinTimes.setSelection(l);
                            }
                        }

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbMonthly.setChecked(true);
                        myViewHolder.binding.rbMonthly.setSelected(true);

                    }

                }




                //FOR HEIGHT

                if (vitalPreference.getName().equalsIgnoreCase("Height")) {

                    // Height uses the same order as the other vitals: refresh the option
                    // references, clear the lists, then take the first flagged frequency.
                    heightOptionsList = vitalPreference.getVital_params().getDaily().getOptions();
                    heightOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                    heightDailyList.clear();
                    heightWeeklyList.clear();
                    heightMonthlyList.clear();


                    //FOR DAILY

                    if (vitalPreference.getVital_params().getDaily().isSelected()) {

                        // After these three writes the model flags only daily. The edit-reminders
                        // click later passes this same object on to HomeActivity.
                        vitalPreference.getVital_params().getDaily().setSelected(true);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        // If no daily option is selected, the spinner stays empty.
                        for (int j = 0; j < heightOptionsList.size(); j++) {
                            heightDailyList.add(heightOptionsList.get(j).getName());
                            if (heightOptionsList.get(j).isSelected()) {
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, heightDailyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                int spinnerPosition = adapter.getPosition(heightOptionsList.get(j).getName());
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                // Example: Height options A, B, C with only A selected select
                                // position 0. C is still added on the next pass, into the list
                                // this adapter wraps, so it appears in the dropdown.
                                myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                }); }
                        }

                        myViewHolder.binding.rbDaily.setChecked(true);
                        myViewHolder.binding.rbDaily.setSelected(true);

                    }
                    //FOR WEEKLY

                    else if(vitalPreference.getVital_params().getWeekly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(true);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        StringBuilder stringBuilder=new StringBuilder();

                        // Options keep their model order in the joined text. With A and C
                        // selected, the entry reads A,C even if C was selected first.
                        for (int k = 0; k < heightOptionsWeeklyList.size(); k++) {
                            if (heightOptionsWeeklyList .get(k).isSelected()) {

                                stringBuilder.append(heightOptionsWeeklyList .get(k).getShortName()).append(",");
                            }
                        }

                        if (stringBuilder.length() > 0){
                            heightWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, heightWeeklyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                        myViewHolder.binding.spinTimes.setSelection(0);

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbWeekly.setChecked(true);
                        myViewHolder.binding.rbWeekly.setSelected(true);

                    }
                    //FOR MONTHLY

                    else if(vitalPreference.getVital_params().getMonthly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(true);

                        heightMonthlyList.add("Once a month");
                        heightMonthlyList.add("Twice a month");

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, heightMonthlyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        // The adapter is set before the dates loop, so every setSelection call
                        // below refers to this two-entry adapter.
                        myViewHolder.binding.spinTimes.setAdapter(adapter);

                        for (int l = 0; l < vitalPreference.getVital_params().getMonthly().getDates().size(); l++) {
                            if (vitalPreference.getVital_params().getMonthly().getDates().get(l).isIs_selected()) {
                                myViewHolder.binding.spinTimes.setSelection(l);
                            }
                        }

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbMonthly.setChecked(true);
                        myViewHolder.binding.rbMonthly.setSelected(true);

                    }

                }


                //FOR WEIGHT

                if (vitalPreference.getName().equalsIgnoreCase("Weight")) {

                    // A null name in the list would already have thrown at the Temperature test,
                    // so by this point the name is non-null.
                    weightOptionsList = vitalPreference.getVital_params().getDaily().getOptions();
                    weightOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                    weightDailyList.clear();
                    weightWeeklyList.clear();
                    weightMonthlyList.clear();


                    //FOR DAILY

                    if (vitalPreference.getVital_params().getDaily().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(true);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        for (int j = 0; j < weightOptionsList.size(); j++) {
                            weightDailyList.add(weightOptionsList.get(j).getName());
                            if (weightOptionsList.get(j).isSelected()) {
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, weightDailyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                int spinnerPosition = adapter.getPosition(weightOptionsList.get(j).getName());
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                // Each selected option sets a new adapter and a new selection.
                                // Only the last selected option's position remains when the loop
                                // ends.
                                myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                }); }
                        }

                        myViewHolder.binding.rbDaily.setChecked(true);
                        myViewHolder.binding.rbDaily.setSelected(true);

                    }
                    //FOR WEEKLY

                    else if(vitalPreference.getVital_params().getWeekly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(true);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        StringBuilder stringBuilder=new StringBuilder();

                        for (int k = 0; k < weightOptionsWeeklyList.size(); k++) {
                            if (weightOptionsWeeklyList .get(k).isSelected()) {

                                stringBuilder.append(weightOptionsWeeklyList .get(k).getShortName()).append(",");
                            }
                        }

                        if (stringBuilder.length() > 0){
                            // Example: Weight weekly options A and B, both selected, give A,B, and
                            // that single entry sits at position 0.
                            weightWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, weightWeeklyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                        myViewHolder.binding.spinTimes.setSelection(0);

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbWeekly.setChecked(true);
                        myViewHolder.binding.rbWeekly.setSelected(true);

                    }
                    //FOR MONTHLY

                    else if(vitalPreference.getVital_params().getMonthly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(true);

                        weightMonthlyList.add("Once a month");
                        weightMonthlyList.add("Twice a month");

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, weightMonthlyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);

                        // Positions follow the dates list order: a flag on date index 1 selects
                        // Twice a month.
                        for (int l = 0; l < vitalPreference.getVital_params().getMonthly().getDates().size(); l++) {
                            if (vitalPreference.getVital_params().getMonthly().getDates().get(l).isIs_selected()) {
                                myViewHolder.binding.spinTimes.setSelection(l);
                            }
                        }

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbMonthly.setChecked(true);
                        myViewHolder.binding.rbMonthly.setSelected(true);

                    }

                }

                //FOR BMI

                if (vitalPreference.getName().equalsIgnoreCase("BMI")) {

                    // Handled like every other vital. The BMI-named setBmiItem does not change
                    // this block; its effect is only the enabled state at the top of the bind.
                    bmiOptionsList = vitalPreference.getVital_params().getDaily().getOptions();
                    bmiOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                    bmiDailyList.clear();
                    bmiWeeklyList.clear();
                    bmiMonthlyList.clear();


                    //FOR DAILY

                    if (vitalPreference.getVital_params().getDaily().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(true);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        for (int j = 0; j < bmiOptionsList.size(); j++) {
                            bmiDailyList.add(bmiOptionsList.get(j).getName());
                            if (bmiOptionsList.get(j).isSelected()) {
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bmiDailyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                // With an empty daily option list the loop does nothing. Daily is
                                // still flagged and rbDaily checked, but the spinner stays empty.
                                int spinnerPosition = adapter.getPosition(bmiOptionsList.get(j).getName());
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                }); }
                        }

                        myViewHolder.binding.rbDaily.setChecked(true);
                        myViewHolder.binding.rbDaily.setSelected(true);

                    }
                    //FOR WEEKLY

                    else if(vitalPreference.getVital_params().getWeekly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(true);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        StringBuilder stringBuilder=new StringBuilder();

                        for (int k = 0; k < bmiOptionsWeeklyList.size(); k++) {
                            if (bmiOptionsWeeklyList .get(k).isSelected()) {

                                // Only options flagged isSelected are joined. Flags are read
                                // straight from the model's weekly list, so changes to them made
                                // elsewhere show on the next bind.
                                stringBuilder.append(bmiOptionsWeeklyList .get(k).getShortName()).append(",");
                            }
                        }

                        if (stringBuilder.length() > 0){
                            bmiWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bmiWeeklyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                        myViewHolder.binding.spinTimes.setSelection(0);

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbWeekly.setChecked(true);
                        myViewHolder.binding.rbWeekly.setSelected(true);

                    }
                    //FOR MONTHLY

                    else if(vitalPreference.getVital_params().getMonthly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(true);

                        // Fixed text, added after the clear, so bmiMonthlyList always ends this
                        // branch with exactly two entries.
                        bmiMonthlyList.add("Once a month");
                        bmiMonthlyList.add("Twice a month");

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bmiMonthlyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);

                        for (int l = 0; l < vitalPreference.getVital_params().getMonthly().getDates().size(); l++) {
                            if (vitalPreference.getVital_params().getMonthly().getDates().get(l).isIs_selected()) {
                                myViewHolder.binding.spinTimes.setSelection(l);
                            }
                        }

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbMonthly.setChecked(true);
                        myViewHolder.binding.rbMonthly.setSelected(true);

                    }

                }

                //FOR HEART RATE

                if (vitalPreference.getName().equalsIgnoreCase("Heart Rate")) {

                    // The last of the nine name blocks. For any name not matched by the nine
                    // tests, the checkbox and toggle are set up but the radios and the spinner's
                    // adapter are not.
                    hrOptionsList = vitalPreference.getVital_params().getDaily().getOptions();
                    hrOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                    hrDailyList.clear();
                    hrWeeklyList.clear();
                    hrMonthlyList.clear();


                    //FOR DAILY

                    if (vitalPreference.getVital_params().getDaily().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(true);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        for (int j = 0; j < hrOptionsList.size(); j++) {
                            hrDailyList.add(hrOptionsList.get(j).getName());
                            if (hrOptionsList.get(j).isSelected()) {
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, hrDailyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                int spinnerPosition = adapter.getPosition(hrOptionsList.get(j).getName());
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                // Example: Heart Rate daily options A and B with B selected. The
                                // adapter is built once, over A and B, and selects position 1.
                                myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                }); }
                        }

                        myViewHolder.binding.rbDaily.setChecked(true);
                        myViewHolder.binding.rbDaily.setSelected(true);

                    }
                    //FOR WEEKLY

                    else if(vitalPreference.getVital_params().getWeekly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(true);
                        vitalPreference.getVital_params().getMonthly().setSelected(false);

                        StringBuilder stringBuilder=new StringBuilder();

                        for (int k = 0; k < hrOptionsWeeklyList.size(); k++) {
                            if (hrOptionsWeeklyList .get(k).isSelected()) {

                                stringBuilder.append(hrOptionsWeeklyList .get(k).getShortName()).append(",");
                            }
                        }

                        if (stringBuilder.length() > 0){
                            // A name already containing a comma is joined as is, so the entry
                            // cannot be split back into names by commas.
                            hrWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, hrWeeklyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                        myViewHolder.binding.spinTimes.setSelection(0);

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbWeekly.setChecked(true);
                        myViewHolder.binding.rbWeekly.setSelected(true);

                    }
                    //FOR MONTHLY

                    else if(vitalPreference.getVital_params().getMonthly().isSelected()) {

                        vitalPreference.getVital_params().getDaily().setSelected(false);
                        vitalPreference.getVital_params().getWeekly().setSelected(false);
                        vitalPreference.getVital_params().getMonthly().setSelected(true);

                        hrMonthlyList.add("Once a month");
                        hrMonthlyList.add("Twice a month");

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, hrMonthlyList);
                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                        myViewHolder.binding.spinTimes.setAdapter(adapter);

                        // A null dates list throws here and ends the bind before the radio and
                        // toggle listeners are attached.
                        for (int l = 0; l < vitalPreference.getVital_params().getMonthly().getDates().size(); l++) {
                            if (vitalPreference.getVital_params().getMonthly().getDates().get(l).isIs_selected()) {
                                myViewHolder.binding.spinTimes.setSelection(l);
                            }
                        }

                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        myViewHolder.binding.rbMonthly.setChecked(true);
                        myViewHolder.binding.rbMonthly.setSelected(true);

                    }

                }


                // Runs when the user picks a frequency. Each case stores the choice in the shared selectedFrequency
                // and writes the three frequency flags of this bind's VitalPreference. It then
                // clears that vital's three lists and rebuilds the spinner for the new choice. For
                // names outside the nine handled, only selectedFrequency changes.
                myViewHolder.binding.rgVitals.setOnCheckedChangeListener((group, checkedId) -> {
                    // RadioGroup reports a checkedId of -1 when it is cleared. That matches no
                    // case, so nothing changes. Picking an already checked radio does not call
                    // this listener.
                    switch (checkedId) {
                        case R.id.rbDaily:

                            // Written before the name tests, so it changes for every row,
                            // including names outside the nine.
                            selectedFrequency = "daily";

                            // Flags daily and re-reads the daily options. tempsOptionsWeeklyList
                            // is not refreshed here; the weekly case refreshes it when weekly is
                            // picked.
                            if (vitalPreference.getName().equalsIgnoreCase("Temperature")) {

                                vitalPreference.getVital_params().getDaily().setSelected(true);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);
                                tempOptionsList = vitalPreference.getVital_params().getDaily().getOptions();

                                // All three Temperature lists are cleared before the daily list is
                                // refilled, so no weekly or monthly entries carry over.
                                tempDailyList.clear();
                                tempWeeklyList.clear();
                                tempMonthlyList.clear();




                                // Unlike the bind, there is no setAdapter(null) first. When no
                                // daily option is selected, no adapter is set here and the spinner
                                // keeps the one it had.
                                for (int k = 0; k < tempOptionsList.size(); k++) {
                                    tempDailyList.add(tempOptionsList.get(k).getName());
                                    if (tempOptionsList.get(k).isSelected()) {
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, tempDailyList);
                                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                        int spinnerPosition = adapter.getPosition(tempOptionsList.get(k).getName());
                                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                                        // The selection comes from the model's option flags.
                                        // Picking daily does not change which option is selected.
                                        myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    }
                                }
                            }

                            // vitalPreference is the object captured at bind time, so a radio tap
                            // writes into that object even if slot i of the list has since been
                            // replaced.
                            if (vitalPreference.getName().equalsIgnoreCase("Pulse")) {

                                vitalPreference.getVital_params().getDaily().setSelected(true);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);
                                pulseOptionsList = vitalPreference.getVital_params().getDaily().getOptions();

                                pulseDailyList.clear();
                                pulseWeeklyList.clear();
                                pulseMonthlyList.clear();




                                for (int k = 0; k < pulseOptionsList.size(); k++) {
                                    pulseDailyList.add(pulseOptionsList.get(k).getName());
                                    if (pulseOptionsList.get(k).isSelected()) {
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, pulseDailyList);
                                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                        int spinnerPosition = adapter.getPosition(pulseOptionsList.get(k).getName());
                                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                                        myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    }
                                }
                            }


                            // The rebuild matches the bind's daily branch except for the missing
                            // reset. The flags are written in the order daily true, weekly false,
                            // monthly false.
                            if (vitalPreference.getName().equalsIgnoreCase("SpO2")) {

                                vitalPreference.getVital_params().getDaily().setSelected(true);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);
                                spo2OptionsList = vitalPreference.getVital_params().getDaily().getOptions();

                                spo2DailyList.clear();
                                spo2WeeklyList.clear();
                                spo2MonthlyList.clear();




                                for (int k = 0; k < spo2OptionsList.size(); k++) {
                                    spo2DailyList.add(spo2OptionsList.get(k).getName());
                                    if (spo2OptionsList.get(k).isSelected()) {
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, spo2DailyList);
                                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                        int spinnerPosition = adapter.getPosition(spo2OptionsList.get(k).getName());
                                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                                        myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    }
                                }
                            }


                            // Example: Blood Pressure options A and B with B selected. Picking
                            // daily clears bpDailyList, adds A, then adds B, builds the adapter
                            // and selects position 1.
                            if (vitalPreference.getName().equalsIgnoreCase("Blood Pressure")) {

                                vitalPreference.getVital_params().getDaily().setSelected(true);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);
                                bpOptionsList = vitalPreference.getVital_params().getDaily().getOptions();

                                bpDailyList.clear();
                                bpWeeklyList.clear();
                                bpMonthlyList.clear();




                                for (int k = 0; k < bpOptionsList.size(); k++) {
                                    bpDailyList.add(bpOptionsList.get(k).getName());
                                    if (bpOptionsList.get(k).isSelected()) {
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bpDailyList);
                                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                        int spinnerPosition = adapter.getPosition(bpOptionsList.get(k).getName());
                                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                                        myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    }
                                }
                            }


                            // The model's daily options are read again on each pick, so option
                            // flags changed elsewhere since the bind show up in the rebuilt
                            // spinner.
                            if (vitalPreference.getName().equalsIgnoreCase("Blood Sugar")) {

                                vitalPreference.getVital_params().getDaily().setSelected(true);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);
                                bsOptionsList = vitalPreference.getVital_params().getDaily().getOptions();

                                bsDailyList.clear();
                                bsWeeklyList.clear();
                                bsMonthlyList.clear();




                                for (int k = 0; k < bsOptionsList.size(); k++) {
                                    bsDailyList.add(bsOptionsList.get(k).getName());
                                    if (bsOptionsList.get(k).isSelected()) {
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bsDailyList);
                                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                        int spinnerPosition = adapter.getPosition(bsOptionsList.get(k).getName());
                                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                                        myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    }
                                }
                            }



                            // Only the case for the captured object's name runs. Picking a
                            // frequency on a Height row leaves every other vital's lists
                            // untouched.
                            if (vitalPreference.getName().equalsIgnoreCase("Height")) {

                                vitalPreference.getVital_params().getDaily().setSelected(true);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);
                                heightOptionsList = vitalPreference.getVital_params().getDaily().getOptions();

                                heightDailyList.clear();
                                heightWeeklyList.clear();
                                heightMonthlyList.clear();




                                for (int k = 0; k < heightOptionsList.size(); k++) {
                                    heightDailyList.add(heightOptionsList.get(k).getName());
                                    if (heightOptionsList.get(k).isSelected()) {
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, heightDailyList);
                                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                        int spinnerPosition = adapter.getPosition(heightOptionsList.get(k).getName());
                                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                                        myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    }
                                }
                            }

                            // Example: Weight options with selections at indices 0 and 3. The
                            // adapter is built twice and the spinner ends on position 3.
                            if (vitalPreference.getName().equalsIgnoreCase("Weight")) {

                                vitalPreference.getVital_params().getDaily().setSelected(true);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);
                                weightOptionsList = vitalPreference.getVital_params().getDaily().getOptions();

                                weightDailyList.clear();
                                weightWeeklyList.clear();
                                weightMonthlyList.clear();




                                for (int k = 0; k < weightOptionsList.size(); k++) {
                                    weightDailyList.add(weightOptionsList.get(k).getName());
                                    if (weightOptionsList.get(k).isSelected()) {
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, weightDailyList);
                                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                        int spinnerPosition = adapter.getPosition(weightOptionsList.get(k).getName());
                                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                                        myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    }
                                }
                            }


                            // setBmiItem has no effect here. Its flag and pos only change the
                            // enabled state of the checkbox and toggle during a bind.
                            if (vitalPreference.getName().equalsIgnoreCase("BMI")) {

                                vitalPreference.getVital_params().getDaily().setSelected(true);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);
                                bmiOptionsList = vitalPreference.getVital_params().getDaily().getOptions();

                                bmiDailyList.clear();
                                bmiWeeklyList.clear();
                                bmiMonthlyList.clear();




                                for (int k = 0; k < bmiOptionsList.size(); k++) {
                                    bmiDailyList.add(bmiOptionsList.get(k).getName());
                                    if (bmiOptionsList.get(k).isSelected()) {
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bmiDailyList);
                                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                        int spinnerPosition = adapter.getPosition(bmiOptionsList.get(k).getName());
                                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                                        myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    }
                                }
                            }


                            // Heart Rate is matched with its space, ignoring case. For a name like
                            // HeartRate, only selectedFrequency changes on a daily pick.
                            if (vitalPreference.getName().equalsIgnoreCase("Heart Rate")) {

                                vitalPreference.getVital_params().getDaily().setSelected(true);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);
                                hrOptionsList = vitalPreference.getVital_params().getDaily().getOptions();

                                hrDailyList.clear();
                                hrWeeklyList.clear();
                                hrMonthlyList.clear();




                                for (int k = 0; k < hrOptionsList.size(); k++) {
                                    hrDailyList.add(hrOptionsList.get(k).getName());
                                    if (hrOptionsList.get(k).isSelected()) {
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, hrDailyList);
                                        adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                        int spinnerPosition = adapter.getPosition(hrOptionsList.get(k).getName());
                                        myViewHolder.binding.spinTimes.setAdapter(adapter);
                                        myViewHolder.binding.spinTimes.setSelection(spinnerPosition);

                                        myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    }
                                }
                            }



                            // Ends the daily case. Without it, control would fall into the weekly
                            // case and rebuild the spinner as weekly while rbDaily stays checked.
                            break;

                        // Weekly picks rebuild from the model's weekly option flags. Picking
                        // weekly on a vital with no weekly option flagged shows an empty spinner.
                        case R.id.rbWeekly:

                            // Set for every row. Together with the daily and monthly cases, it
                            // makes the field track the last radio change on any row.
                            selectedFrequency = "weekly";

                            if (vitalPreference.getName().equalsIgnoreCase("Temperature")) {
                                vitalPreference.getVital_params().getWeekly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);

                                // Re-reads only the weekly options reference; tempOptionsList
                                // keeps its last daily reference.
                                tempsOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                                tempDailyList.clear();
                                tempWeeklyList.clear();
                                tempMonthlyList.clear();

                                StringBuilder stringBuilder=new StringBuilder();

                                    for (int k = 0; k < tempsOptionsWeeklyList.size(); k++) {
                                        if (tempsOptionsWeeklyList .get(k).isSelected()) {

                                            stringBuilder.append(tempsOptionsWeeklyList .get(k).getShortName()).append(",");

                                        }
                                    }

                                // A single substring drops the trailing comma, giving the same
                                // text as the chained call in the Temperature bind.
                                if (stringBuilder.length() > 0){

                                    tempWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                                }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, tempWeeklyList);
                                    adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                    myViewHolder.binding.spinTimes.setAdapter(adapter);
                                    // Position 0 is the only entry when one was added. On an empty
                                    // list there is no item to pick, and getSelectedItem later
                                    // returns null.
                                    myViewHolder.binding.spinTimes.setSelection(0);

                                    myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                            }



                            // Example: Pulse weekly options A, B, C with B and C flagged. The
                            // builder holds B,C, with a trailing comma, and the spinner gets the
                            // one entry B,C at position 0.
                            if (vitalPreference.getName().equalsIgnoreCase("Pulse")) {
                                vitalPreference.getVital_params().getWeekly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);

                                pulseOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                                pulseDailyList.clear();
                                pulseWeeklyList.clear();
                                pulseMonthlyList.clear();

                                StringBuilder stringBuilder=new StringBuilder();

                                for (int k = 0; k < pulseOptionsWeeklyList.size(); k++) {
                                    if (pulseOptionsWeeklyList .get(k).isSelected()) {

                                        stringBuilder.append(pulseOptionsWeeklyList .get(k).getShortName()).append(",");

                                    }
                                }

                                if (stringBuilder.length() > 0){

                                    pulseWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, pulseWeeklyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(0);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }



                            // The weekly flag is written even when no weekly option is flagged, so
                            // the model can say weekly while the spinner is empty.
                            if (vitalPreference.getName().equalsIgnoreCase("SpO2")) {
                                vitalPreference.getVital_params().getWeekly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);

                                spo2OptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                                spo2DailyList.clear();
                                spo2WeeklyList.clear();
                                spo2MonthlyList.clear();

                                StringBuilder stringBuilder=new StringBuilder();

                                for (int k = 0; k < spo2OptionsWeeklyList.size(); k++) {
                                    if (spo2OptionsWeeklyList .get(k).isSelected()) {

                                        stringBuilder.append(spo2OptionsWeeklyList .get(k).getShortName()).append(",");

                                    }
                                }

                                if (stringBuilder.length() > 0){

                                    spo2WeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, spo2WeeklyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(0);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }


                            // All three Blood Pressure lists are cleared, so entries never carry
                            // across frequencies: daily names never appear beside the weekly
                            // entry.
                            if (vitalPreference.getName().equalsIgnoreCase("Blood Pressure")) {
                                vitalPreference.getVital_params().getWeekly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);

                                bpOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                                bpDailyList.clear();
                                bpWeeklyList.clear();
                                bpMonthlyList.clear();

                                StringBuilder stringBuilder=new StringBuilder();

                                for (int k = 0; k < bpOptionsWeeklyList.size(); k++) {
                                    if (bpOptionsWeeklyList .get(k).isSelected()) {

                                        stringBuilder.append(bpOptionsWeeklyList .get(k).getShortName()).append(",");

                                    }
                                }

                                if (stringBuilder.length() > 0){

                                    bpWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bpWeeklyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(0);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }


                            // Blood Sugar weekly follows the same steps. The monthly dates are
                            // neither read nor written by this case.
                            if (vitalPreference.getName().equalsIgnoreCase("Blood Sugar")) {
                                vitalPreference.getVital_params().getWeekly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);

                                bsOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                                bsDailyList.clear();
                                bsWeeklyList.clear();
                                bsMonthlyList.clear();

                                StringBuilder stringBuilder=new StringBuilder();

                                for (int k = 0; k < bsOptionsWeeklyList.size(); k++) {
                                    if (bsOptionsWeeklyList .get(k).isSelected()) {

                                        stringBuilder.append(bsOptionsWeeklyList .get(k).getShortName()).append(",");

                                    }
                                }

                                if (stringBuilder.length() > 0){

                                    bsWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bsWeeklyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(0);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                            // As in the bind, the Height weekly entry is built from getShortName,
                            // not getName.
                            if (vitalPreference.getName().equalsIgnoreCase("Height")) {
                                vitalPreference.getVital_params().getWeekly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);

                                heightOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                                heightDailyList.clear();
                                heightWeeklyList.clear();
                                heightMonthlyList.clear();

                                StringBuilder stringBuilder=new StringBuilder();

                                for (int k = 0; k < heightOptionsWeeklyList.size(); k++) {
                                    if (heightOptionsWeeklyList .get(k).isSelected()) {

                                        stringBuilder.append(heightOptionsWeeklyList .get(k).getShortName()).append(",");

                                    }
                                }

                                if (stringBuilder.length() > 0){

                                    heightWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, heightWeeklyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(0);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                            // Weight weekly rebuilds over weightWeeklyList, the same list object a
                            // bind of a Weight row fills.
                            if (vitalPreference.getName().equalsIgnoreCase("Weight")) {
                                vitalPreference.getVital_params().getWeekly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);

                                weightOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                                weightDailyList.clear();
                                weightWeeklyList.clear();
                                weightMonthlyList.clear();

                                StringBuilder stringBuilder=new StringBuilder();

                                for (int k = 0; k < weightOptionsWeeklyList.size(); k++) {
                                    if (weightOptionsWeeklyList .get(k).isSelected()) {

                                        stringBuilder.append(weightOptionsWeeklyList .get(k).getShortName()).append(",");

                                    }
                                }

                                if (stringBuilder.length() > 0){

                                    weightWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, weightWeeklyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(0);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }


                            // The BMI weekly case writes the weekly flag first, then the daily and
                            // monthly flags, just like the other vitals in this case.
                            if (vitalPreference.getName().equalsIgnoreCase("BMI")) {
                                vitalPreference.getVital_params().getWeekly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);

                                bmiOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                                bmiDailyList.clear();
                                bmiWeeklyList.clear();
                                bmiMonthlyList.clear();

                                StringBuilder stringBuilder=new StringBuilder();

                                for (int k = 0; k < bmiOptionsWeeklyList.size(); k++) {
                                    if (bmiOptionsWeeklyList .get(k).isSelected()) {

                                        stringBuilder.append(bmiOptionsWeeklyList .get(k).getShortName()).append(",");

                                    }
                                }

                                if (stringBuilder.length() > 0){

                                    bmiWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bmiWeeklyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(0);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                            // With every Heart Rate weekly option flagged, the entry lists all
                            // their short names in model order.
                            if (vitalPreference.getName().equalsIgnoreCase("Heart Rate")) {
                                vitalPreference.getVital_params().getWeekly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getMonthly().setSelected(false);

                                hrOptionsWeeklyList =vitalPreference.getVital_params().getWeekly().getOptions();
                                hrDailyList.clear();
                                hrWeeklyList.clear();
                                hrMonthlyList.clear();

                                StringBuilder stringBuilder=new StringBuilder();

                                for (int k = 0; k < hrOptionsWeeklyList.size(); k++) {
                                    if (hrOptionsWeeklyList .get(k).isSelected()) {

                                        stringBuilder.append(hrOptionsWeeklyList .get(k).getShortName()).append(",");

                                    }
                                }

                                if (stringBuilder.length() > 0){

                                    hrWeeklyList.add(stringBuilder.substring(0, stringBuilder.length() - 1));
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, hrWeeklyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(0);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                            // Ends the weekly case, so the monthly rebuild below does not replace
                            // the weekly spinner.
                            break;


                        // The monthly case always selects position 1, Twice a month, and reads no
                        // dates from the model, while the bind takes its position from the flagged
                        // dates. The dates are not written here either.
                        case R.id.rbMonthly:

                            // For a name outside the nine, this assignment is the only effect of
                            // picking monthly.
                            selectedFrequency = "monthly";
                            // The monthly case does not touch tempOptionsList or
                            // tempsOptionsWeeklyList. It only resets the three string lists and
                            // refills the monthly one.
                            if (vitalPreference.getName().equalsIgnoreCase("Temperature")) {
                                vitalPreference.getVital_params().getMonthly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                tempDailyList.clear();
                                tempWeeklyList.clear();
                                tempMonthlyList.clear();

                                // The same fixed text the bind uses, so a later bind shows the
                                // same two items.
                                tempMonthlyList.add("Once a month");
                                tempMonthlyList.add("Twice a month");

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, tempMonthlyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                // Example: a Temperature row bound with date index 0 flagged shows
                                // Once a month. Picking weekly and then monthly again shows Twice
                                // a month, because these taps never changed the model's dates.
                                myViewHolder.binding.spinTimes.setSelection(1);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }


                            // Pulse monthly mirrors Temperature: the flags are written, the lists
                            // are reset, and position 1 is chosen whatever the dates say.
                            if (vitalPreference.getName().equalsIgnoreCase("Pulse")) {
                                vitalPreference.getVital_params().getMonthly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                pulseDailyList.clear();
                                pulseWeeklyList.clear();
                                pulseMonthlyList.clear();

                                pulseMonthlyList.add("Once a month");
                                pulseMonthlyList.add("Twice a month");

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, pulseMonthlyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(1);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                            // After this tap the model flags monthly while its dates keep whatever
                            // flags they had before.
                            if (vitalPreference.getName().equalsIgnoreCase("SpO2")) {
                                vitalPreference.getVital_params().getMonthly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                spo2DailyList.clear();
                                spo2WeeklyList.clear();
                                spo2MonthlyList.clear();

                                spo2MonthlyList.add("Once a month");
                                spo2MonthlyList.add("Twice a month");

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, spo2MonthlyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(1);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }


                            // Blood Pressure monthly builds a new adapter over bpMonthlyList,
                            // which now holds exactly the two fixed entries.
                            if (vitalPreference.getName().equalsIgnoreCase("Blood Pressure")) {
                                vitalPreference.getVital_params().getMonthly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                bpDailyList.clear();
                                bpWeeklyList.clear();
                                bpMonthlyList.clear();

                                bpMonthlyList.add("Once a month");
                                bpMonthlyList.add("Twice a month");

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bpMonthlyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(1);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }


                            // The Blood Sugar monthly spinner ends on Twice a month after every
                            // pick of monthly.
                            if (vitalPreference.getName().equalsIgnoreCase("Blood Sugar")) {
                                vitalPreference.getVital_params().getMonthly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                bsDailyList.clear();
                                bsWeeklyList.clear();
                                bsMonthlyList.clear();

                                bsMonthlyList.add("Once a month");
                                bsMonthlyList.add("Twice a month");

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bsMonthlyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(1);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }



                            // Height monthly refills only heightMonthlyList; the daily and weekly
                            // lists stay empty until their frequency is picked or the row is
                            // rebound.
                            if (vitalPreference.getName().equalsIgnoreCase("Height")) {
                                vitalPreference.getVital_params().getMonthly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                heightDailyList.clear();
                                heightWeeklyList.clear();
                                heightMonthlyList.clear();

                                heightMonthlyList.add("Once a month");
                                heightMonthlyList.add("Twice a month");

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, heightMonthlyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(1);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }
                            // Weight monthly: two entries, selection 1, and the model's dates are
                            // untouched.
                            if (vitalPreference.getName().equalsIgnoreCase("Weight")) {
                                vitalPreference.getVital_params().getMonthly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                weightDailyList.clear();
                                weightWeeklyList.clear();
                                weightMonthlyList.clear();

                                weightMonthlyList.add("Once a month");
                                weightMonthlyList.add("Twice a month");

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, weightMonthlyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(1);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                            // The BMI monthly case resets the BMI lists only; the other vitals'
                            // spinners are not affected.
                            if (vitalPreference.getName().equalsIgnoreCase("BMI")) {
                                vitalPreference.getVital_params().getMonthly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                bmiDailyList.clear();
                                bmiWeeklyList.clear();
                                bmiMonthlyList.clear();

                                bmiMonthlyList.add("Once a month");
                                bmiMonthlyList.add("Twice a month");

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, bmiMonthlyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(1);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                            // The last monthly branch. Heart Rate is treated the same as the eight
                            // names before it.
                            if (vitalPreference.getName().equalsIgnoreCase("Heart Rate")) {
                                vitalPreference.getVital_params().getMonthly().setSelected(true);
                                vitalPreference.getVital_params().getDaily().setSelected(false);
                                vitalPreference.getVital_params().getWeekly().setSelected(false);
                                hrDailyList.clear();
                                hrWeeklyList.clear();
                                hrMonthlyList.clear();

                                hrMonthlyList.add("Once a month");
                                hrMonthlyList.add("Twice a month");

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, hrMonthlyList);
                                adapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
                                myViewHolder.binding.spinTimes.setAdapter(adapter);
                                myViewHolder.binding.spinTimes.setSelection(1);

                                myViewHolder.binding.spinTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                            // Ends the monthly case. Any other checkedId, including -1, falls out
                            // of the switch with nothing changed.
                            break;

                    }

                });



                // Collects the row's choices at tap time: the spinner's shown text, the frequency
                // from the checked radio, and the VitalPreference captured at bind.
                myViewHolder.binding.tvEditReminders.setOnClickListener(v -> {
                    String selectedTime = "";
                    // getSelectedItem returns null when the spinner has no adapter or an empty
                    // one, which the empty daily and weekly cases leave. The time is then the
                    // empty string.
                    if (myViewHolder.binding.spinTimes.getSelectedItem() != null) {
                        selectedTime = myViewHolder.binding.spinTimes.getSelectedItem().toString();

                    }
                    // selectedFrequency is shared, so another row may have written it since this
                    // row changed. Reading the checked id ties the value to this row whenever a
                    // radio is checked. With none checked, the id is -1, matches none of the
                    // three, and the field keeps its last value.
                    int selectedFrequencyId = myViewHolder.binding.rgVitals.getCheckedRadioButtonId();
                    if (selectedFrequencyId == myViewHolder.binding.rbDaily.getId()) {
                        selectedFrequency = "daily";


                    } else if (selectedFrequencyId == myViewHolder.binding.rbWeekly.getId()) {
                        selectedFrequency = "weekly";

                    } else if (selectedFrequencyId == myViewHolder.binding.rbMonthly.getId()) {

                        selectedFrequency = "monthly";
                    }
                    // Writes the bound object back at index i. When the list has not changed since
                    // the bind, that slot already holds this object. When items have moved, slot i
                    // now receives it.
                    vitalPreferenceList.set(i,vitalPreference);

                    ((HomeActivity) context).moveToEditVitalsReminder(selectedFrequency,vitalPreference,selectedTime,vitalPreferenceList,i);
                });

                // Attached last, after the bind has restored the toggle, so only user taps and the
                // checkbox listener's setChecked(false) reach it. It shows or hides the group and
                // writes the reminder status into the model before telling the caller.
                myViewHolder.binding.btnToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        myViewHolder.binding.group.setVisibility(View.VISIBLE);
                        vitalPreferenceList.get(i).setReminder_status("true");
                    } else {
                        myViewHolder.binding.group.setVisibility(View.GONE);
                        vitalPreferenceList.get(i).setReminder_status("false");

                    }
                    // Called after the model has been written, so the caller sees the new reminder
                    // status in the list it is given.
                    onListItemClick.onItemClick(vitalPreferenceList, myViewHolder.binding.btnToggle, i);
                    if (isChecked) {
                        // Turning a reminder on for an unchecked vital also checks it: when status
                        // is null or exactly false, the checkbox is checked and the caller is told
                        // again with the checkbox, so there are two calls, toggle then checkbox.
                        // setChecked does not fire the checkbox's click listener. Status is not
                        // written here, and any other status value skips this step.
                        if((vitalPreferenceList.get(i).getStatus() == null) || (vitalPreferenceList.get(i).getStatus() != null &&
                                vitalPreferenceList.get(i).getStatus().equals("false"))) {
                            myViewHolder.binding.chkVitals.setChecked(true);
                            onListItemClick.onItemClick(vitalPreferenceList, myViewHolder.binding.chkVitals, i);
                        }
                    }
                });

            }
        } catch (Exception e) {
            // The stack trace is the only report. The row stays as far as the bind got before the
            // throw.
            e.printStackTrace();
        }

    }

    /**
     * Writes status into the model at position, remembers the position and status for the next
     * bind, and asks RecyclerView to rebind that row. setBmiItem(2, "false") unchecks and disables
     * row 2. Only one position is remembered, so a call for row 5 after one for row 3 leaves row 3
     * enabled on its next bind. A position outside the list throws IndexOutOfBoundsException
     * before anything is stored.
     */
    public void setBmiItem(int position,String status){

         this.vitalPreferenceList.get(position).setStatus(status);
         this.flag = status;
         this.pos = position;
         // Rebinds only this row. Every other row keeps its current enabled state until it is
         // bound again.
         notifyItemChanged(position);

    }


    @Override
    public int getItemCount() {
        // A null list gives a count of 0, so RecyclerView never calls onBindViewHolder, which
        // reads the list without a null check.
        return vitalPreferenceList != null ? vitalPreferenceList.size() : 0;
    }

    /**
     * Holds only the generated binding and no per-row state. Everything a row needs between binds
     * lives in the adapter's fields or in the model objects.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TrackVitalsItemBinding binding;

        MyViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated root. The bind
            // checks the result for null before using any view.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
