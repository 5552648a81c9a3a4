/*
 * Binds a PaymentDetailViewModel, held as the summary variable, to seven text views on the
 * appointment payment card. setSummary registers the model in observer slot 0 and marks it dirty.
 * Later property changes reach onFieldChange and then onChangeSummary, which set one bit per
 * property in mDirtyFlags. executeBindings then takes and clears those bits, calls only the
 * getters whose masks match, and writes each result to its view. The methods read and write
 * mDirtyFlags only inside synchronized(this) blocks, so a change that arrives during a binding
 * pass is kept for the next pass.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel;

public class AppointmentPaymentCardBindingImpl extends AppointmentPaymentCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views that have an ID but no binding expression. Each value is that
        // view's slot in the array filled by mapBindings, so registration_lay lands at 8 and
        // registeration_fee at 9. Slots 0 to 7 are taken by views found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registration_lay, 8);
        sViewsWithIds.put(R.id.registeration_fee, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView consultationFeeTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView payNowDiscountPercentageView;

    public AppointmentPaymentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is one more than the highest slot used, which is 9 for
        // registeration_fee.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppointmentPaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the summary model, in slot 0. The
        // casts must follow the order of the base constructor's parameters, so each slot reaches
        // the right field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.appointmentTotal.setTag(null);
        this.consultaionTV.setTag(null);
        this.conveniencefeeTV.setTag(null);
        this.llWalletbox.setTag(null);
        this.consultationFeeTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.consultationFeeTextView.setTag(null);
        this.payNowDiscountPercentageView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.payNowDiscountPercentageView.setTag(null);
        this.payNowDiscountAmount.setTag(null);
        this.registrationTV.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all seven views even before a summary
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 7 (0x80). Every mask in executeBindings contains this bit, so all
                // seven getters and setters run on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from invalidateAll,
            // setSummary or a property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the variable id for summary; setSummary passes the same id to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (50 == variableId) {
            setSummary((PaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable PaymentDetailViewModel Summary) {
        // Registering slot 0 stops listening to the model held before and starts listening to the
        // new one. Its property changes then come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Summary);
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new summary rewrites all seven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((PaymentDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(PaymentDetailViewModel Summary, int fieldId) {
        // Field id 0 signals that the whole object changed, so it maps to the same 0x1 bit that
        // setSummary uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        // An unknown property id returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A bit set by another thread after
        // this point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryTotal = null;
        java.lang.String summaryPayNowDiscountPercentage = null;
        java.lang.String summaryPayNowDiscount = null;
        java.lang.String summaryConsultation = null;
        java.lang.String summaryConsultationFeeText = null;
        java.lang.String summaryRegistration = null;
        java.lang.String summaryConvenience = null;
        com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel summary = mSummary;

        // 0xff covers all eight flags; with no bit set, no getter runs.
        if ((dirtyFlags & 0xffL) != 0) {


                // With a null summary, every local stays null. The setText calls below still run
                // for each dirty mask, so the views receive null.
                if (summary != null) {
                    // Each mask is the property's own bit plus 0x1 and 0x80. For example, 0xc1 =
                    // 0x80 | 0x40 | 0x01, so total is read on invalidateAll, on a new summary, or
                    // when property 53 changes.
                    if ((dirtyFlags & 0xc1L) != 0) {
                        // read summary.total
                        summaryTotal = summary.getTotal();
                    }
                    if ((dirtyFlags & 0x85L) != 0) {
                        // read summary.payNowDiscountPercentage
                        summaryPayNowDiscountPercentage = summary.getPayNowDiscountPercentage();
                    }
                    if ((dirtyFlags & 0x89L) != 0) {
                        // read summary.payNowDiscount
                        summaryPayNowDiscount = summary.getPayNowDiscount();
                    }
                    if ((dirtyFlags & 0x83L) != 0) {
                        // read summary.consultation
                        summaryConsultation = summary.getConsultation();
                    }
                    // 0x81 leaves out every per-property bit, as noted for onChangeSummary.
                    if ((dirtyFlags & 0x81L) != 0) {
                        // read summary.consultationFeeText
                        summaryConsultationFeeText = summary.getConsultationFeeText();
                    }
                    if ((dirtyFlags & 0xa1L) != 0) {
                        // read summary.registration
                        summaryRegistration = summary.getRegistration();
                    }
                    if ((dirtyFlags & 0x91L) != 0) {
                        // read summary.convenience
                        summaryConvenience = summary.getConvenience();
                    }
                }
        }
        // Each setter reuses its getter's mask, so a view is written only in a pass where its
        // value was just read.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentTotal, summaryTotal);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consultaionTV, summaryConsultation);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conveniencefeeTV, summaryConvenience);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consultationFeeTextView, summaryConsultationFeeText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payNowDiscountPercentageView, summaryPayNowDiscountPercentage);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payNowDiscountAmount, summaryPayNowDiscount);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationTV, summaryRegistration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): summary.all
        flag 1 (0x2L): summary.consultation
        flag 2 (0x4L): summary.payNowDiscountPercentage
        flag 3 (0x8L): summary.payNowDiscount
        flag 4 (0x10L): summary.convenience
        flag 5 (0x20L): summary.registration
        flag 6 (0x40L): summary.total
        flag 7 (0x80L): null
    flag mapping end*/
}
