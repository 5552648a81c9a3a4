/*
 * Lists glucose meter readings in a RecyclerView and turns the rows the user ticks into
 * VitalDiabtesRequest entries. The constructor filters the incoming readings against the last
 * visit's date and reports through UpdateUi whether anything remains. It then reverses the kept
 * list and drops repeated timestamps to get arr_Final, which backs every row. Each bind gives its
 * row one request; the checkbox, reading-type radio group, time pickers, spinners and insulin
 * field write into it. randonCheck, ppCheck and the insulin watcher add that request to the shared
 * vitalDataList and hand the whole set to AccuChekReadingListener, and unticking a row takes it
 * out again.
 */
package com.welleren.vcpatient.accuchek;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.view.HomeCareAppointmentDetailFragment;
import com.welleren.vcpatient.ble.GlucoseMeasurement;
import com.welleren.vcpatient.databinding.AddAccucheckIstDiabetecBinding;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.TimePicker;
import com.welleren.vcpatient.vital.model.VisitVitalsModel;
import com.welleren.vcpatient.vital.model.requestModel.VitalDiabtesRequest;
import com.welleren.vcpatient.vital.view.AccuChekReadingListener;
import com.welleren.vcpatient.vital.view.AddVitalFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public class AccuDiabtecsReadingAdapter extends RecyclerView.Adapter<AccuDiabtecsReadingAdapter.MyViewHolder> {
    ArrayList<GlucoseMeasurement> arr;
    String fragment;
    Context context;
    /**
     * Scratch lists for the constructor: arr_Final1 holds the kept readings reversed, and
     * arr_Final2 holds that reversed list without repeated timestamps.
     */
    private ArrayList<GlucoseMeasurement> arr_Final1 = new ArrayList<>();
    private ArrayList<GlucoseMeasurement> arr_Final2 = new ArrayList<>();
    ArrayList<GlucoseMeasurement> arr_Final;
    /**
     * flag1 marks a repeated timestamp during de-duplication. position is the constructor's loop
     * index; the row methods use their own position parameters instead.
     */
    int flag1 = 0;
    int position = 0;
    /**
     * vitalDateList holds "yyyy-MM-dd HH:mm:ss" dates of readings marked random; vitalDataList
     * holds the requests reported to the listener and is shared by all rows.
     */
    HashSet<String> vitalDateList = new HashSet<>();
    HashSet<VitalDiabtesRequest> vitalDataList = new HashSet<>();
    String server_date = "";
    private String[] items = null;
    /**
     * One formatted date per input reading, in arr's order, indexed by adapter position in
     * removeArrayData.
     */
    ArrayList<String> datesList;
    AccuChekReadingListener accuChekReadingListener;
    int previous_glucose_value;
    /**
     * Result of the latest date comparison. It is not reset per reading, so a reading whose date
     * fails to parse reuses the previous reading's result, which starts at 0.
     */
    int comp_time;
    /**
     * Created here with new rather than passed in; the UpdateUi status calls go to these
     * instances.
     */
    AddVitalFragment addVitalFragment = new AddVitalFragment();


    HomeCareAppointmentDetailFragment homeCareAppointmentDetailFragment = new HomeCareAppointmentDetailFragment();

    /**
     * Request the shared helpers write to; row listeners point it at their own row's request
     * first.
     */
    VitalDiabtesRequest vitalDataRequest;
    AlertDialog dialog;

    public AccuDiabtecsReadingAdapter(String vitalList, Context mContext, ArrayList<GlucoseMeasurement> mList, AccuChekReadingListener accuChekReadingListener, VisitVitalsModel lastVisitVitalData, AlertDialog dialog){
        this.arr = mList;
        this.fragment = vitalList;
        this.context = mContext;
        this.dialog = dialog;
       datesList = new ArrayList<>();
        this.accuChekReadingListener = accuChekReadingListener;
        // Takes the last visit's glucose from V010, else V011, else V013, the first non-empty one
        // winning. For example, "142.7" in V011 with V010 empty gives 142, because intValue
        // truncates; with none set it stays 0.
        if (lastVisitVitalData!=null && lastVisitVitalData.getV010()!=null && !lastVisitVitalData.getV010().equalsIgnoreCase("")){
            previous_glucose_value = Double.valueOf(lastVisitVitalData.getV010()).intValue();

        }
        else {
            if (lastVisitVitalData!=null && lastVisitVitalData.getV011() !=null && !lastVisitVitalData.getV011().equalsIgnoreCase("")){
                previous_glucose_value = Double.valueOf(lastVisitVitalData.getV011()).intValue();

            }else if (lastVisitVitalData!=null && lastVisitVitalData.getV013() !=null && !lastVisitVitalData.getV013().equalsIgnoreCase("")){
                previous_glucose_value = Double.valueOf(lastVisitVitalData.getV013()).intValue();
            }
        }
        // Formatting a Date with this pattern and parsing it back yields the same moment cut to
        // whole seconds, since the pattern has no millisecond field.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat(" EEE MMM dd HH:mm:ss zzzz yyyy");
        arr_Final = new ArrayList<>();

        if (arr!=null && arr.size()>0){
            for (position=0; arr!=null && position<arr.size(); position++){

                // These formats are rebuilt on each pass, so the time zones set further down only
                // affect this reading's formats.
                DateFormat date_format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'");

                DateFormat check_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Date d=null,s=null, e=null;
                try {
                    // d is the reading's time in the device zone at whole seconds. If convertDate
                    // returns an empty string the parse fails and d stays null.
                    d = check_format.parse(convertDate(arr.get(position).timestamp));
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
                try {
                    e = sdf2.parse(sdf2.format(arr.get(position).timestamp));
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }

                try {
                    if (e!=null){

                        String s1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(e);
                        server_date = new SimpleDateFormat("d MMM yyyy").format(e);
                        // Gets an entry for each reading whose round trip worked, before
                        // filtering, so its indexes follow arr, not the filtered and reversed
                        // arr_Final.
                        datesList.add(s1);
                    }
                    // From here check_format uses India time and date_format uses UTC; d was
                    // already parsed before this, in the device zone.
                    check_format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                    date_format.setTimeZone(TimeZone.getTimeZone("UTC"));

                } catch (Exception ex){
                    ex.printStackTrace();
                }

                @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'");
                try {
                    // With a last visit date, only readings after it are kept; without one, every
                    // reading is kept.
                    if (lastVisitVitalData!=null && lastVisitVitalData.getDate()!=null) {
                        // The '.000Z' suffix is matched as literal text, so the visit date is read
                        // as device-zone wall time, not as UTC.
                        Date dates = df.parse(lastVisitVitalData.getDate());
                        String output = null;
                        if (dates != null) {
                            SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            output = df2.format(dates);
                        }

                        check_format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                        date_format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        @SuppressLint("SimpleDateFormat") DateFormat date_format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'");
                        if (d != null) {
                            // Formats d in UTC and reads the text back in the device zone, so s
                            // carries the reading's UTC wall-clock time. At UTC+5:30, a 15:00
                            // reading becomes 09:30.
                            s = date_format1.parse(date_format.format(d));

                        }
                        java.sql.Timestamp timestamp1 = java.sql.Timestamp.valueOf(output);

                        if (s != null) {
                            // Negative when the visit comes first. A visit at 09:00:00.000Z
                            // against that 09:30 reading gives comp_time below 0, so the reading
                            // is kept.
                            comp_time = timestamp1.compareTo(java.sql.Timestamp.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s)));

                        }

                        if (lastVisitVitalData.getDate() != null && (comp_time < 0)) {

                            // UpdateUi(0, dialog) is called once per kept reading. A fragment
                            // value other than "Vital" or "HomeCare" (compared ignoring case)
                            // skips the call.
                            if (fragment.equalsIgnoreCase("Vital")) {
                                addVitalFragment.UpdateUi(0, dialog);
                            }
                            else if (fragment.equalsIgnoreCase("HomeCare")){
                                homeCareAppointmentDetailFragment.UpdateUi(0, dialog);
                            }
                            arr_Final.add(arr.get(position));

                        }

                    }
                    else {
                        arr_Final.add(arr.get(position));

                    }

                } catch (ParseException ex) {
                    // A visit date that fails to parse drops this reading, but the loop carries on
                    // with the next one.
                    ex.printStackTrace();
                }


            }
        }else {
            // With no readings, 1 is reported here. arr_Final is then empty as well, so the check
            // below reports 1 a second time.
            if (fragment.equalsIgnoreCase("Vital")){
                addVitalFragment.UpdateUi(1, dialog);
            }
            else if (fragment.equalsIgnoreCase("HomeCare")){
                homeCareAppointmentDetailFragment.UpdateUi(1, dialog);
            }

        }
        // Also covers the case where every reading was filtered out.
        if (arr_Final.size()==0){
            if (fragment.equalsIgnoreCase("Vital")){
                addVitalFragment.UpdateUi(1, dialog);
            }
            else if (fragment.equalsIgnoreCase("HomeCare")){
                homeCareAppointmentDetailFragment.UpdateUi(1, dialog);
            }
        }

        // Reverse the readings, then drop those with a duplicate timestamp
        for (int m = arr_Final.size()-1; m >= 0 ; m--) {
            // Walking arr_Final backwards puts the last kept reading first.
            arr_Final1.add(arr_Final.get(m));
        }


        if (arr_Final1.size() > 0) {
            // Keeps the first copy of each timestamp in the reversed list, which is the later copy
            // in arr_Final; times equal to the millisecond count as repeats. For example, kept
            // readings A, B, A2, with A2 at A's time, reverse to A2, B, A and end as A2, B.
            for (int b = 0; b < arr_Final1.size(); b++) {
                flag1 = 0;
                for (int c = 0; c < arr_Final2.size(); c++) {
                    if (arr_Final1.get(b).timestamp.compareTo(arr_Final2.get(c).timestamp) == 0) {
                        flag1 = 1;

                    }
                }
                if (flag1 == 0) {
                    arr_Final2.add(arr_Final1.get(b));
                }

            }
            // arr_Final now refers to arr_Final2's list, which getItemCount and every row read.
            arr_Final = arr_Final2;
        } else {
            arr_Final = arr_Final1;
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AddAccucheckIstDiabetecBinding accucheckBinding = DataBindingUtil.inflate(layoutInflater, R.layout.add_accucheck_ist_diabetec, parent, false);
        return new MyViewHolder(accucheckBinding);
    }
    MyViewHolder currentHolder;

    String randomValue = "";
    String ppValue = "";
    String insulin_quantity = "";
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // currentHolder refers to the row bound or acted on most recently. randonCheck reads its
        // spinners from that row.
        currentHolder = holder;
         if (arr_Final!=null){
            String reading_date_str = "";
            String reading_time_str = "";
            SimpleDateFormat sdf2 = new SimpleDateFormat(" EEE MMM dd HH:mm:ss zzzz yyyy");
            Date s=null;
            try {
                // Uses the same whole-second round trip as the constructor; if it fails, the date
                // and time labels stay empty.
                s = sdf2.parse(sdf2.format(arr_Final.get(position).timestamp));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            if (s!=null){
            try {
                // server_date is overwritten by every bind with this row's date.
                server_date =  new SimpleDateFormat("d MMM yyyy").format(s);
                reading_date_str = new SimpleDateFormat("d MMM yyyy").format(s);
                reading_time_str = new SimpleDateFormat("hh:mm a").format(s);
            } catch (Exception e) {
                e.printStackTrace();
            }}

             holder.drListItemBinding.accucheckReadingVal.setText("mg/dL");
             holder.drListItemBinding.readingDate.setText(reading_date_str);
             holder.drListItemBinding.readingTime.setText(reading_time_str);
             // Shows the value rounded to the nearest whole number, so 142.5 appears as 143.
             holder.drListItemBinding.accucheckReading.setText(String.format("%d ", Math.round(arr_Final.get(position).value)));

        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        // The current time, such as "03:45 PM", is split on its space into "03:45" and "PM"; the
        // meal and insulin times both start at bind time.
        String currentDateTime = sdf.format(new Date());
        String[] timeArray = currentDateTime.split(" ");
        holder.drListItemBinding.mealTime.setText(timeArray[0]);
        holder.drListItemBinding.insulinTime.setText(timeArray[0]);
        holder.drListItemBinding.mealTimeType.setText(timeArray[1].toUpperCase());
        holder.drListItemBinding.insulinTimeType.setText(timeArray[1].toUpperCase());
         // Each row keeps its own request. Row listeners write to it, pointing this field at it
         // before using the shared helpers.
         final VitalDiabtesRequest rowRequest = new VitalDiabtesRequest();
         vitalDataRequest= rowRequest;
         // Each listener first points vitalDataRequest and currentHolder at this row, because the
         // shared helpers read them and another row may have been bound or used since.
         holder.drListItemBinding.checkboxDia.setOnClickListener(view -> {
             vitalDataRequest = rowRequest;
             currentHolder = holder;
             if (holder.drListItemBinding.checkboxDia.isChecked()){
                 holder.drListItemBinding.bottomLayDiabetes.setVisibility(View.VISIBLE);
                 // The date stored on the request is the reading's device-zone time at whole
                 // seconds.
                 vitalDataRequest.setDate(convertDate(arr_Final.get(position).timestamp));
                 // If rbRandom was not already checked, this also fires the radio group listener,
                 // which runs randonCheck too; the direct call below runs in either case.
                 holder.drListItemBinding.rbRandom.setChecked(true);
                 randonCheck(position);
             }else {
                 holder.drListItemBinding.bottomLayDiabetes.setVisibility(View.GONE);
                 // Clearing the field runs the insulin watcher, which adds rowRequest to
                 // vitalDataList. removeArrayData runs after it, so the request is out of the set
                 // before the set reaches the listener.
                 holder.drListItemBinding.insulinVal.setText("");
                 removeArrayData(position);
                 accuChekReadingListener.onAccuChekDiabetesReading(vitalDataList);
             }
         });

         holder.drListItemBinding.insulinTime.setOnClickListener(view ->
                 new TimePicker(context, "", pickedDate -> {
                     // The picked time is stored without the space: 03:45 PM saves "03:45PM",
                     // while the labels show "03:45" and "PM".
                     String output = DateUtils.getDate(pickedDate, "hh:mm a");
                     output =     output.toUpperCase();
                     String[] finaleDateTime = output.split(" ");
                     holder.drListItemBinding.insulinTime.setText(finaleDateTime[0]);
                     holder.drListItemBinding.insulinTimeType.setText(finaleDateTime[1].toUpperCase());
                     rowRequest.setInsulinTime(finaleDateTime[0]+finaleDateTime[1]);

                 })
         );
         // Both spinners share one adapter over these items.
         items = new String[]
                        { "Lunch", "Meal/Bed Time", "XYZ" , "abc"};
         ArrayAdapter adapter = new ArrayAdapter(context,
                        R.layout.drod_downt_lay, items);

                adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

            holder.drListItemBinding.mealTypes.setAdapter(adapter);

            holder.drListItemBinding.insulinType.setAdapter(adapter);

         holder.drListItemBinding.insulinType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 String strName = parent.getSelectedItem()+"";

                 // The spinner choice is saved straight onto this row's request. It reaches
                 // vitalDataList only when a check method or the insulin watcher adds the request.
                 rowRequest.setInsulinType(strName);

             }

             @Override
             public void onNothingSelected(AdapterView<?> parent) {

             }
         });
         holder.drListItemBinding.mealTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 String strName = parent.getSelectedItem()+"";
                 rowRequest.setMealType(strName);
             }

             @Override
             public void onNothingSelected(AdapterView<?> parent) {

             }
         });

         holder.drListItemBinding.mealTime.setOnClickListener(view ->
                        new TimePicker(context, "", pickedDate -> {
                            String output = DateUtils.getDate(pickedDate, "hh:mm a");
                            output =     output.toUpperCase();
                            String[] finaleDateTime = output.split(" ");
                            holder.drListItemBinding.mealTime.setText(finaleDateTime[0]);
                            holder.drListItemBinding.mealTimeType.setText(finaleDateTime[1].toUpperCase());
                            rowRequest.setMealTime(finaleDateTime[0]+finaleDateTime[1]);

                        })
                );

         // Random and post-prandial enable the meal and insulin inputs and write the reading into
         // the request. Fasting only changes the panel's look and touches neither the request nor
         // the shared set.
         holder.drListItemBinding.rgBloodSugar.setOnCheckedChangeListener((group, checkedId) -> {
            vitalDataRequest = rowRequest;
            currentHolder = holder;
            switch (checkedId) {
                case R.id.rbRandom:
                    bottomLayVisibility(false, holder, adapter, 1);
                    randonCheck(position);
                    break;
                case R.id.rbFasting:
                    bottomLayVisibility(true, holder, null, 2);
                    break;
                case R.id.rbPostPrandial:
                    bottomLayVisibility(false, holder, adapter, 3);
                    ppCheck(position);
                    break;
            }

        });
         // Removes the watcher from this view's earlier bind, so a recycled view does not keep
         // writing into another row's request.
         if (holder.insulinWatcher != null) {
             holder.drListItemBinding.insulinVal.removeTextChangedListener(holder.insulinWatcher);
         }
         holder.insulinWatcher = new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

             }

             @Override
             public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

             }

             @Override
             public void afterTextChanged(Editable editable) {
                 insulin_quantity = editable.toString();
                 // V014 carries the insulin quantity exactly as typed, including an empty string.
                 rowRequest.setV014(insulin_quantity);
                 // Every keystroke adds the row's request and pushes the whole set to the
                 // listener.
                 vitalDataList.add(rowRequest);
                 accuChekReadingListener.onAccuChekDiabetesReading(vitalDataList);
             }
         };
         holder.drListItemBinding.insulinVal.addTextChangedListener(holder.insulinWatcher);
    }

    private void bottomLayVisibility(boolean b, MyViewHolder holder, ArrayAdapter accuDiabtecsReadingAdapter, int type) {
        // b true (fasting) gives the colorLine background, non-clickable time fields and spinners
        // with no adapter. b false gives a white background, clickable fields and the shared item
        // adapter back.
        holder.drListItemBinding.bottomLayDiabetes.setFocusable(b);
        holder.drListItemBinding.bottomLayDiabetes.setEnabled(b);
        holder.drListItemBinding.insulinTime.setClickable(!b);
        holder.drListItemBinding.mealTime.setClickable(!b);
        holder.drListItemBinding.mealTypes.setAdapter(accuDiabtecsReadingAdapter);
        holder.drListItemBinding.insulinType.setAdapter(accuDiabtecsReadingAdapter);

        if (b) holder.drListItemBinding.bottomLayDiabetes.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLine));
        else holder.drListItemBinding.bottomLayDiabetes.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // Types 1 and 3 let the insulin field take focus by touch; type 2 only drops its current
        // focus.
        if (type == 1) holder.drListItemBinding.insulinVal.setFocusableInTouchMode(true);
        else if (type == 2) holder.drListItemBinding.insulinVal.clearFocus();
        else if (type == 3) holder.drListItemBinding.insulinVal.setFocusableInTouchMode(true);

    }

    private void ppCheck(int position) {
        // The reading's number as text is truncated into V011: a value of 182.6 stores "182".
        ppValue = arr_Final.get(position).value+"";
        if (!ppValue.equalsIgnoreCase("")) {
            int pp_value = Double.valueOf(ppValue).intValue();
            vitalDataRequest.setV011(pp_value+ "");
        }
        else {vitalDataRequest.setV011(" ");}
         // V013 and V010 are blanked, so a row switched from random carries only the post-prandial
         // value. Unlike randonCheck, this leaves the spinner values and vitalDateList unchanged.
         vitalDataRequest.setV013("");
         vitalDataRequest.setV010("");


        // The listener receives the whole set, which holds every row's added request, not just
        // this one.
        vitalDataList.add(vitalDataRequest);
        accuChekReadingListener.onAccuChekDiabetesReading(vitalDataList);
    }

    /**
     * Formats a reading's time as "yyyy-MM-dd HH:mm:ss" in the device zone, cut to whole seconds,
     * and returns an empty string if the round trip fails to parse.
     */
    private String convertDate(Date timestamp) {
        final SimpleDateFormat sdf2 = new SimpleDateFormat(" EEE MMM dd HH:mm:ss zzzz yyyy");
        Date e=null;
        try {
            e = sdf2.parse(sdf2.format(timestamp));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        if (e!=null){
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(e);
        }
        return "";
    }
    private void randonCheck(int position) {
        // For a random reading, the value is truncated into V013, and V011 and V010 are blanked.
        randomValue = arr_Final.get(position).value+"";
        if (!randomValue.equalsIgnoreCase("")) {
            int random_value = Double.valueOf(randomValue).intValue();
            vitalDataRequest.setV013(random_value+ "");
        }
        else vitalDataRequest.setV013(" ");
        vitalDataRequest.setV011("");
        vitalDataRequest.setV010("");
        // This indexes arr_Final with the adapter position.
        vitalDateList.add(convertDate(arr_Final.get(position).timestamp));
        // The spinner text comes from currentHolder, so callers must point it at this row first,
        // as the row listeners do.
        vitalDataRequest.setMealType(currentHolder.drListItemBinding.mealTypes.getSelectedItem()+"");
        vitalDataRequest.setInsulinType(currentHolder.drListItemBinding.insulinType.getSelectedItem()+"");    

        vitalDataList.add(vitalDataRequest);
        accuChekReadingListener.onAccuChekDiabetesReading(vitalDataList);

    }
    /**
     * Reverses a row's selection: it drops the date that datesList holds at this position from
     * vitalDateList, and removes every set entry equal to vitalDataRequest.
     */
    private void removeArrayData(int position){
        String date_str = datesList.get(position);
        for (int i=0; i<vitalDateList.size(); i++){
            // toArray is taken fresh on each pass, so removing from the set inside the loop does
            // not disturb the iteration.
            if (vitalDateList.toArray()[i].equals(date_str)){
                vitalDateList.remove(date_str);
            }
        }
        // Iterates over a snapshot array, because removing from the HashSet while iterating it
        // directly would throw ConcurrentModificationException.
        Object[] objectList = vitalDataList.toArray();
        for (int i=0; i<objectList.length; i++){
            Object value = objectList[i];
            VitalDiabtesRequest request = (VitalDiabtesRequest) value;
            if (value.equals(vitalDataRequest)){
                vitalDataList.remove(request);
            }
        }

    }
    @Override
    public int getItemCount() {
        // Counts the readings left after filtering and de-duplication, not the input list.
        return arr_Final.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        AddAccucheckIstDiabetecBinding drListItemBinding;
        /**
         * The watcher from the current bind, kept so the next bind of this view can remove it.
         */
        TextWatcher insulinWatcher;
        public MyViewHolder(@NonNull AddAccucheckIstDiabetecBinding itemView) {
            super(itemView.getRoot());
            drListItemBinding = itemView;

        }
    }

}
