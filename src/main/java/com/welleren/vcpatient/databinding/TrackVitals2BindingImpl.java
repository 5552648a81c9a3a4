/*
 * Concrete binding for track_vitals2 that finds each view once and passes them all to the parent
 * constructor. The public constructor calls mapBindings with 31 slots and the sViewsWithIds table,
 * which yields an Object array indexed by the slot numbers in that table. The private constructor
 * casts each slot to its widget type. The layout declares no variables, so setVariable,
 * onFieldChange and executeBindings touch no views. The only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears while holding the lock on this.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class TrackVitals2BindingImpl extends TrackVitals2Binding {

    /**
     * Null because no include is registered by index; the included content layout is picked up by
     * its id instead, at slot 2 of sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot it fills in the bindings array; slots 0 and 1 are not
        // listed, as those two views are reached through tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.in_vitas, 2);
        sViewsWithIds.put(R.id.ll_date, 3);
        sViewsWithIds.put(R.id.llDateTime, 4);
        sViewsWithIds.put(R.id.tvCurrentDate, 5);
        sViewsWithIds.put(R.id.tvCurrentTime, 6);
        sViewsWithIds.put(R.id.llbloodsugar, 7);
        sViewsWithIds.put(R.id.btnConnectToAccuChek, 8);
        sViewsWithIds.put(R.id.btnDialyDiabetesMonitor, 9);
        sViewsWithIds.put(R.id.dailyMonitoring, 10);
        sViewsWithIds.put(R.id.etBS, 11);
        sViewsWithIds.put(R.id.bsUnit, 12);
        sViewsWithIds.put(R.id.progegress, 13);
        sViewsWithIds.put(R.id.rgBloodSugar, 14);
        sViewsWithIds.put(R.id.rbRandom, 15);
        sViewsWithIds.put(R.id.rbFasting, 16);
        sViewsWithIds.put(R.id.rbPostPrandial, 17);
        sViewsWithIds.put(R.id.insulin_header, 18);
        sViewsWithIds.put(R.id.llInsulinTaken, 19);
        sViewsWithIds.put(R.id.tvNo, 20);
        sViewsWithIds.put(R.id.tvYes, 21);
        sViewsWithIds.put(R.id.ll_quantity, 22);
        sViewsWithIds.put(R.id.quantity_txt, 23);
        sViewsWithIds.put(R.id.tvUnit, 24);
        sViewsWithIds.put(R.id.llkeyfindings, 25);
        sViewsWithIds.put(R.id.lblKeyFindings, 26);
        sViewsWithIds.put(R.id.rv_keyFindings, 27);
        sViewsWithIds.put(R.id.rv_correction_dose, 28);
        sViewsWithIds.put(R.id.btn_add_vitals, 29);
        sViewsWithIds.put(R.id.btn_save, 30);
    }

    public TrackVitals2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills an array of 31 entries, slots 0 to
        // 30; a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type in the layout, or construction throws
     * ClassCastException; slot numbers come from sViewsWithIds, e.g. R.id.bsUnit maps to 12, so
     * bsUnit receives bindings[12].
     */
    private TrackVitals2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since the layout binds no expressions.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            // the included layout is mapped as a plain view and bound here
            , bindings[2] != null ? com.welleren.vcpatient.databinding.ContentVitalsBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            );
        // clVitals (slot 1) and llMain2 (slot 0, the root) were found by tag during mapping;
        // clearing the tags leaves those views without binding markers.
        this.clVitals.setTag(null);
        this.llMain2.setTag(null);
        // Stores this binding on root so a later lookup on the same view can return it rather than
        // build a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; a value of 1 means one rebind is owed, and
                // requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending; read under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change report never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, since no view depends on a variable;
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
