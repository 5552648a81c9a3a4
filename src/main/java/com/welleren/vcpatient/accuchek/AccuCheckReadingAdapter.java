/*
 * Shows glucose-meter readings in a list so the user can pick some as vitals. The constructor
 * keeps only readings taken after the visit time when the visit has a date, reverses the kept
 * order and removes readings with equal timestamps, leaving arr_Final as the displayed list. Each
 * row's checkbox creates a VitalDataRequest, the radio group writes the reading into V013, V010 or
 * V011, and the insulin box writes V014. Per-row choices are kept in maps keyed by adapter
 * position, so recycled rows can be restored. Every change passes the whole vitalDataList set to
 * AccuChekReadingListener.
 */
package com.welleren.vcpatient.accuchek;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.view.HomeCareAppointmentDetailFragment;
import com.welleren.vcpatient.ble.GlucoseMeasurement;
import com.welleren.vcpatient.databinding.AddAccucheckListItemBinding;
import com.welleren.vcpatient.vital.model.VisitVitalsModel;
import com.welleren.vcpatient.vital.model.requestModel.VitalDataRequest;
import com.welleren.vcpatient.vital.view.AccuChekReadingListener;
import com.welleren.vcpatient.vital.view.AddVitalFragment;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public class AccuCheckReadingAdapter extends RecyclerView.Adapter<AccuCheckReadingAdapter.MyViewHolder> {
    Context parent;
    ArrayList<GlucoseMeasurement> arr;
    /**
     * Displayed list. It is rebuilt in the constructor and getItemCount reads it, so every
     * position used in binding and in the row maps indexes this list.
     */
    ArrayList<GlucoseMeasurement> arr_Final;
    /**
     * Holds the kept readings in reverse order before duplicate removal.
     */
    ArrayList<GlucoseMeasurement> arr_Final1 = new ArrayList<>();
    /**
     * Holds the readings left after duplicate removal; arr_Final ends up pointing at this list
     * when any reading was kept.
     */
    ArrayList<GlucoseMeasurement> arr_Final2 = new ArrayList<>();
    /**
     * Set to 1 while scanning when a reading's timestamp already appears in arr_Final2.
     */
    int flag1 = 0;
    /**
     * Date strings recorded when a row is set to the random category. removeArrayData takes
     * entries out again.
     */
    HashSet<String> vitalDateList = new HashSet<>();
    /**
     * Requests handed to the listener on every change. Entries are added from the radio, random
     * and insulin paths and removed when a row is unchecked.
     */
    HashSet<VitalDataRequest> vitalDataList = new HashSet<>();
    VitalDataRequest vitalDataRequest;
    /**
     * Per-row state keyed by adapter position. onBindViewHolder reads these maps to restore the
     * checkbox, the radio choice and the insulin text.
     */
    HashMap<Integer, VitalDataRequest> rowRequests = new HashMap<>();
    HashMap<Integer, Integer> rowCategories = new HashMap<>();
    HashMap<Integer, String> rowInsulin = new HashMap<>();
    /**
     * Overwritten for each reading, so it holds the last formatted date.
     */
    String server_date = "";
    /**
     * Loop index over arr, used only by the constructor's filtering loop.
     */
    int position = 0;
    AddVitalFragment addVitalFragment = new AddVitalFragment();
    HomeCareAppointmentDetailFragment homeCareAppointmentDetailFragment = new HomeCareAppointmentDetailFragment();
    String fragment;
    AlertDialog dialog;
    /**
     * Taken from the first non-empty value of V010, V011 or V013, in that order, and truncated:
     * "142.7" gives 142. It stays 0 when the model is null or all three are empty.
     */
    int previous_glucose_value;
    /**
     * Result of visit time compareTo reading time. A negative value means the reading is later
     * than the visit.
     */
    int comp_time;
    /**
     * Gets one formatted date per reading in arr, in arr's order, whether or not the reading
     * passes the filter.
     */
    ArrayList<String> datesList;
    String randomValue = "", fastingVlaue = "", ppValue = "",insulin_quantity="";
    AccuChekReadingListener accuChekReadingListener;

    public AccuCheckReadingAdapter(String fragment, Context parent, ArrayList<GlucoseMeasurement> arrs,
                                   AccuChekReadingListener accuChekReadingListener,
                                   VisitVitalsModel visitVitalsModel, AlertDialog dialog) {
        this.parent = parent;
        this.arr = arrs;
        this.fragment = fragment;
        this.dialog = dialog;
        this.datesList = new ArrayList<>();
        this.accuChekReadingListener = accuChekReadingListener;

        if (visitVitalsModel != null && visitVitalsModel.getV010() != null
                && !visitVitalsModel.getV010().equalsIgnoreCase("")) {
            // Double.valueOf needs numeric text; a non-numeric value throws NumberFormatException
            // out of the constructor.
            previous_glucose_value = Double.valueOf(visitVitalsModel.getV010()).intValue();
        } else if (visitVitalsModel != null
                && visitVitalsModel.getV011() != null
                && !visitVitalsModel.getV011().equalsIgnoreCase("")
        ) {
            previous_glucose_value = Double.valueOf(visitVitalsModel.getV011()).intValue();
        } else if (visitVitalsModel != null
                && visitVitalsModel.getV013() != null
                && !visitVitalsModel.getV013().equalsIgnoreCase("")
        ) {
            previous_glucose_value = Double.valueOf(visitVitalsModel.getV013()).intValue();
        }

        // Formatting a Date with this pattern and parsing it back drops the milliseconds, because
        // the pattern stops at seconds: 10:15:30.450 becomes 10:15:30.000.
        DateFormat defaultTimeZone = new SimpleDateFormat(" EEE MMM dd HH:mm:ss zzzz yyyy");
        this.arr_Final = new ArrayList<>();
        if (arr != null && arr.size() > 0) {
            position = 0;
            // carried over between readings
            String dateFormatted = "";
            while (position < arr.size() && arr != null) {
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'");

                DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date utc = null;
                try {
                    // utc is the reading's local time at whole seconds. It stays null if
                    // convertDate returned an empty string and parsing failed.
                    utc = df1.parse(convertDate(arr.get(position).timestamp));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Date default_fomat = null;
                try {
                    default_fomat = defaultTimeZone.parse(defaultTimeZone.format(arr.get(position).timestamp));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {

                    if (default_fomat != null) {
                        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        dateFormatted = out.format(default_fomat);
                        SimpleDateFormat outDate = new SimpleDateFormat("d MMM yyyy");
                        server_date = outDate.format(default_fomat);
                    }
                    // Added for every reading. If default_fomat is null, the previous reading's
                    // date is added again.
                    datesList.add(dateFormatted);
                    df1.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                    df.setTimeZone(TimeZone.getTimeZone("UTC"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DateFormat df_server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'");

                try {
                    if (visitVitalsModel != null && visitVitalsModel.getDate() != null) {
                        // df_server has no time zone set and treats the trailing Z as literal
                        // text, so the server's UTC digits are read as device-local wall time.
                        Date date = df_server.parse(visitVitalsModel.getDate());
                        String visitDate = null;
                        if (date != null) {
                            SimpleDateFormat outDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            visitDate = outDate.format(date);
                        }
                        df1.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

                        df.setTimeZone(TimeZone.getTimeZone("UTC"));

                        DateFormat df_glucose = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'");
                        Date date1 = null;
                        if (utc != null) {
                            // df renders utc in UTC, and df_glucose reads those digits back as
                            // local time, so both sides of the comparison use UTC wall-clock
                            // digits. Example: on a UTC+5:30 device, a reading at 10:00 local
                            // becomes 04:30.
                            String output = df.format(utc);
                            date1 = df_glucose.parse(output);
                        }

                        // Timestamp.valueOf needs the yyyy-MM-dd HH:mm:ss text produced just
                        // above.
                        Timestamp timestamp = Timestamp.valueOf(visitDate);
                        if (date1 != null) {
                            SimpleDateFormat outDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            dateFormatted = outDate.format(date1);
                        }
                        Timestamp timestamp2 = Timestamp.valueOf(dateFormatted);
                        comp_time = timestamp.compareTo(timestamp2);
                        // Only readings strictly after the visit are kept. With a visit at 09:00,
                        // a reading at 09:30 gives a negative value and is kept, while readings at
                        // 08:00 or exactly 09:00 are dropped.
                        if (visitVitalsModel.getDate() != null && comp_time < 0) {

                            // UpdateUi(0, dialog) runs once per kept reading. A fragment value
                            // other than "Vital" or "HomeCare" skips the call but still keeps the
                            // reading.
                            if (fragment.equalsIgnoreCase("Vital")) {
                                addVitalFragment.UpdateUi(0, dialog);
                            } else if (fragment.equalsIgnoreCase("HomeCare")) {
                                homeCareAppointmentDetailFragment.UpdateUi(0, dialog);
                            }

                            arr_Final.add(arr.get(position));
                        }
                    } else {
                        // Without a visit date, every reading is kept unfiltered.
                        arr_Final.add(arr.get(position));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                position++;
            }
        } else if (arr_Final.size() == 0) {
            if (fragment.equalsIgnoreCase("Vital")) {
                addVitalFragment.UpdateUi(1, dialog);
            } else if (fragment.equalsIgnoreCase("HomeCare")) {
                homeCareAppointmentDetailFragment.UpdateUi(1, dialog);
            }

        }
        // Reports 1 when no reading survived, whether arr was empty or every reading was at or
        // before the visit time.
        if (arr_Final.size() == 0) {
            if (fragment.equalsIgnoreCase("Vital")) {
                addVitalFragment.UpdateUi(1, dialog);
            } else if (fragment.equalsIgnoreCase("HomeCare")) {
                homeCareAppointmentDetailFragment.UpdateUi(1, dialog);
            }
        }


        // Reverses the kept order, so the last kept reading becomes the first row.
        for (int i = arr_Final.size() - 1; i >= 0; i--) {
            arr_Final1.add(arr_Final.get(i));
        }

        // drop readings with duplicate timestamps
        if (arr_Final1.size() > 0) {
            // Quadratic scan that keeps the first occurrence in reversed order. Timestamps must
            // match to the millisecond. Example: kept A, B, A2 with A2 equal to A reverses to A2,
            // B, A, and the result is A2, B.
            for (int i = 0; i < arr_Final1.size(); i++) {
                flag1 = 0;
                for (int j = 0; j < arr_Final2.size(); j++) {
                    if (arr_Final1.get(i).timestamp.compareTo(arr_Final2.get(j).timestamp) == 0) {
                        flag1 = 1;
                    }
                }
                if (flag1 == 0) {
                    arr_Final2.add(arr_Final1.get(i));
                }
            }
            arr_Final = arr_Final2;
        } else {
            arr_Final = arr_Final1;
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row through data binding, so the holder can reach every view through its
        // binding.
        return new MyViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.add_accucheck_list_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (arr_Final != null) {

            String date = "";
            String time = "";

            DateFormat defaultTimeZone = new SimpleDateFormat(" EEE MMM dd HH:mm:ss zzzz yyyy");

            Date default_fomat = null;
            try {
                // The same format-and-parse round trip as the constructor drops milliseconds. The
                // time uses a 12-hour clock, so 14:05 shows as 02:05 followed by the locale's PM
                // marker.
                default_fomat = defaultTimeZone.parse(defaultTimeZone.format(arr_Final.get(position).timestamp));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                if (default_fomat != null) {
                    SimpleDateFormat out = new SimpleDateFormat("d MMM yyyy");
                    server_date = out.format(default_fomat);
                    SimpleDateFormat outDate = new SimpleDateFormat("d MMM yyyy");
                    date = outDate.format(default_fomat);

                    SimpleDateFormat outtime = new SimpleDateFormat("hh:mm a");
                    time = outtime.format(default_fomat);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            holder.drListItemBinding.accucheckReadingVal.setText("mg/dL");
            holder.drListItemBinding.readingDate.setText(date);
            holder.drListItemBinding.readingTime.setText(time);
            // The display rounds, so 142.6 shows 143, but the request paths truncate with
            // intValue, so 142.6 is stored as 142.
            holder.drListItemBinding.accucheckReading.setText(String.format(Locale.getDefault(),"%d",
                    Math.round(arr_Final.get(position).value)));

            VitalDataRequest rowRequest = rowRequests.get(position);
            // The listeners are detached before restoring state so that check() and setText() on a
            // recycled row do not fire handlers that write into requests for the previous
            // position.
            holder.drListItemBinding.rgBloodSugar.setOnCheckedChangeListener(null);
            if (holder.insulinWatcher != null) {
                holder.drListItemBinding.insulinVal.removeTextChangedListener(holder.insulinWatcher);
            }
            // A row counts as selected exactly when rowRequests has an entry for its position.
            holder.drListItemBinding.checkbox.setChecked(rowRequest != null);
            holder.drListItemBinding.randomLay.setVisibility(rowRequest != null ? View.VISIBLE : View.GONE);
            Integer rowCategory = rowCategories.get(position);
            // A stored category is applied only when the row still has a request; otherwise the
            // radio group is left empty.
            if (rowRequest != null && rowCategory != null) {
                holder.drListItemBinding.rgBloodSugar.check(rowCategory);
            } else {
                holder.drListItemBinding.rgBloodSugar.clearCheck();
            }
            String rowInsulinText = rowInsulin.get(position);
            holder.drListItemBinding.insulinVal.setText(rowRequest != null && rowInsulinText != null ? rowInsulinText : "");


            // vitalDataRequest is a single field shared by all rows. The radio and insulin
            // handlers below first point it at their own row's request.
            holder.drListItemBinding.checkbox.setOnClickListener(view -> {
                // Checking creates a fresh request and defaults it to random.
                // rbRandom.setChecked(true) can itself fire the group listener, which already runs
                // randonCheck, and the call below then writes the same values again.
                if (holder.drListItemBinding.checkbox.isChecked()) {
                    vitalDataRequest = new VitalDataRequest();
                    rowRequests.put(position, vitalDataRequest);
                    rowCategories.put(position, R.id.rbRandom);
                    // The request date is the reading time at whole seconds in yyyy-MM-dd HH:mm:ss
                    // form.
                    vitalDataRequest.setDate(convertDate(arr_Final.get(position).timestamp));
                    holder.drListItemBinding.randomLay.setVisibility(View.VISIBLE);
                    holder.drListItemBinding.rbRandom.setChecked(true);

                    randonCheck(position);

                } else {
                    // The insulin watcher is still attached, so clearing the text first writes an
                    // empty V014 into the row's request. removeArrayData has to run after this,
                    // because the watcher looks the request up in rowRequests.
                    holder.drListItemBinding.randomLay.setVisibility(View.GONE);
                    holder.drListItemBinding.insulinVal.setText("");
                    removeArrayData(position);
                    accuChekReadingListener.onAccuChekReading(vitalDataList);
                }
            });

            // The handler points the shared request at this row before writing. Each category
            // fills its own field and blanks the other two, so a request carries only one of V013,
            // V010 or V011.
            holder.drListItemBinding.rgBloodSugar.setOnCheckedChangeListener((radioGroup, i) -> {
                vitalDataRequest = rowRequests.get(position);
                rowCategories.put(position, i);
                switch (i) {
                    case R.id.rbRandom:
                        randonCheck(position);
                        break;
                    case R.id.rbFasting:
                        // The value is truncated before storing: 98.4 gives "98".
                        fastingVlaue = "" + arr_Final.get(position).value;
                        if (!fastingVlaue.equalsIgnoreCase("")) {
                            int v = Double.valueOf(fastingVlaue).intValue();
                            vitalDataRequest.setV010("" + v);
                        } else {
                            vitalDataRequest.setV010(" ");
                        }
                        vitalDataRequest.setV013("");
                        vitalDataRequest.setV011("");
                        vitalDataList.add(vitalDataRequest);
                        accuChekReadingListener.onAccuChekReading(vitalDataList);
                        break;
                    case R.id.rbPostPrandial:
                        ppValue = "" + arr_Final.get(position).value;
                        if (!ppValue.equalsIgnoreCase("")) {
                            int v = Double.valueOf(ppValue).intValue();
                            vitalDataRequest.setV011("" + v);
                        } else {
                            vitalDataRequest.setV011(" ");
                        }
                        vitalDataRequest.setV013("");
                        vitalDataRequest.setV010("");
                        vitalDataList.add(vitalDataRequest);
                        accuChekReadingListener.onAccuChekReading(vitalDataList);
                        break;
                }
            });

            holder.insulinWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {


                }

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // V014 gets the raw text. Integer.parseInt needs whole-number text; "2" shows
                    // units, while "1", "0" or empty text show unit.
                    insulin_quantity = arg0.toString();
                    // A watcher fires only while its row has a request, since the checkbox handler
                    // clears the text before removing the entry.
                    vitalDataRequest = rowRequests.get(position);
                    rowInsulin.put(position, insulin_quantity);
                    vitalDataRequest.setV014(insulin_quantity);
                    vitalDataList.add(vitalDataRequest);
                    if (insulin_quantity != null && !insulin_quantity.equalsIgnoreCase("") && Integer.parseInt(insulin_quantity) == 1) {

                        holder.drListItemBinding.units.setText(parent.getString(R.string.unit));
                    } else if (insulin_quantity != null && !insulin_quantity.equalsIgnoreCase("") && Integer.parseInt(insulin_quantity) > 1) {
                        holder.drListItemBinding.units.setText(parent.getString(R.string.units));
                    } else {
                        holder.drListItemBinding.units.setText(parent.getString(R.string.unit));
                    }
                    accuChekReadingListener.onAccuChekReading(vitalDataList);



                }
            };
            holder.drListItemBinding.insulinVal.addTextChangedListener(holder.insulinWatcher);

        }

    }
    /**
     * Returns the date at whole seconds in the device zone as yyyy-MM-dd HH:mm:ss, or an empty
     * string if the reparse fails.
     */
    private String convertDate(Date date) {
        DateFormat defaultTimeZone = new SimpleDateFormat(" EEE MMM dd HH:mm:ss zzzz yyyy");

        Date default_fomat = null;
        try {
            default_fomat = defaultTimeZone.parse(defaultTimeZone.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateFormatted = "";
        if (default_fomat != null) {
            SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateFormatted = out.format(default_fomat);
        }
        return dateFormatted;
    }

    /**
     * Writes the truncated reading into V013 and blanks V010 and V011. It relies on the caller
     * having already pointed vitalDataRequest at this row's request.
     */
    private void randonCheck(int position) {
        randomValue = "" + arr_Final.get(position).value;
        if (!randomValue.equalsIgnoreCase("")) {
            int v = Double.valueOf(randomValue).intValue();
            vitalDataRequest.setV013("" + v);
        } else {
            vitalDataRequest.setV013(" ");
        }
        vitalDataRequest.setV011("");
        vitalDataRequest.setV010("");
        vitalDateList.add(convertDate(arr.get(position).timestamp));
        vitalDataList.add(vitalDataRequest);
        accuChekReadingListener.onAccuChekReading(vitalDataList);
    }

    /**
     * Removes the row's date string from vitalDateList and its request from vitalDataList, then
     * clears its per-row state. The request is looked up in rowRequests before that map entry is
     * removed.
     */
    private void removeArrayData(int position) {

        String selected_date = datesList.get(position);
        for (int i = 0; i < vitalDateList.size(); i++) {
            if (vitalDateList.toArray()[i].equals(selected_date)) {
                vitalDateList.remove(selected_date);
            }
        }

        // The array snapshot is taken before any removal, so removing from the set does not change
        // which elements are compared.
        Object[] dateObjArr = vitalDataList.toArray();
        for (int j = 0; j < vitalDataList.size(); j++) {
            Object obj;
            if ((obj = dateObjArr[j]).equals(rowRequests.get(position))) {
                vitalDataList.remove((VitalDataRequest) obj);
            }
        }
        rowRequests.remove(position);
        rowCategories.remove(position);
        rowInsulin.remove(position);

    }

    /**
     * Counts the readings left after filtering and duplicate removal.
     */
    @Override
    public int getItemCount() {
        return arr_Final.size();
    }

    /**
     * Keeps the row's current insulin watcher so that binding can remove it before adding a new
     * one. Without this, a recycled row would gather watchers writing into other positions.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        AddAccucheckListItemBinding drListItemBinding;
        TextWatcher insulinWatcher;

        public MyViewHolder(AddAccucheckListItemBinding itemView) {
            super(itemView.getRoot());

            this.drListItemBinding = itemView;
        }

    }
}
