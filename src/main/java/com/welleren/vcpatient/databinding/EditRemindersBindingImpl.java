/*
 * Binds the reminder-editing layout's views to an AddVitalViewModel and shows or hides one view,
 * summary, according to the model's isRetry value. The constructor places the inflated views into
 * slots, hands them to the base class, and calls invalidateAll so the first binding pass runs.
 * setViewModel and observed property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and applies the
 * visibility. The view model is observed at local field id 0, so its property notifications arrive
 * through onFieldChange.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class EditRemindersBindingImpl extends EditRemindersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.llDailyView, 3);
        sViewsWithIds.put(R.id.tvTrack, 4);
        sViewsWithIds.put(R.id.tvVitals, 5);
        sViewsWithIds.put(R.id.tvSpinDaily, 6);
        sViewsWithIds.put(R.id.llWeeklyView, 7);
        sViewsWithIds.put(R.id.tvTrack1, 8);
        sViewsWithIds.put(R.id.tvVitals1, 9);
        sViewsWithIds.put(R.id.rvweeklyView, 10);
        sViewsWithIds.put(R.id.llMonthlyiew, 11);
        sViewsWithIds.put(R.id.tvTrack2, 12);
        sViewsWithIds.put(R.id.tvVitals2, 13);
        sViewsWithIds.put(R.id.rvmonthlyView, 14);
        sViewsWithIds.put(R.id.month_option, 15);
        sViewsWithIds.put(R.id.date_1_lay, 16);
        sViewsWithIds.put(R.id.date1_text, 17);
        sViewsWithIds.put(R.id.date1, 18);
        sViewsWithIds.put(R.id.date_2_lay, 19);
        sViewsWithIds.put(R.id.date2, 20);
        sViewsWithIds.put(R.id.tvTapEdit, 21);
        sViewsWithIds.put(R.id.rvReminderTime, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public EditRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, covering indexes 0 through 23 to match the highest id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private EditRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the view model is that field, registered
        // at index 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[23]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.GridView) bindings[14]
            , (android.widget.GridView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            ;
        // Clearing the tags removes the markers the layout used to flag these views for binding,
        // which leaves the tag free for other use.
        this.coordinatorRoot.setTag(null);
        this.summary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. It falls inside the 0x7 mask that executeBindings
                // checks, so the summary visibility is recomputed even when no model is set.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 57 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller knows it was not handled.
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
        // Registers the new model as observed field 0, replacing any earlier registration, so
        // later property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model reference itself changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsRetryBoolean = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags under the lock means changes that arrive during
            // this pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.isRetry
            boolean viewModelIsRetry = false;



            // A null model leaves viewModelIsRetry false, so summary ends up VISIBLE.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelIsRetry = viewModel.isRetry();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsRetry) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isRetry ? View.GONE : View.VISIBLE
                viewModelIsRetryBoolean = ((viewModelIsRetry) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when none of bits 0x1, 0x2 or 0x4 is set, so a pass with no relevant change
            // does not touch the view.
            this.summary.setVisibility(viewModelIsRetryBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
