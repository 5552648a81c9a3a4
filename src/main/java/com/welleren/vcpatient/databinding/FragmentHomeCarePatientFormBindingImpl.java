/*
 * Concrete binding for the home-care patient form layout. It finds every view that has an id in a
 * single pass and hands each one, cast to its widget type, to the abstract parent's constructor.
 * The static table maps each view id to a slot in the array that mapBindings fills, and the
 * constructor reads those slots back by the same numbers. The layout has no variables or observed
 * fields, so the dirty flags only record whether a rebind is pending, and executeBindings just
 * clears them.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentHomeCarePatientFormBindingImpl extends FragmentHomeCarePatientFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 32, and slot 0 is reserved for the root CoordinatorLayout, which is
        // why mapBindings is asked for 33 entries. For example, R.id.tv_cancel goes to slot 32,
        // and the constructor passes bindings[32] as tvCancel; the numbers here and the indexes
        // below must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_care_patient_form_pb, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.category_tv, 4);
        sViewsWithIds.put(R.id.home_care_patient_form_holder_llc, 5);
        sViewsWithIds.put(R.id.home_care_patient_name_title_tv, 6);
        sViewsWithIds.put(R.id.home_care_patient_name_value_et, 7);
        sViewsWithIds.put(R.id.home_care_patient_name_dob_tv, 8);
        sViewsWithIds.put(R.id.home_care_patient_name_dob_value_tv, 9);
        sViewsWithIds.put(R.id.home_care_patient_gender_title_tv, 10);
        sViewsWithIds.put(R.id.home_care_patient_gender_rg, 11);
        sViewsWithIds.put(R.id.home_care_patient_male_rb, 12);
        sViewsWithIds.put(R.id.home_care_patient_female_rb, 13);
        sViewsWithIds.put(R.id.home_care_patient_other_rb, 14);
        sViewsWithIds.put(R.id.home_care_patient_mobile_title_tv, 15);
        sViewsWithIds.put(R.id.home_care_patient_mobile_value_et, 16);
        sViewsWithIds.put(R.id.home_care_patient_address_title_tv, 17);
        sViewsWithIds.put(R.id.home_care_patient_address_value_et, 18);
        sViewsWithIds.put(R.id.home_care_patient_pickup_date_tv, 19);
        sViewsWithIds.put(R.id.home_care_patient_pickup_date_value_tv, 20);
        sViewsWithIds.put(R.id.home_care_patient_document_title_tv, 21);
        sViewsWithIds.put(R.id.home_care_patient_documents_rv, 22);
        sViewsWithIds.put(R.id.home_care_patient_request_btn, 23);
        sViewsWithIds.put(R.id.transparent_view, 24);
        sViewsWithIds.put(R.id.bottom_sheet_file_upload_options, 25);
        sViewsWithIds.put(R.id.take_a_photo, 26);
        sViewsWithIds.put(R.id.upload_from_gallery, 27);
        sViewsWithIds.put(R.id.upload_prescriptions, 28);
        sViewsWithIds.put(R.id.upload_reports, 29);
        sViewsWithIds.put(R.id.upload_mh_documents, 30);
        sViewsWithIds.put(R.id.upload_files, 31);
        sViewsWithIds.put(R.id.tv_cancel, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeCarePatientFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Runs the view lookup once and forwards the filled array to the private constructor,
        // which unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCarePatientFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The arguments follow the
        // parent constructor's parameter order rather than slot order: bindings[25] comes first
        // because bottomSheetFileUploadOptions is the first view parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // Slot 0 is the root CoordinatorLayout; it has no public field, so it is kept privately
        // and its tag is cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs last, after all fields are assigned: it marks the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes the instance lock, so hasPendingBindings and
        // executeBindings always see a consistent value; bit 0 is the only flag this binding sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only resets the flags, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
