/*
 * Binds the vitals preference layout. It maps its FrameLayout root and eleven views, among them
 * two RecyclerViews, a confirm Button, a ProgressBar and several TextViews, and passes the eleven
 * to the superclass in slot order. setVariable accepts BR.viewModel and hands the cast value to
 * setViewModel, which only stores it in the inherited mViewModel. Dirty bit 0x1 is set by
 * invalidateAll and cleared by executeBindings, which writes no view values.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

/**
 * Resolves the views by id and tags the root; binds no expressions.
 */
public class TrackVitalsPrefrenceBindingImpl extends TrackVitalsPrefrenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 follow these puts, and the constructor casts must use the same numbers;
        // for example, slot 5 is the ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.key_findings_recycler_view, 2);
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.preference_recycler_view, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.tvHealthParameters, 6);
        sViewsWithIds.put(R.id.tvKeyFindings, 7);
        sViewsWithIds.put(R.id.tvSetReminders, 8);
        sViewsWithIds.put(R.id.tvSetRemindersKey, 9);
        sViewsWithIds.put(R.id.tvTrack, 10);
        sViewsWithIds.put(R.id.tvVitals, 11);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TrackVitalsPrefrenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12: the root at slot 0 plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TrackVitalsPrefrenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        // Slot 0 is cast to FrameLayout, so the layout root must be one.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the BR.viewModel id; any other id gives false and leaves the model
        // unchanged.
        if (com.welleren.vcpatient.BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here, while null is passed
            // through.
            setViewModel((AddVitalViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddVitalViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, so hasPendingBindings is unaffected by
        // this call.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
