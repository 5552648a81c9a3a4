/*
 * Lets the user edit the reminder schedule of one vital preference, showing a daily, weekly or
 * monthly editor according to the frequency passed in. newInstance packs all inputs into the
 * arguments, onCreate unpacks them, and onViewCreated binds a view model and calls showData, which
 * builds the spinners, grids and reminder list for the chosen frequency. The grid and reminder
 * adapters call back into the listener methods here, which change the shared vitalPreference in
 * place and rebuild adapters as selections change. Pressing Save writes vitalPreference back into
 * listViatl at cardPosition and, when the checks for the current mode pass, passes the whole list
 * to the hosting HomeActivity.
 */
package com.welleren.vcpatient.vital.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.EditRemindersBinding;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.vital.model.OptionsItem;
import com.welleren.vcpatient.vital.model.ReminderTimeItem;
import com.welleren.vcpatient.vital.model.VitalPreference;
import com.welleren.vcpatient.vital.view.adapter.EditReminderAdapter;
import com.welleren.vcpatient.vital.view.adapter.MonthlyEditReminderAdapter;
import com.welleren.vcpatient.vital.view.adapter.MonthlyGridAdapter;
import com.welleren.vcpatient.vital.view.adapter.WeeklyEditReminderAdapter;
import com.welleren.vcpatient.vital.view.adapter.WeeklyGridAdapter;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements the callback interfaces of the day and month grids and of the three reminder
 * adapters, so every adapter built in showData can report taps and edits back here through
 * setCallback or setCallback1.
 */
public class EditVitalsFragment extends BaseFragment implements View.OnClickListener, WeeklyGridAdapter.onDayClickListener, MonthlyGridAdapter.onMonthlyDayClickListener,
        EditReminderAdapter.onDailyUpdate, MonthlyEditReminderAdapter.onMonthlyUpdate, WeeklyEditReminderAdapter.onWeekelyUpdate, MonthlyEditReminderAdapter.updateMonthButton, WeeklyEditReminderAdapter.updateWeekButton {

    /**
     * Read in onCreate from the arguments newInstance puts them in, so a recreated fragment has
     * them too.
     */
    private String frequency_value;
    /**
     * The preference being edited. The listeners change its options, dates and selected flags
     * directly, it is also handed to the weekly and monthly reminder adapters, and onClick stores
     * it into listViatl on save.
     */
    private VitalPreference vitalPreference;
    /**
     * For the daily editor, the option name to preselect in the spinner. For monthly, "Once a
     * month" shows one date spinner and "Twice a month" shows two, and onClick uses the same value
     * to pick its save checks.
     */
    private String selectedSpinnerValue;
    /**
     * Used only to turn the monthly parameters into JSON for the debug log in onViewCreated.
     */
    private final Gson gson = new Gson();
    /**
     * Index in listViatl that onClick overwrites with the edited preference, so it must be a valid
     * index into that list.
     */
    int cardPosition;
    /**
     * Replaced in onCreate by the list from the arguments. The empty list here is only its
     * starting value.
     */
    List<VitalPreference> listViatl = new ArrayList<>();
    private EditRemindersBinding binding;
    /**
     * Set in onAttach and used to build adapters and show toasts. onClick casts it to
     * HomeActivity, so the fragment must be hosted by that activity.
     */
    private Context context;
    EditReminderAdapter editReminderAdapter;
    WeeklyGridAdapter weeklyGridAdapter;
    WeeklyEditReminderAdapter weeklyEditReminderAdapter;
    MonthlyGridAdapter monthlyGridAdapter;
    MonthlyEditReminderAdapter monthlyEditReminderAdapter;
    /**
     * The day string last chosen in the first date spinner. It stays null until that spinner
     * reports a selection, and onClick will not hand the list over while it is null.
     */
    String selectedDate1;
    /**
     * The day string last chosen in the second date spinner, used only in "Twice a month" mode. It
     * is compared with selectedDate1 so the two days differ.
     */
    String selectedDate2;
    /**
     * Rewritten by each pass of the option loops in the date listeners, so after a loop it holds
     * the name of the last option examined, or "" if that option was not selected.
     */
    private String selectedMonthFinal = "";
    /**
     * The option list of the active frequency as returned by getOptions(). Each setSelected call
     * on its items changes that option object, which the preference also reaches.
     */
    private List<OptionsItem> selectedOptionsList = new ArrayList<>();
    /**
     * Option names shown in the daily spinner. onClick treats a non-empty list as enough to save
     * outside the monthly modes.
     */
    private List<String> selectedDailyList = new ArrayList<>();
    private List<String> shortNameList = new ArrayList<>();
    /**
     * Short names of the weekly options already selected when the editor opens. They are passed to
     * WeeklyGridAdapter as the days to show as chosen.
     */
    private List<String> selectedList = new ArrayList<>();
    /**
     * Reminder times of the daily option currently chosen in the spinner, handed to
     * setRecyclerview.
     */
    private List<ReminderTimeItem> reminderTimeItems = new ArrayList<>();
    /**
     * Kept in step with reminderMonthList: entry k of this list is a reminder time of the month
     * whose name is entry k of reminderMonthList.
     */
    private List<ReminderTimeItem> reminderMonthlyItems = new ArrayList<>();
    /**
     * Kept in step with reminderWeeklyList in the same way: each reminder time sits at the same
     * index as the name of its day.
     */
    private List<ReminderTimeItem> reminderWeeklyItems = new ArrayList<>();
    private List<String> reminderMonthList = new ArrayList<>();
    private List<String> reminderWeeklyList = new ArrayList<>();
    /**
     * Weekly options selected when the editor opens. Their reminder times make up the first weekly
     * reminder list.
     */
    private List<OptionsItem> filteredOptionsList = new ArrayList<>();
    /**
     * Gathers the weekly options whose short names arrive in getDataBasedOnDay.
     */
    private List<OptionsItem> filteredListOnDay = new ArrayList<>();
    /**
     * Months selected when the monthly editor opens. selectedMonthlyList holds their short names
     * at the same indexes.
     */
    private List<OptionsItem> filteredMonthlyList = new ArrayList<>();
    private List<String> selectedMonthlyList = new ArrayList<>();
    /**
     * Rebuilt on every month tap in getMonthlyDataBasedOnDay from the months in the tapped grid's
     * list. The two lists below hold their reminder times and names side by side.
     */
    private List<OptionsItem> filterMonthlyDayList = new ArrayList<>();
    private List<ReminderTimeItem> filterReminderMonthlyItems = new ArrayList<>();
    private List<String> filterRemindermonthList = new ArrayList<>();

    /**
     * Name shown in the daily spinner when it last reported a selection.
     */
    String selectedItems = "";
    public String[] daysList = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    /**
     * Day entries offered by both monthly date spinners, swapped for one of the arrays below to
     * match the selected months. Its length is the highest day that can be picked, and position p
     * stands for day p + 1.
     */
    public String[] datesList = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};
    /**
     * Day lists for a 28-day February, a 29-day February, 30-day months and 31-day months, in that
     * order.
     */
    public String[] datesListFeb = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28"};
    public String[] datesListFebLeap = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29"};
    public String[] datesList1 = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
    public String[] datesList2 = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};


    /**
     * The toolbar title, frequency, preference, spinner value, list and card position all go in
     * the arguments bundle, so they are restored with the fragment.
     */
    public static Fragment newInstance(String packageId, String frequency, VitalPreference vitals, String selectedSpinnerValue, List<VitalPreference> staticListViatl, int cardPositionVal) {
        Fragment fragment = new EditVitalsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tool_bar_title", packageId);
        bundle.putString("frequency", frequency);
        bundle.putParcelable("vital_preference", vitals);
        bundle.putString("selected_spinner_value", selectedSpinnerValue);
        // putParcelableArrayList takes an ArrayList, so the list is wrapped in a new one. The set
        // call in onClick then changes this list and not the caller's.
        bundle.putParcelableArrayList("vital_preferences", new ArrayList<>(staticListViatl));
        bundle.putInt("card_position", cardPositionVal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so instances must come from newInstance.
        frequency_value = requireArguments().getString("frequency");
        vitalPreference = requireArguments().getParcelable("vital_preference");
        selectedSpinnerValue = requireArguments().getString("selected_spinner_value");
        listViatl = requireArguments().getParcelableArrayList("vital_preferences");
        cardPosition = requireArguments().getInt("card_position");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_reminders, container, false);
        binding.executePendingBindings();
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view model is made every time the view is created, so none of its state carries
        // over when the view is rebuilt.
        AddVitalViewModel addVitalViewModel = new AddVitalViewModel();
        binding.setViewModel(addVitalViewModel);
        // Turns the monthly parameters into JSON for the log whatever the frequency, so
        // getMonthly() is read even in the daily and weekly editors.
        Log.d("checkForIrdsdsds ", " " + gson.toJson(vitalPreference.getVital_params().getMonthly()));
        binding.btnSave.setOnClickListener(this);
        // Runs after the binding, view model and click listener are in place, since every branch
        // of showData writes to binding views.
        showData();
    }

    /**
     * Compares frequency_value with "daily", "weekly" and "monthly" ignoring case. Any other value
     * leaves the three layouts as the XML sets them and builds no adapter.
     */
    private void showData() {
        if (frequency_value.equalsIgnoreCase("daily")) {
            binding.llDailyView.setVisibility(View.VISIBLE);
            binding.llWeeklyView.setVisibility(View.GONE);
            binding.llMonthlyiew.setVisibility(View.GONE);
            binding.tvTrack.setText(String.format(Locale.ENGLISH, "%s - %s", getString(R.string.edit_reminders), vitalPreference.getName()));
            selectedOptionsList = vitalPreference.getVital_params().getDaily().getOptions();
            // Cleared before filling so that when the view is recreated and showData runs again,
            // the spinner does not list every name twice.
            selectedDailyList.clear();
            for (int i = 0; i < selectedOptionsList.size(); i++) {
                selectedDailyList.add(selectedOptionsList.get(i).getName());
            }
            ArrayAdapter<String> SpinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, selectedDailyList);
            SpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
            // getPosition compares with equals, so the name must match exactly, case included, to
            // be preselected. When nothing matches, getPosition returns -1.
            int spinnerPosition = SpinnerArrayAdapter.getPosition(selectedSpinnerValue);
            binding.tvSpinDaily.setAdapter(SpinnerArrayAdapter);
            binding.tvSpinDaily.setSelection(spinnerPosition);
            // A Spinner reports its first selection after layout, so this listener also runs once
            // on load and fills the reminder list for the preselected option.
            binding.tvSpinDaily.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedItems = binding.tvSpinDaily.getSelectedItem().toString();

                    // Marks every option whose name equals the chosen one, ignoring case, as
                    // selected and clears the rest. Each match also replaces the reminder list
                    // adapter with that option's times.
                    for (int j = 0; j < selectedOptionsList.size(); j++) {
                        if (selectedOptionsList.get(j).getName().equalsIgnoreCase(selectedItems)) {
                            selectedOptionsList.get(j).setSelected(true);
                            reminderTimeItems = selectedOptionsList.get(j).getReminderTime();
                            setRecyclerview(reminderTimeItems, selectedOptionsList.get(j));
                        } else {
                            selectedOptionsList.get(j).setSelected(false);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else if (frequency_value.equalsIgnoreCase("weekly")) {
            binding.llDailyView.setVisibility(View.GONE);
            binding.llWeeklyView.setVisibility(View.VISIBLE);
            binding.llMonthlyiew.setVisibility(View.GONE);
            binding.tvTrack1.setText(String.format(Locale.ENGLISH, "%s - %s", getString(R.string.edit_reminders), vitalPreference.getName()));
            selectedOptionsList = vitalPreference.getVital_params().getWeekly().getOptions();
            // Records the short name of every weekly option, and collects the options already
            // marked selected along with their short names.
            for (int i = 0; i < selectedOptionsList.size(); i++) {
                shortNameList.add(selectedOptionsList.get(i).getShortName());
                if (selectedOptionsList.get(i).isSelected()) {
                    selectedList.add(selectedOptionsList.get(i).getShortName());
                    filteredOptionsList.add(selectedOptionsList.get(i));
                }
            }
            // Flattens the reminder times into two lists of equal length. For example, Mon with
            // two times and Wed with one gives times [Mon-1, Mon-2, Wed-1] and names [Mon, Mon,
            // Wed].
            for (int i = 0; i < filteredOptionsList.size(); i++) {
                for (int j = 0; j < filteredOptionsList.get(i).getReminderTime().size(); j++) {
                    reminderWeeklyItems.add(filteredOptionsList.get(i).getReminderTime().get(j));
                    reminderWeeklyList.add(filteredOptionsList.get(i).getName());
                }
            }

            // The grid gets every weekly option plus the short names to show as chosen. Day taps
            // come back through getDataBasedOnDay.
            weeklyGridAdapter = new WeeklyGridAdapter(context, selectedList, selectedOptionsList);
            binding.rvweeklyView.setAdapter(weeklyGridAdapter);
            weeklyGridAdapter.setCallback(this);
            // The fragment implements both listener interfaces this adapter declares, so both
            // setters below receive it.
            weeklyEditReminderAdapter = new WeeklyEditReminderAdapter(context, filteredOptionsList, reminderWeeklyList, reminderWeeklyItems, vitalPreference);
            binding.rvReminderTime.setAdapter(weeklyEditReminderAdapter);
            // setItemViewCacheSize keeps that many off-screen rows bound rather than sending them
            // back to the recycled pool.
            binding.rvReminderTime.setItemViewCacheSize(filteredOptionsList.size());
            weeklyEditReminderAdapter.setCallback(this);
            weeklyEditReminderAdapter.setCallback1(this);

        } else if (frequency_value.equalsIgnoreCase("monthly")) {
            binding.llDailyView.setVisibility(View.GONE);
            binding.llWeeklyView.setVisibility(View.GONE);
            binding.llMonthlyiew.setVisibility(View.VISIBLE);

            binding.tvTrack2.setText(String.format(Locale.ENGLISH, "%s - %s", getString(R.string.edit_reminders), vitalPreference.getName()));
            selectedOptionsList = vitalPreference.getVital_params().getMonthly().getOptions();
            // Collects the months marked selected. filteredMonthlyList and selectedMonthlyList
            // stay in step.
            for (int i = 0; i < selectedOptionsList.size(); i++) {
                if (selectedOptionsList.get(i).isSelected()) {
                    filteredMonthlyList.add(selectedOptionsList.get(i));
                    selectedMonthlyList.add(selectedOptionsList.get(i).getShortName());
                }
            }
            // Collects the short names of the selected months separated by commas, for example
            // "Jan,Apr,", for the contains checks below.
            StringBuilder stringBuilder = new StringBuilder();
            // In "Once a month" mode only the first reminder time of each month is listed. get(0)
            // throws on an empty list, so every selected month needs at least one time.
            if (selectedSpinnerValue.equalsIgnoreCase("Once a month")) {
                for (int i = 0; i < filteredMonthlyList.size(); i++) {
                    reminderMonthlyItems.add(filteredMonthlyList.get(i).getReminderTime().get(0));
                    reminderMonthList.add(filteredMonthlyList.get(i).getName());
                    stringBuilder.append(filteredMonthlyList.get(i).getShortName()).append(",");
                }
                binding.date2Lay.setVisibility(View.GONE);
                binding.date1Text.setText("Date");
                binding.date1Lay.setVisibility(View.VISIBLE);
            } else {
                // In "Twice a month" mode every reminder time is listed, and a short name is added
                // once per time, so Jan with two times adds "Jan,Jan,".
                binding.date1Text.setText("Date1");
                for (int i = 0; i < filteredMonthlyList.size(); i++) {
                    for (int j = 0; j < filteredMonthlyList.get(i).getReminderTime().size(); j++) {
                        reminderMonthlyItems.add(filteredMonthlyList.get(i).getReminderTime().get(j));
                        reminderMonthList.add(filteredMonthlyList.get(i).getName());
                        stringBuilder.append(filteredMonthlyList.get(i).getShortName()).append(",");
                    }
                }
                binding.date2Lay.setVisibility(View.VISIBLE);
                binding.date1Lay.setVisibility(View.VISIBLE);
            }

            // pick the day list that fits the selected months
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // The groups are tried in order and the first match wins. For "Apr,Feb," no 31-day
            // month matches but Apr does, so 30 days are offered. A selection that mixes Jan with
            // anything offers 31. If no month is selected, datesList keeps its earlier value,
            // which starts at 31 entries.
            if (stringBuilder.toString().contains("Mar") || stringBuilder.toString().contains("May") || stringBuilder.toString().contains("Jul") ||
                    stringBuilder.toString().contains("Aug") || stringBuilder.toString().contains("Oct") || stringBuilder.toString().contains("Dec")
                    || stringBuilder.toString().contains("Jan")) {
                datesList = datesList2;
            } else if (stringBuilder.toString().contains("Apr") || stringBuilder.toString().contains("Sep") || stringBuilder.toString().contains("Nov") ||
                    stringBuilder.toString().contains("Jun")) {
                datesList = datesList1;
            } else if ((currentYear % 400 == 0) || ((currentYear % 4 == 0) && (currentYear % 100 != 0) && (stringBuilder.toString().contains("Feb")))) {
                datesList = datesListFebLeap;
            } else if (stringBuilder.toString().contains("Feb")) {
                datesList = datesListFeb;
            } else if (stringBuilder.toString().contains("Feb")) {
                datesList = datesListFeb;
            }
            // The grid gets every monthly option, the short names to show as chosen, and the mode.
            // Month taps come back through getMonthlyDataBasedOnDay.
            monthlyGridAdapter = new MonthlyGridAdapter(context, selectedMonthlyList, selectedOptionsList, selectedSpinnerValue);
            binding.rvmonthlyView.setAdapter(monthlyGridAdapter);
            monthlyGridAdapter.setCallback(this);

            // A single adapter serves both date spinners, so they always offer the same range of
            // days.
            ArrayAdapter<String> SpinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, datesList);
            SpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_custom_font_item);

            binding.date1.setAdapter(SpinnerArrayAdapter);
            binding.date2.setAdapter(SpinnerArrayAdapter);
            // Preselects the stored days from the date entry whose name matches the mode. Stored
            // days start at 1 and spinner positions at 0, so a stored "15" selects position 14.
            // parseInt throws unless each stored day is a decimal number.
            for (int i = 0; i < vitalPreference.getVital_params().getMonthly().getDates().size(); i++) {
                if (selectedSpinnerValue.equalsIgnoreCase("Once a month")) {
                    if (vitalPreference.getVital_params().getMonthly().getDates().get(i).getName().equalsIgnoreCase("Once a month")) {
                        if (vitalPreference.getVital_params().getMonthly().getDates().get(i).getDays() != null) {
                            binding.date1.setSelection(Integer.parseInt(vitalPreference.getVital_params().getMonthly().getDates().get(i).getDays()[0]) - 1);
                        } else {

                            binding.date1.setSelection(0);
                        }
                    }
                } else if (selectedSpinnerValue.equalsIgnoreCase("Twice a month")) {
                    if (vitalPreference.getVital_params().getMonthly().getDates().get(i).getName().equalsIgnoreCase("Twice a month")) {
                        if (vitalPreference.getVital_params().getMonthly().getDates().get(i).getDays() != null && vitalPreference.getVital_params().getMonthly().getDates().get(i).getDays().length > 0) {
                            binding.date1.setSelection(Integer.parseInt(vitalPreference.getVital_params().getMonthly().getDates().get(i).getDays()[0]) - 1);
                            binding.date2.setSelection(Integer.parseInt(vitalPreference.getVital_params().getMonthly().getDates().get(i).getDays()[1]) - 1);
                        } else {

                            binding.date1.setSelection(0);
                            binding.date2.setSelection(0);
                        }
                    }
                }
            }

            // These are the arrays written into the monthly date entries. Both listeners share
            // dates1, with date1 writing index 0 and date2 writing index 1, so the stored pair
            // always holds the latest value of each spinner. Both arrays start at "1".
            String[] dates = {"1"};
            String[] dates1 = {"1", "1"};
            // Like the daily spinner, this listener also runs after the first layout, which sets
            // selectedDate1 from the preselected day.
            binding.date1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedDate1 = binding.date1.getSelectedItem().toString();
                    // Until date2 reports a selection, selectedDate2 is null, and
                    // equalsIgnoreCase(null) returns false, so this check passes.
                    if (!selectedDate1.equalsIgnoreCase(selectedDate2)) {

                        // Checks the chosen day against each selected month's length. For example,
                        // with Apr selected and day 31, 31 > 30, so a toast is shown, the spinner
                        // goes back to position 0 (day 1), and break stops checking the remaining
                        // months.
                        for (int i = 0; i < vitalPreference.getVital_params().getMonthly().getOptions().size(); i++) {
                            int currentYearOption = Calendar.getInstance().get(Calendar.YEAR);
                            if (vitalPreference.getVital_params().getMonthly().getOptions().get(i).isSelected()) {
                                selectedMonthFinal = vitalPreference.getVital_params().getMonthly().getOptions().get(i).getName();
                            } else {
                                selectedMonthFinal = "";
                            }

                            if (selectedMonthFinal != null) {
                                if ((currentYearOption % 400 == 0) || ((currentYearOption % 4 == 0) && (currentYearOption % 100 != 0) && (selectedMonthFinal.contains("Feb")))) {
                                    if (Integer.parseInt(selectedDate1) > 29) {
                                        Toast.makeText(context, "Please select a valid date for the monthly reminder", Toast.LENGTH_SHORT).show();
                                        binding.date1.setSelection(0);
                                        break;
                                    }
                                } else if (selectedMonthFinal.contains("Feb") && Integer.parseInt(selectedDate1) > 28) {
                                    Toast.makeText(context, "Please select a valid date for the monthly reminder", Toast.LENGTH_SHORT).show();
                                    binding.date1.setSelection(0);
                                    break;
                                }
                                if (selectedMonthFinal.contains("Apr") || selectedMonthFinal.contains("Sep") || selectedMonthFinal.contains("Nov") || selectedMonthFinal.contains("Jun")) {
                                    if (Integer.parseInt(selectedDate1) > 30) {
                                        Toast.makeText(context, "Please select a valid date for the monthly reminder", Toast.LENGTH_SHORT).show();

                                        binding.date1.setSelection(0);
                                        break;

                                    }
                                }
                                if (selectedMonthFinal.contains("Mar") || selectedMonthFinal.contains("May") || selectedMonthFinal.contains("Jul") ||
                                        selectedMonthFinal.contains("Aug") || selectedMonthFinal.contains("Oct") || selectedMonthFinal.contains("Dec")
                                        || selectedMonthFinal.contains("Jan")) {
                                    datesList = null;
                                    datesList = datesList2;
                                }

                            }


                        }
                        // Writes the chosen day into the date entry for the current mode and marks
                        // that entry selected.
                        for (int j = 0; j < vitalPreference.getVital_params().getMonthly().getDates().size(); j++) {
                            if (selectedSpinnerValue.equalsIgnoreCase("Twice a month")) {
                                if (vitalPreference.getVital_params().getMonthly().getDates().get(j).getName().equalsIgnoreCase("Twice a month")) {
                                    dates1[0] = selectedDate1;
                                    vitalPreference.getVital_params().getMonthly().getDates().get(j).setDays(dates1);
                                    vitalPreference.getVital_params().getMonthly().getDates().get(j).setIs_selected(true);
                                    vitalPreference.getVital_params().getMonthly().getDates().get(j).setName(selectedSpinnerValue);

                                }


                            } else if (selectedSpinnerValue.equalsIgnoreCase("Once a month")) {
                                dates[0] = selectedDate1;
                                if (vitalPreference.getVital_params().getMonthly().getDates().get(j).getName().equalsIgnoreCase("Once a month")) {
                                    vitalPreference.getVital_params().getMonthly().getDates().get(j).setDays(dates);
                                    vitalPreference.getVital_params().getMonthly().getDates().get(j).setIs_selected(true);
                                    vitalPreference.getVital_params().getMonthly().getDates().get(j).setName(selectedSpinnerValue);
                                }

                                // In "Once a month" mode the "Twice a month" entry is marked
                                // unselected, so only the entry for the current mode stays
                                // selected.
                                if (vitalPreference.getVital_params().getMonthly().getDates().get(j).getName().equalsIgnoreCase("Twice a month")) {
                                    vitalPreference.getVital_params().getMonthly().getDates().get(j).setIs_selected(false);
                                }
                            }

                        }
                    } else {
                        // A day equal to the second date puts this spinner back to position 0,
                        // which is day 1.
                        binding.date1.setSelection(0);
                        Toast.makeText(context, "First date and second date should not be same", Toast.LENGTH_SHORT).show();

                    }
                    // monthlyEditReminderAdapter is only assigned at the end of showData. Spinner
                    // selection callbacks run after layout, by which time the field is set.
                    monthlyEditReminderAdapter.notifyDataSetChanged();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Mirrors the date1 listener, but only updates the "Twice a month" entry, because the
            // second spinner is shown only in that mode.
            binding.date2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    selectedDate2 = binding.date2.getSelectedItem().toString();
                    // Any clash resets this spinner rather than date1, so the first date is kept.
                    if (selectedDate2.equalsIgnoreCase(selectedDate1)) {
                        binding.date2.setSelection(0);
                        Toast.makeText(context, "First date and second date should not be same", Toast.LENGTH_SHORT).show();
                    } else {

                        for (int i = 0; i < vitalPreference.getVital_params().getMonthly().getOptions().size(); i++) {
                            int currentYearOption = Calendar.getInstance().get(Calendar.YEAR);
                            if (vitalPreference.getVital_params().getMonthly().getOptions().get(i).isSelected()) {
                                selectedMonthFinal = vitalPreference.getVital_params().getMonthly().getOptions().get(i).getName();
                            } else {
                                selectedMonthFinal = "";
                            }

                            if (selectedMonthFinal != null) {
                                if ((currentYearOption % 400 == 0) || ((currentYearOption % 4 == 0) && (currentYearOption % 100 != 0) && (selectedMonthFinal.contains("Feb")))) {
                                    if (Integer.parseInt(selectedDate2) > 29) {
                                        Toast.makeText(context, "Please select a valid date for the monthly reminder", Toast.LENGTH_SHORT).show();

                                        binding.date2.setSelection(0);
                                        break;
                                    }

                                } else if (selectedMonthFinal.contains("Feb") && Integer.parseInt(selectedDate2) > 28) {
                                    Toast.makeText(context, "Please select a valid date for the monthly reminder", Toast.LENGTH_SHORT).show();

                                    binding.date2.setSelection(0);
                                    break;

                                }
                                if (selectedMonthFinal.contains("Apr") || selectedMonthFinal.contains("Sep") || selectedMonthFinal.contains("Nov") || selectedMonthFinal.contains("Jun")) {
                                    if (Integer.parseInt(selectedDate2) > 30) {
                                        Toast.makeText(context, "Please select a valid date for the monthly reminder", Toast.LENGTH_SHORT).show();

                                        binding.date2.setSelection(0);
                                        break;

                                    }
                                }
                                if (selectedMonthFinal.contains("Mar") || selectedMonthFinal.contains("May") || selectedMonthFinal.contains("Jul") ||
                                        selectedMonthFinal.contains("Aug") || selectedMonthFinal.contains("Oct") || selectedMonthFinal.contains("Dec")
                                        || selectedMonthFinal.contains("Jan")) {
                                    datesList = null;
                                    datesList = datesList2;
                                }

                            }
                            // This loop sits inside the option loop, so it runs once per monthly
                            // option. Each run writes the same pair of days.
                            for (int j = 0; j < vitalPreference.getVital_params().getMonthly().getDates().size(); j++) {


                                if (selectedSpinnerValue.equalsIgnoreCase("Twice a month")) {
                                    if (vitalPreference.getVital_params().getMonthly().getDates().get(j).getName().equalsIgnoreCase("Twice a month")) {
                                        dates1[1] = selectedDate2;
                                        vitalPreference.getVital_params().getMonthly().getDates().get(j).setDays(dates1);
                                        vitalPreference.getVital_params().getMonthly().getDates().get(j).setIs_selected(true);
                                        vitalPreference.getVital_params().getMonthly().getDates().get(j).setName(selectedSpinnerValue);


                                    }


                                }
                            }

                        }
                    }
                    monthlyEditReminderAdapter.notifyDataSetChanged();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Starts selectedMonthFinal as the name of the first month in the reminder list, if
            // there is one.
            if (reminderMonthList.size() > 0) {
                selectedMonthFinal = reminderMonthList.get(0);
            }
            // Receives the two in-step lists built above. The fragment registers through both
            // setters because it implements both of the adapter's listener interfaces.
            monthlyEditReminderAdapter = new MonthlyEditReminderAdapter(context, reminderMonthlyItems, reminderMonthList, selectedSpinnerValue, vitalPreference);
            binding.rvReminderTime.setAdapter(monthlyEditReminderAdapter);
            binding.rvReminderTime.setItemViewCacheSize(reminderMonthlyItems.size());
            monthlyEditReminderAdapter.setCallback(this);
            monthlyEditReminderAdapter.setCallback1(this);
        }
    }


    /**
     * The preference goes into listViatl before any check, so the list is updated even when it is
     * not handed over. "Once a month" needs only date1 to have reported. "Twice a month" needs two
     * different days. Any other spinner value needs a non-empty weekly reminder list or daily name
     * list.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave) {
            // set throws IndexOutOfBoundsException if cardPosition is not a valid index into
            // listViatl.
            listViatl.set(cardPosition, vitalPreference);
            if (selectedSpinnerValue.equalsIgnoreCase("Once a month")) {
                if (selectedDate1 != null) {
                    ((HomeActivity) context).receiveVitalPreferenceData(listViatl);

                }

            } else if (selectedSpinnerValue.equalsIgnoreCase("Twice a month")) {

                if (selectedDate1 != null && selectedDate2 != null && !selectedDate1.equalsIgnoreCase(selectedDate2)) {
                    ((HomeActivity) context).receiveVitalPreferenceData(listViatl);
                }
            } else {
                if (reminderWeeklyList.size() > 0 || selectedDailyList.size() > 0) {
                    ((HomeActivity) context).receiveVitalPreferenceData(listViatl);

                } else {
                    Toast.makeText(context, "First date and second date should not be same", Toast.LENGTH_SHORT).show();

                }
            }

        }

    }


    /**
     * Builds a new adapter on each call, replacing whatever the recycler showed. The daily spinner
     * listener calls it with the chosen option's reminder times.
     */
    public void setRecyclerview(List<ReminderTimeItem> reminderTimeItems, OptionsItem optionsItems) {
        editReminderAdapter = new EditReminderAdapter(context, reminderTimeItems, optionsItems);
        binding.rvReminderTime.setAdapter(editReminderAdapter);
        binding.rvReminderTime.setItemViewCacheSize(reminderTimeItems.size());
        editReminderAdapter.setCallback(this);
    }

    /**
     * Called by the weekly grid with the short names of the chosen days, for example ["Mon",
     * "Wed"]. It collects the options with those short names, flattens their times into the two
     * in-step weekly lists, and shows them in a new adapter.
     */
    @Override
    public void getDataBasedOnDay(List<String> list) {
        // Empties the current adapter before the lists it was showing are cleared and refilled.
        weeklyEditReminderAdapter.clear();
        for (int i = 0; i < selectedOptionsList.size(); i++) {

            if (list.contains(selectedOptionsList.get(i).getShortName())) {
                filteredListOnDay.add(selectedOptionsList.get(i));
            }
        }
        reminderWeeklyList.clear();
        reminderWeeklyItems.clear();
        for (int i = 0; i < filteredListOnDay.size(); i++) {
            for (int j = 0; j < filteredListOnDay.get(i).getReminderTime().size(); j++) {
                reminderWeeklyItems.add(filteredListOnDay.get(i).getReminderTime().get(j));
                reminderWeeklyList.add(filteredListOnDay.get(i).getName());
            }
        }

        weeklyEditReminderAdapter = new WeeklyEditReminderAdapter(context, filteredListOnDay, reminderWeeklyList, reminderWeeklyItems, vitalPreference);
        binding.rvReminderTime.setAdapter(weeklyEditReminderAdapter);
        binding.rvReminderTime.setItemViewCacheSize(filteredListOnDay.size());
        weeklyEditReminderAdapter.setCallback(this);
        weeklyEditReminderAdapter.setCallback1(this);
    }

    /**
     * Called by the monthly grid when a month is tapped. list holds the short names of the chosen
     * months, selected is the tapped month's new state, and daysOfWeek is its short name, which is
     * compared with getShortName below.
     */
    @Override
    public void getMonthlyDataBasedOnDay(List<String> list, boolean selected, String daysOfWeek, String pos) {
        monthlyEditReminderAdapter.clear();
        filterMonthlyDayList.clear();
        // Remembers the tapped month so the date checks that follow have a current month.
        selectedMonthFinal=daysOfWeek;
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the chosen short names, for example "Jan,Feb,", for the same month-length choice
        // made in showData.
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i)).append(",");
        }

        if (stringBuilder.toString().contains("Mar") || stringBuilder.toString().contains("May") || stringBuilder.toString().contains("Jul") ||
                stringBuilder.toString().contains("Aug") || stringBuilder.toString().contains("Oct") || stringBuilder.toString().contains("Dec")
                || stringBuilder.toString().contains("Jan")) {
            datesList = datesList2;
        } else if (stringBuilder.toString().contains("Apr") || stringBuilder.toString().contains("Sep") || stringBuilder.toString().contains("Nov") ||
                stringBuilder.toString().contains("Jun")) {
            datesList = datesList1;
        } else if ((currentYear % 400 == 0) || ((currentYear % 4 == 0) && (currentYear % 100 != 0) && (stringBuilder.toString().contains("Feb")))) {
            datesList = datesListFebLeap;
        } else if (stringBuilder.toString().contains("Feb")) {
            datesList = datesListFeb;
        } else if (stringBuilder.toString().contains("Feb")) {
            datesList = datesListFeb;
        }
        ArrayAdapter<String> SpinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_font_item, datesList);
        SpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_custom_font_item);
        // Both current days are read before setAdapter replaces the spinner entries. Each spinner
        // must have a selected item here.
        int selectedDate1Val = Integer.parseInt(binding.date1.getSelectedItem().toString());
        int selectedDate2Val = Integer.parseInt(binding.date2.getSelectedItem().toString());

        binding.date1.setAdapter(SpinnerArrayAdapter);
        binding.date2.setAdapter(SpinnerArrayAdapter);

        // keep the previous selections when they still fit the new day list
        if (selectedDate1Val > datesList.length) {
            // For example, with date1 at 31 and a new 28-day list, 31 > 28, so date1 goes back to
            // day 1, while a date2 of 15 stays at position 14.
            binding.date1.setSelection(0);
        } else {
            binding.date1.setSelection(selectedDate1Val - 1);
        }

        if (selectedDate2Val > datesList.length) {
            binding.date2.setSelection(0);
        } else {
            binding.date2.setSelection(selectedDate2Val - 1);

        }

        // When a month is cleared, every option whose short name is contained in daysOfWeek is
        // marked unselected. The same index i is used on getMonthly().getOptions(), so that list
        // and selectedOptionsList must be in the same order.
        if (!selected) {
            for (int i = 0; i < selectedOptionsList.size(); i++) {
                if (daysOfWeek.contains(selectedOptionsList.get(i).getShortName())) {
                    vitalPreference.getVital_params().getMonthly().getOptions().get(i).setSelected(false);
                }
            }

        }


        // Rebuilds the list of chosen months; filterMonthlyDayList was emptied at the start of
        // this method.
        for (int i = 0; i < selectedOptionsList.size(); i++) {

            if (list.contains(selectedOptionsList.get(i).getShortName())) {
                filterMonthlyDayList.add(selectedOptionsList.get(i));
            }
        }

        // In "Once a month" mode each chosen month adds only its first reminder time, so each
        // needs at least one. The tapped month's selected flag is set to the new state.
        if (selectedSpinnerValue.equalsIgnoreCase("Once a month")) {
            for (int i = 0; i < filterMonthlyDayList.size(); i++) {
                // An empty daysOfWeek means no single month was tapped, so no flags change and
                // only the lists are rebuilt.
                if (!daysOfWeek.equalsIgnoreCase("")) {
                    if (daysOfWeek.equalsIgnoreCase(filterMonthlyDayList.get(i).getShortName())) {
                        filterMonthlyDayList.get(i).setSelected(selected);

                    }
                }
                filterReminderMonthlyItems.add(filterMonthlyDayList.get(i).getReminderTime().get(0));
                filterRemindermonthList.add(filterMonthlyDayList.get(i).getName());

                monthlyEditReminderAdapter = new MonthlyEditReminderAdapter(context, filterReminderMonthlyItems, filterRemindermonthList, selectedSpinnerValue, vitalPreference);
                binding.rvReminderTime.setAdapter(monthlyEditReminderAdapter);
                binding.rvReminderTime.setItemViewCacheSize(filterReminderMonthlyItems.size());
                monthlyEditReminderAdapter.setCallback(this);
                monthlyEditReminderAdapter.setCallback1(this);

            }
        } else {
            // In "Twice a month" mode every reminder time of each chosen month is added, with the
            // month's name at the same index.
            for (int i = 0; i < filterMonthlyDayList.size(); i++) {
                if (!daysOfWeek.equalsIgnoreCase("")) {
                    if (daysOfWeek.equalsIgnoreCase(filterMonthlyDayList.get(i).getShortName())) {
                        filterMonthlyDayList.get(i).setSelected(selected);

                    }
                }

                for (int j = 0; j < filterMonthlyDayList.get(i).getReminderTime().size(); j++) {
                    filterReminderMonthlyItems.add(filterMonthlyDayList.get(i).getReminderTime().get(j));
                    filterRemindermonthList.add(filterMonthlyDayList.get(i).getName());
                    monthlyEditReminderAdapter = new MonthlyEditReminderAdapter(context, filterReminderMonthlyItems, filterRemindermonthList, selectedSpinnerValue, vitalPreference);
                    binding.rvReminderTime.setAdapter(monthlyEditReminderAdapter);
                    binding.rvReminderTime.setItemViewCacheSize(filterReminderMonthlyItems.size());
                    monthlyEditReminderAdapter.setCallback(this);
                    monthlyEditReminderAdapter.setCallback1(this);


                }
            }
        }

    }



    /**
     * Called when a daily reminder changes. It makes daily the only frequency marked selected and
     * sets the reminder status to the string "true".
     */
    @Override
    public void getupdateDayData(List<ReminderTimeItem> list, OptionsItem reminderTime) {
        vitalPreference.getVital_params().getDaily().setSelected(true);
        vitalPreference.getVital_params().getMonthly().setSelected(false);
        vitalPreference.getVital_params().getWeekly().setSelected(false);
        vitalPreference.setReminder_status("true");
    }

    /**
     * Called when a monthly reminder changes. It makes monthly the only frequency marked selected.
     */
    @Override
    public void getupdateMonthData(List<ReminderTimeItem> list) {

        vitalPreference.getVital_params().getMonthly().setSelected(true);
        vitalPreference.getVital_params().getWeekly().setSelected(false);
        vitalPreference.getVital_params().getDaily().setSelected(false);
        vitalPreference.setReminder_status("true");

    }

    /**
     * Called when a weekly reminder changes. It makes weekly the only frequency marked selected.
     */
    @Override
    public void getUpdateWeekData(List<ReminderTimeItem> list) {
        vitalPreference.getVital_params().getWeekly().setSelected(true);
        vitalPreference.getVital_params().getMonthly().setSelected(false);
        vitalPreference.getVital_params().getDaily().setSelected(false);
        vitalPreference.setReminder_status("true");
    }

    /**
     * Called by the monthly reminder adapter. It sets the given state on every option whose name
     * contains the string, so a shorter string can match more than one option. It then rebuilds
     * the grid so the tiles show the change.
     */
    @Override
    public void updateMonthButton(String list, boolean checked) {

        for (int i = 0; i < selectedOptionsList.size(); i++) {
            if (selectedOptionsList.get(i).getName().contains(list)) {
                selectedOptionsList.get(i).setSelected(checked);
            }
        }
        monthlyGridAdapter = new MonthlyGridAdapter(context, selectedMonthlyList, selectedOptionsList, selectedSpinnerValue);
        binding.rvmonthlyView.setAdapter(monthlyGridAdapter);
        monthlyGridAdapter.setCallback(this);

    }

    /**
     * The weekly version: it sets the state on every option whose name contains the string, then
     * rebuilds the day grid from selectedList and the updated options.
     */
    @Override
    public void getUpdateWeekButton(String strng, boolean checked) {
        for (int i = 0; i < selectedOptionsList.size(); i++) {
            if (selectedOptionsList.get(i).getName().contains(strng)) {
                selectedOptionsList.get(i).setSelected(checked);
            }
        }
        weeklyGridAdapter = new WeeklyGridAdapter(context, selectedList, selectedOptionsList);
        binding.rvweeklyView.setAdapter(weeklyGridAdapter);
        weeklyGridAdapter.setCallback(this);

    }
}
