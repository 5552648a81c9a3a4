/*
 * Implements the doctor home binding: the constructor takes the three id'd views and the included
 * doctor item from the inflated tree, registers the item as a child and keeps the root
 * LinearLayout. Setting the view model hands the same object to the included binding's setDoctor,
 * sets dirty bit 0x1 and asks for a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the included binding as well. executeBindings writes nothing
 * to this layout's own views and only clears the bits.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;

public class FragmentDoctorHomeBindingImpl extends FragmentDoctorHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, button 1, the included item 2, and the two text views 3 and 4; the
        // include is placed under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"calender_doctor_item"},
            new int[] {2},
            new int[] {R.layout.calender_doctor_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.text_doctor_details, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDoctorHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.welleren.vcpatient.databinding.CalenderDoctorItemBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registered as a child so it is bound as part of this binding.
        setContainedBinding(this.doctorDetails);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the layout gave the root; setRootTag below then records this
        // binding on the root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets both bits: 0x1 for the view model and 0x2, which the flag map at the end of
                // the class lists as null.
                mDirtyFlags = 0x3L;
        }
        doctorDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included item counts as pending here too.
        if (doctorDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 57 reaches setViewModel; every other id leaves variableSet false.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel viewModel) {
        this.mViewModel = viewModel;
        // The model is passed on before the rebind is requested, so the included item sees it in
        // the same pass.
        this.doctorDetails.setDoctor(viewModel);
        synchronized(this) {
            // OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included item gets the same owner, so both observe the same lifecycle.
        doctorDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included item's pending bindings in this pass.
        executeBindingsOn(doctorDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
