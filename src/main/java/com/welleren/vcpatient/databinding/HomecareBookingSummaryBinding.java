/*
 * Exposes the views of the homecare_booking_summary layout as typed fields, together with one
 * bindable view-model slot, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.homecare_booking_summary. Every bind overload
 * passes the same layout id, so a caller always gets the binding registered for that layout back
 * as this type. A subclass hands each view to the protected constructor and implements
 * setViewModel, which stores the object that getViewModel later returns.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.viewmodel.HomeCareAppointmentDeatilViewModel;

/**
 * The constructor is protected, so instances come from a subclass, normally reached through the
 * static inflate or bind factories rather than built directly.
 */
public abstract class HomecareBookingSummaryBinding extends ViewDataBinding {

    /**
     * Each view field is public, final and set exactly once by the constructor. Callers read the
     * views straight off the binding instead of looking them up by id, and the non-null annotation
     * promises a view for every field.
     */
    @NonNull
    public final LinearLayout bpHeader;

    /**
     * The two blood-pressure inputs are EditTexts, while bpSlash and bpUnit beside them are
     * display-only TextViews.
     */
    @NonNull
    public final EditText bpRating;

    @NonNull
    public final EditText bpRatingSec;

    @NonNull
    public final TextView bpSlash;

    @NonNull
    public final TextView bpUnit;

    @NonNull
    public final TextView bsUnit;

    /**
     * These connect entries are typed as TextView, not Button, so only TextView methods are
     * available on them without a cast.
     */
    @NonNull
    public final TextView btnConnectToAccuChek;

    @NonNull
    public final TextView btnConnectToOmran;

    @NonNull
    public final TextView btnConnectToOmranPulse;

    @NonNull
    public final LinearLayout buttonlayout;

    @NonNull
    public final TextView consultType;

    @NonNull
    public final TextView covidPackage;

    @NonNull
    public final TextView editnote;

    @NonNull
    public final EditText edittype;

    @NonNull
    public final LinearLayout heartHeader;

    @NonNull
    public final EditText heartRating;

    @NonNull
    public final TextView hrUnit;

    /**
     * imageView and patientDocument are SimpleDraweeView instances from the Fresco library rather
     * than plain ImageViews, so images for them go through that library's drawee API.
     */
    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final LinearLayout insulinHeader;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final LinearLayout llAccuCheck;

    @NonNull
    public final LinearLayout llDateTime;

    @NonNull
    public final LinearLayout llEtBs;

    @NonNull
    public final LinearLayout llInsulinTaken;

    @NonNull
    public final LinearLayout llQuantity;

    @NonNull
    public final LinearLayout llkeyboard;

    @NonNull
    public final TextView pastPrescription;

    @NonNull
    public final SimpleDraweeView patientDocument;

    @NonNull
    public final TextView patientName;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final EditText pulseRating;

    @NonNull
    public final TextView pulseUnit;

    @NonNull
    public final EditText quantityTxt;

    @NonNull
    public final RadioButton rbFasting;

    @NonNull
    public final RadioButton rbPostPrandial;

    @NonNull
    public final RadioButton rbRandom;

    /**
     * Unlike the other section headers, which are LinearLayouts, this header is a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rbsHeader;

    @NonNull
    public final EditText rbsRating;

    @NonNull
    public final RadioGroup rgBloodSugar;

    /**
     * Both lists are RecyclerViews, so each needs an adapter and a layout manager attached by the
     * caller before it shows anything.
     */
    @NonNull
    public final RecyclerView rvCorrectionDose;

    @NonNull
    public final RecyclerView selectedGridItems;

    @NonNull
    public final LinearLayout setRunTimeWait;

    @NonNull
    public final EditText sp02Txt;

    @NonNull
    public final TextView spo2Unit;

    /**
     * In the shown subclass this container's visibility is driven by the view model's retry state,
     * and progressbar's visibility is driven by its loading state.
     */
    @NonNull
    public final FrameLayout summary;

    @NonNull
    public final LinearLayout tempHeader;

    @NonNull
    public final TextView tempUnit;

    @NonNull
    public final EditText temperatureRating;

    /**
     * Typed as plain View, so only View members are reachable without a cast.
     */
    @NonNull
    public final View transparentView;

    @NonNull
    public final TextView tvBs;

    @NonNull
    public final TextView tvCurrentDate;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvYes;

    @NonNull
    public final TextView txtupdate;

    @NonNull
    public final TextView txtupload;

    /**
     * upload is the only Button-typed field. The other clickable-looking entries are TextViews or
     * layouts.
     */
    @NonNull
    public final Button upload;

    @NonNull
    public final RelativeLayout uploadDocument;

    @NonNull
    public final EditText weightTxt;

    @NonNull
    public final TextView weightUnit;

    @Bindable
    protected HomeCareAppointmentDeatilViewModel mViewModel;

    /**
     * The argument order must match the subclass's call exactly. Many parameters share the
     * TextView, EditText or LinearLayout type, so swapping two of them would still compile but
     * wire the wrong view to a field.
     */
    protected HomecareBookingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bpHeader, EditText bpRating, EditText bpRatingSec, TextView bpSlash,
        TextView bpUnit, TextView bsUnit, TextView btnConnectToAccuChek, TextView btnConnectToOmran,
        TextView btnConnectToOmranPulse, LinearLayout buttonlayout, TextView consultType,
        TextView covidPackage, TextView editnote, EditText edittype, LinearLayout heartHeader,
        EditText heartRating, TextView hrUnit, SimpleDraweeView imageView, ImageView imgCamera,
        LinearLayout insulinHeader, LinearLayout linearlayout, LinearLayout llAccuCheck,
        LinearLayout llDateTime, LinearLayout llEtBs, LinearLayout llInsulinTaken,
        LinearLayout llQuantity, LinearLayout llkeyboard, TextView pastPrescription,
        SimpleDraweeView patientDocument, TextView patientName, ProgressBar progressbar,
        EditText pulseRating, TextView pulseUnit, EditText quantityTxt, RadioButton rbFasting,
        RadioButton rbPostPrandial, RadioButton rbRandom, ConstraintLayout rbsHeader, EditText rbsRating,
        RadioGroup rgBloodSugar, RecyclerView rvCorrectionDose, RecyclerView selectedGridItems,
        LinearLayout setRunTimeWait, EditText sp02Txt, TextView spo2Unit, FrameLayout summary,
        LinearLayout tempHeader, TextView tempUnit, EditText temperatureRating, View transparentView,
        TextView tvBs, TextView tvCurrentDate, TextView tvCurrentTime, TextView tvNo,
        TextView tvTitle, TextView tvUnit, TextView tvYes, TextView txtupdate, TextView txtupload,
        Button upload, RelativeLayout uploadDocument, EditText weightTxt, TextView weightUnit) {
        // _localFieldCount sizes the base class's table of observed objects. The shown subclass
        // passes 1, the single slot used for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.bpHeader = bpHeader;
        this.bpRating = bpRating;
        this.bpRatingSec = bpRatingSec;
        this.bpSlash = bpSlash;
        this.bpUnit = bpUnit;
        this.bsUnit = bsUnit;
        this.btnConnectToAccuChek = btnConnectToAccuChek;
        this.btnConnectToOmran = btnConnectToOmran;
        this.btnConnectToOmranPulse = btnConnectToOmranPulse;
        this.buttonlayout = buttonlayout;
        this.consultType = consultType;
        this.covidPackage = covidPackage;
        this.editnote = editnote;
        this.edittype = edittype;
        this.heartHeader = heartHeader;
        this.heartRating = heartRating;
        this.hrUnit = hrUnit;
        this.imageView = imageView;
        this.imgCamera = imgCamera;
        this.insulinHeader = insulinHeader;
        this.linearlayout = linearlayout;
        this.llAccuCheck = llAccuCheck;
        this.llDateTime = llDateTime;
        this.llEtBs = llEtBs;
        this.llInsulinTaken = llInsulinTaken;
        this.llQuantity = llQuantity;
        this.llkeyboard = llkeyboard;
        this.pastPrescription = pastPrescription;
        this.patientDocument = patientDocument;
        this.patientName = patientName;
        this.progressbar = progressbar;
        this.pulseRating = pulseRating;
        this.pulseUnit = pulseUnit;
        this.quantityTxt = quantityTxt;
        this.rbFasting = rbFasting;
        this.rbPostPrandial = rbPostPrandial;
        this.rbRandom = rbRandom;
        this.rbsHeader = rbsHeader;
        this.rbsRating = rbsRating;
        this.rgBloodSugar = rgBloodSugar;
        this.rvCorrectionDose = rvCorrectionDose;
        this.selectedGridItems = selectedGridItems;
        this.setRunTimeWait = setRunTimeWait;
        this.sp02Txt = sp02Txt;
        this.spo2Unit = spo2Unit;
        this.summary = summary;
        this.tempHeader = tempHeader;
        this.tempUnit = tempUnit;
        this.temperatureRating = temperatureRating;
        this.transparentView = transparentView;
        this.tvBs = tvBs;
        this.tvCurrentDate = tvCurrentDate;
        this.tvCurrentTime = tvCurrentTime;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvYes = tvYes;
        this.txtupdate = txtupdate;
        this.txtupload = txtupload;
        this.upload = upload;
        this.uploadDocument = uploadDocument;
        this.weightTxt = weightTxt;
        this.weightUnit = weightUnit;
    }

    /**
     * The shown implementation also registers for property changes on the new object and schedules
     * a rebind. Passing null is accepted: on the next pass the bound texts become null, the
     * progress bar is hidden and the summary is shown.
     */
    public abstract void setViewModel(@Nullable HomeCareAppointmentDeatilViewModel viewModel);

    @Nullable
    public HomeCareAppointmentDeatilViewModel getViewModel() {
        // Returns whatever the last setViewModel stored, or null if none was set.
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, so any
     * globally configured binding component applies.
     */
    @NonNull
    public static HomecareBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomecareBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules. When true, the inflated hierarchy is added to
        // root. When false, root, if given, only supplies layout parameters.
        return ViewDataBinding.<HomecareBookingSummaryBinding>inflateInternal(inflater, R.layout.homecare_booking_summary, root, attachToRoot, component);
    }

    @NonNull
    public static HomecareBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout parameters are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomecareBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same path as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<HomecareBookingSummaryBinding>inflateInternal(inflater, R.layout.homecare_booking_summary, null, false, component);
    }

    /**
     * Use this when the layout was already inflated elsewhere. The view must be the root of a
     * homecare_booking_summary hierarchy.
     */
    public static HomecareBookingSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomecareBookingSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This calls the static bind(component, view, layoutId) inherited from ViewDataBinding.
        // The cast holds only because the binding registered for this layout id is a subclass of
        // this type.
        return (HomecareBookingSummaryBinding)bind(component, view, R.layout.homecare_booking_summary);
    }
}
