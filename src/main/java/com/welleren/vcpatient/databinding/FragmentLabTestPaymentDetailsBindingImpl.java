/*
 * Binds the lab test payment details layout: a ConstraintLayout root holding an included patient
 * card and ten views found by id. The public constructor has mapBindings fill a twelve slot array
 * from the static tables, and the private constructor casts each slot into the superclass fields.
 * Dirty flags, the lifecycle owner and bind passes are all forwarded to the patient card, which is
 * the only part with bindings here.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.welleren.vcpatient.R;

/**
 * Restricted to the library group; code elsewhere uses it through
 * FragmentLabTestPaymentDetailsBinding.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FragmentLabTestPaymentDetailsBindingImpl extends FragmentLabTestPaymentDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: the root at 0, lab_test_summary_patient_card included into slot
        // 1, and the ids in slots 2 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"lab_test_summary_patient_card"},
            new int[] {1},
            new int[] {R.layout.lab_test_summary_patient_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.summary_header, 2);
        sViewsWithIds.put(R.id.summary_title, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.date_time, 5);
        sViewsWithIds.put(R.id.cart_container, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.privacy_policy, 8);
        sViewsWithIds.put(R.id.pay_on_arrival, 9);
        sViewsWithIds.put(R.id.pay_now, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLabTestPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLabTestPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are picked out of sequence.
        // payNow precedes payOnArrival there, so slot 10 (pay_now) is passed ahead of slot 9
        // (pay_on_arrival). The 1 is the single observed field, the patient card.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.welleren.vcpatient.databinding.LabTestSummaryPatientCardBinding) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the patient card as local field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.patientCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 1 set, replacing the all-ones start value, and then invalidates
                // the card as well.
                mDirtyFlags = 0x2L;
        }
        patientCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card can still be dirty after this binding's own flags have been cleared.
        if (patientCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card must observe with the same owner as this binding.
        patientCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePatientCard((com.welleren.vcpatient.databinding.LabTestSummaryPatientCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatientCard(com.welleren.vcpatient.databinding.LabTestSummaryPatientCardBinding PatientCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the card marks flag 0 and reports the change.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before delegating, so a card change during the pass leaves this
            // binding pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(patientCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patientCard
        flag 1 (0x2L): null
    flag mapping end*/
}
