/*
 * Binds a PaymentDetailViewModel, held as the summary variable, to the offer-code layout so that
 * the apply-coupon button is enabled only while the model is not loading. setSummary and the
 * property callbacks routed through onFieldChange into onChangeSummary only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them and
 * applies the result. Every read and write of mDirtyFlags is guarded by the instance lock.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class LayoutOfferCodeBindingImpl extends LayoutOfferCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no expression go to binding slots 2 to 4; slots 0 and 1 (the offer
        // root and applyCoupon) are not listed and are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_coupon_code, 2);
        sViewsWithIds.put(R.id.coupon_code, 3);
        sViewsWithIds.put(R.id.remove_coupon, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x4 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutOfferCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutOfferCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; summary is local field 0, the id used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
        );
        // Clears the tags that located these views, since they are now held in fields.
        this.applyCoupon.setTag(null);
        this.offer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is flag 2, which no setter sets; it still passes the 0x7 mask, so the first pass
            // sets the button state even when summary is null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the summary variable id; any other id is reported as not set and is ignored.
        if (50 == variableId) {
            setSummary((com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel Summary) {
        // Registers the new model as local field 0 so its property changes reach onFieldChange;
        // the registration happens before the field is assigned.
        updateRegistration(0, Summary);
        this.mSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSummary((com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummary(com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel Summary, int fieldId) {
        // fieldId 0 means the whole object changed (flag 0); 32 is the loading property (flag 1);
        // any other property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving while bindings
            // are applied sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel summary = mSummary;
        // Any of the three flags recomputes the button. Example: summary null gives summaryLoading
        // false, so applyCoupon is enabled; loading true disables it.
        if ((dirtyFlags & 0x7L) != 0) {
            //  read !Summary.loading
            boolean summaryLoadingNot = false;
            // read Summary.loading
            boolean summaryLoading = false;

            if (summary != null) {
                summaryLoading = summary.isLoading();
            }

            summaryLoadingNot = !summaryLoading;

            this.applyCoupon.setEnabled(summaryLoadingNot);
        }
    }

    /* flag mapping
        flag 0 (0x1L): summary._all
        flag 1 (0x2L): summary.loading
        flag 2 (0x4L): null
    flag mapping end*/
}
