/*
 * Concrete binding for track_vitals1. A static table gives each view with an id a slot number, the
 * public constructor has mapBindings walk the inflated tree into a 66-slot array, and the private
 * constructor hands those slots to TrackVitals1Binding in its parameter order. A single long,
 * mDirtyFlags, records pending work: bit 0x1 marks a change reported for the view model and bit
 * 0x2 is written by invalidateAll. executeBindings only resets the flags to zero and sets no view
 * property, and setViewModel only stores the model.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class TrackVitals1BindingImpl extends TrackVitals1Binding {

    /**
     * Null, so mapBindings is given no table of included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 never appears because mapBindings
     * puts the root there, which is why llMain comes from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 65 are assigned once each, so with the root the array needs 66 entries.
        // Adding a view means adding an entry here, raising 66 in the public constructor and
        // passing the new slot to super.
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tvHealthParameters, 3);
        sViewsWithIds.put(R.id.tvVitals, 4);
        sViewsWithIds.put(R.id.tvSetReminders, 5);
        sViewsWithIds.put(R.id.chkBP, 6);
        sViewsWithIds.put(R.id.toggelBP, 7);
        sViewsWithIds.put(R.id.tvRemindBP, 8);
        sViewsWithIds.put(R.id.spinTimesBp, 9);
        sViewsWithIds.put(R.id.spinDaysBp, 10);
        sViewsWithIds.put(R.id.tvScheduleTimersBP, 11);
        sViewsWithIds.put(R.id.tvFirstTimeBP, 12);
        sViewsWithIds.put(R.id.tvSecondTimeBP, 13);
        sViewsWithIds.put(R.id.tvThirdTimeBP, 14);
        sViewsWithIds.put(R.id.tvFourthTimeBP, 15);
        sViewsWithIds.put(R.id.groupBP, 16);
        sViewsWithIds.put(R.id.chkSpO2, 17);
        sViewsWithIds.put(R.id.toggelSpO2, 18);
        sViewsWithIds.put(R.id.tvRemindSpO2, 19);
        sViewsWithIds.put(R.id.spinTimesSpO2, 20);
        sViewsWithIds.put(R.id.spinDaysSpO2, 21);
        sViewsWithIds.put(R.id.tvScheduleTimersSpO2, 22);
        sViewsWithIds.put(R.id.tvFirstTimeSpO2, 23);
        sViewsWithIds.put(R.id.tvSecondTimeSpO2, 24);
        sViewsWithIds.put(R.id.tvThirdTimeSpO2, 25);
        sViewsWithIds.put(R.id.tvFourthTimeSpO2, 26);
        sViewsWithIds.put(R.id.groupSpO2, 27);
        sViewsWithIds.put(R.id.chkBloodSugar, 28);
        sViewsWithIds.put(R.id.toggelBloodSugar, 29);
        sViewsWithIds.put(R.id.tvRemindBloodSugar, 30);
        sViewsWithIds.put(R.id.spinTimesBloodSugar, 31);
        sViewsWithIds.put(R.id.spinDaysBloodSugar, 32);
        sViewsWithIds.put(R.id.tvScheduleTimersBloodSugar, 33);
        sViewsWithIds.put(R.id.tvFirstTimeBloodSugar, 34);
        sViewsWithIds.put(R.id.tvSecondTimeBloodSugar, 35);
        sViewsWithIds.put(R.id.tvThirdTimeBloodSugar, 36);
        sViewsWithIds.put(R.id.tvFourthTimeBloodSugar, 37);
        sViewsWithIds.put(R.id.groupBloodSugar, 38);
        sViewsWithIds.put(R.id.chkBodyTemperature, 39);
        sViewsWithIds.put(R.id.toggelBodyTemperature, 40);
        sViewsWithIds.put(R.id.tvRemindBodyTemperature, 41);
        sViewsWithIds.put(R.id.spinTimesBodyTemperature, 42);
        sViewsWithIds.put(R.id.spinDaysBodyTemperature, 43);
        sViewsWithIds.put(R.id.tvScheduleTimersBodyTemperature, 44);
        sViewsWithIds.put(R.id.tvFirstTimeBodyTemperature, 45);
        sViewsWithIds.put(R.id.tvSecondTimeBodyTemperature, 46);
        sViewsWithIds.put(R.id.tvThirdTimeBodyTemperature, 47);
        sViewsWithIds.put(R.id.tvFourthTimeBodyTemperature, 48);
        sViewsWithIds.put(R.id.groupBodyTemperature, 49);
        sViewsWithIds.put(R.id.chkPulse, 50);
        sViewsWithIds.put(R.id.toggelPulse, 51);
        sViewsWithIds.put(R.id.tvRemindPulse, 52);
        sViewsWithIds.put(R.id.spinTimesPulse, 53);
        sViewsWithIds.put(R.id.spinDaysPulse, 54);
        sViewsWithIds.put(R.id.tvScheduleTimersPulse, 55);
        sViewsWithIds.put(R.id.tvFirstTimePulse, 56);
        sViewsWithIds.put(R.id.tvSecondTimePulse, 57);
        sViewsWithIds.put(R.id.tvThirdTimePulse, 58);
        sViewsWithIds.put(R.id.tvFourthTimePulse, 59);
        sViewsWithIds.put(R.id.groupPulse, 60);
        sViewsWithIds.put(R.id.chkHeartRate, 61);
        sViewsWithIds.put(R.id.chkHeight, 62);
        sViewsWithIds.put(R.id.chkWeight, 63);
        sViewsWithIds.put(R.id.chkBMI, 64);
        sViewsWithIds.put(R.id.btnConfirm, 65);
    }

    /**
     * Entry point used with a root view already inflated from track_vitals1.
     */
    public TrackVitals1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before delegation, because the views must already be known
        // when the private constructor passes them to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private TrackVitals1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TrackVitals1Binding's parameter order, not slot order: the first,
        // btnConfirm, is bindings[65], and the third, chkBP, is bindings[6]. The 1 is the local
        // field count.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[65]
            , (android.widget.CheckBox) bindings[64]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[61]
            , (android.widget.CheckBox) bindings[62]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[60]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.Spinner) bindings[43]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[54]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[53]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[29]
            , (android.widget.ToggleButton) bindings[40]
            , (android.widget.ToggleButton) bindings[51]
            , (android.widget.ToggleButton) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root LinearLayout after mapBindings has used the layout's tags to
        // find views.
        this.llMain.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can find it later from
        // that view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules a rebind, so executeBindings
        // runs once and clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; the value stays nonzero, so
        // the binding still counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 57 is accepted; it is cast to AddVitalViewModel and passed to
        // setViewModel. Any other id returns false and changes nothing. A non-null object of
        // another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count of 1 passed to super; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other field id returns false and
        // leaves the flags as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets every flag under the same lock that guards the writers, so hasPendingBindings
        // then returns false until new work is flagged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
