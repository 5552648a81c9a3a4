/*
 * Fills a doctor list row from a DoctorViewModel. setDoctor stores the model, sets flag 0 and
 * requests a rebind. executeBindings then reads the model's image, name, designation and
 * availability and writes them into the row's views. Flag 1 marks a full invalidation from the
 * constructor or invalidateAll, and either flag triggers the same full update. Flags are read and
 * cleared under the object's lock, so a setDoctor that lands during a pass leaves its bit set for
 * the next pass.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel;
import com.welleren.vcpatient.utils.BindingUtil;

public class DoctorItemBindingImpl extends DoctorItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views without bound values get id entries, as slots 6 to 8. Slots 1 to 5
        // hold the bound views and are filled by mapBindings without entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBookedTime, 6);
        sViewsWithIds.put(R.id.hospitalName, 7);
        sViewsWithIds.put(R.id.rl_availability, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DoctorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, five bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DoctorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.subTitle.setTag(null);
        this.tvAvailability.setTag(null);
        this.tvAvailabilityDays.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is enough, because executeBindings tests 0x3 and either bit updates
                // every view.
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
        boolean variableSet = true;
        // 20 is the same id that setDoctor reports through notifyPropertyChanged. Any other id
        // returns false, and a value for 20 that is not a DoctorViewModel fails the cast.
        if (20 == variableId) {
            setDoctor((DoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoctor(@Nullable DoctorViewModel Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            // OR-ing keeps any pending invalidation bit. The flag is set before requestRebind so
            // that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; changes made after this point set flags again and get
        // their own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DoctorAvailability = null;
        java.lang.String DoctorImageUrl = null;
        int DoctorAvailabilityNullViewGONEViewVISIBLE = 0;
        java.lang.String DoctorAvailabilityDays = null;
        java.lang.String stringValueTvAvailabilityAndroidStringAvailableOn = null;
        java.lang.String DoctorDesignation = null;
        com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel Doctor = mDoctor;
        java.lang.String DoctorName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null, so the row shows empty text and falls
                // into the no-availability case below.
                if (Doctor != null) {
                    // read Doctor.profileImage
                    DoctorImageUrl = Doctor.getProfileImage();
                    // read Doctor.designation
                    DoctorDesignation = Doctor.getDesignation();
                    // read Doctor.availability
                    DoctorAvailability = Doctor.getAvailability();
                    // read Doctor.name
                    DoctorName = Doctor.getName();
                }


                // read Doctor.availability == null
                boolean DoctorAvailabilityNull = (DoctorAvailability) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(DoctorAvailabilityNull) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read Doctor.availability == null ? View.GONE : View.VISIBLE
                DoctorAvailabilityNullViewGONEViewVISIBLE = ((DoctorAvailabilityNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Doctor.availability == null ? @string/available_on_request : @string/available_on
                stringValueTvAvailabilityAndroidStringAvailableOn = ((DoctorAvailabilityNull) ? (tvAvailability.getResources().getString(R.string.available_on_request)) : (tvAvailability.getResources().getString(R.string.available_on)));



            // The days text is the raw availability string; when it is null, the view gets null
            // text and is also hidden.
            DoctorAvailabilityDays = DoctorAvailability;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes to the app's BindingUtil.loadImageView and is null when the model
            // or its image is null.
            BindingUtil.loadImageView(this.imgProfile, DoctorImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, DoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, DoctorDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailability, stringValueTvAvailabilityAndroidStringAvailableOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailabilityDays, DoctorAvailabilityDays);
            this.tvAvailabilityDays.setVisibility(DoctorAvailabilityNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Doctor
        flag 1 (0x2L): null
    flag mapping end*/
}
