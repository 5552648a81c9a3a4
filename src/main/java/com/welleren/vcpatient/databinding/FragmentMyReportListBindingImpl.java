/*
 * Concrete binding for the report list layout. A static table maps view ids to slots in a 13-entry
 * bindings array, mapBindings fills that array from the root view, and the private constructor
 * passes the slots to the parent constructor in parameter order. Slot 1 holds the included date
 * range layout, so invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it. Change tracking uses the mDirtyFlags bit mask under the object's lock.
 * executeBindings sets no view properties here; it clears the mask and runs the date layout's
 * pending bindings.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;

public class FragmentMyReportListBindingImpl extends FragmentMyReportListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count passed to mapBindings; the root in slot 0 includes
        // sakra_date_range_layout into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"sakra_date_range_layout"},
            new int[] {1},
            new int[] {R.layout.sakra_date_range_layout});
        // Maps view ids to slots 2 through 12. The constructor casts each slot back to a fixed
        // view type, so any change here must keep those indexes in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_days, 2);
        sViewsWithIds.put(R.id.rg_days_group, 3);
        sViewsWithIds.put(R.id.rb_days_30, 4);
        sViewsWithIds.put(R.id.rb_days_60, 5);
        sViewsWithIds.put(R.id.rb_days_180, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.report_srl, 8);
        sViewsWithIds.put(R.id.sakra_report_rv, 9);
        sViewsWithIds.put(R.id.tvComingSoon, 10);
        sViewsWithIds.put(R.id.my_report_error_tv, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the date layout and slot 1 to the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.welleren.vcpatient.databinding.SakraDateRangeLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.dateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapped root's tag and then tags root with this binding, so later lookups on
        // that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches dateLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full invalidate; onChangeDateLayout sets 0x1 and
                // onChangeViewModel sets 0x2.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, because its bindings are executed from this
        // binding.
        dateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this mask has a bit set or the included binding
            // still has work, so a change in either counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 57 is the id of the viewModel variable
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.reports.viewmodel.MyReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.reports.viewmodel.MyReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Sets the lifecycle owner for this binding and passes it on to the included date layout binding.
     *
     * @param lifecycleOwner The {@code LifecycleOwner} to be set to this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout((com.welleren.vcpatient.databinding.SakraDateRangeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.welleren.vcpatient.reports.viewmodel.MyReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateLayout(com.welleren.vcpatient.databinding.SakraDateRangeLayoutBinding DateLayout, int fieldId) {
        // Only an all-properties change (BR._all) sets the bit; any specific field id returns
        // false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.reports.viewmodel.MyReportViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask before the work, so a change that arrives during execution sets
            // fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // The included layout's pending bindings run in the same pass as this binding's.
        executeBindingsOn(dateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
