/*
 * Static data-binding adapters that layout attributes call to push values into views: an image URL
 * into a Fresco SimpleDraweeView, a flag into a ProgressBar, slot lists into GridView adapters, a
 * booking status into a TextView and hospital data into a HospitalImageSpannableTextView. The
 * adapters keep no state and replace the view's content or adapter each time binding runs, so new
 * data gets a fresh adapter rather than an update to the old one.
 */
package com.welleren.vcpatient.utils;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem;
import com.welleren.vcpatient.diagnostics.view.adapter.TimeSlotsTestAdapter;
import com.welleren.vcpatient.doctor.model.Slots;
import com.welleren.vcpatient.doctor.view.adapter.TimeSlotAdapter;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.PreventiveTimeSlots;
import com.welleren.vcpatient.preventive.view.adapter.TimeSlotPreventiveAdapter;

import java.util.List;

public class BindingUtil {


    /**
     * Applies to android:src on any SimpleDraweeView bound with a String, which Fresco then loads
     * by URI.
     */
    @BindingAdapter("android:src")
    public static void loadImageView(SimpleDraweeView simpleDraweeView, String url) {
        simpleDraweeView.setImageURI(url);
    }

    @BindingAdapter("bind:visibility")
    public static void setVisibility(ProgressBar progressBar,
                                     boolean isVisible) {
        // False gives INVISIBLE, not GONE, so the hidden bar still takes up its layout space.
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * This is not a binding adapter, so callers invoke it directly. Both branches set the same
     * 12.5 size. Booked slots get a color state list, which can vary with view state, while free
     * slots get one fixed color.
     */
    public static void setSlotColor(TextView textView, boolean bookSlot){

        if(bookSlot) {
            textView.setTextSize(12.5f);
            textView.setTextColor(ContextCompat.getColorStateList(textView.getContext(), R.color.app_text_color_22));
        } else {
            textView.setTextSize(12.5f);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.slot_black));
        }
    }

    @BindingAdapter("setTimeSlots")
    public static void setTimeSlots(final GridView gridView, List<Slots.Slot> timeSlots) {

        // A new adapter is built on every bind, and the slot list is handed over as given.
        gridView.setAdapter(new TimeSlotAdapter(gridView.getContext(), timeSlots));

    }

    @BindingAdapter("setTimeSlotsPreventive")
    public static void setTimeSlotsPreventive(final GridView gridView, List<PreventiveTimeSlots.SlotList> timeSlots) {

        gridView.setAdapter(new TimeSlotPreventiveAdapter(gridView.getContext(), timeSlots));

    }

    @BindingAdapter("setStatus")
    public static void setStatus(TextView txt, String status){
        // A null status leaves the TextView's previous text in place.
        if(status != null) {
            // Both "canceled" and "Cancelled", in any letter case, display as the one spelling
            // "Cancelled". Every other status is shown as it arrives.
            if (!status.equalsIgnoreCase("canceled") && !status.equalsIgnoreCase("Cancelled"))
                txt.setText(status);
            else txt.setText("Cancelled");
        }
    }

    @BindingAdapter("setlalpathSlots")
    public static void setlalpathSlots(final GridView gridView, List<PhleboSlotsItem> timeSlots) {

        // Any exception from building the adapter is printed and swallowed, so the grid keeps
        // whatever adapter it had before.
        try {
            gridView.setAdapter(new TimeSlotsTestAdapter(gridView.getContext(), timeSlots));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * With requireAll = false the adapter runs when only some of the three attributes are set, and
     * the unset ones arrive as null.
     */
    @BindingAdapter(value = { "hospital_name", "hospital_images", "hospital_object" }, requireAll = false)
    public static void setHospitalName(HospitalImageSpannableTextView hospitalImageSpannableTextView, String hospitalName, String hospitalImages, Hospital hospital_object) {

        try {
            // A Hospital object wins. The separate name and images strings are used only when it
            // is null.
            if(hospital_object != null){
                hospitalImageSpannableTextView.setImageSpannableText(hospital_object);
            }else{
                hospitalImageSpannableTextView.setImageSpannableText(hospitalName,hospitalImages);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
