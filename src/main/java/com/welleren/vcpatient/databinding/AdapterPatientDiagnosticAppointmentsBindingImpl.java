/*
 * Fills two text views of a diagnostic-appointment card from a DiagnosticAppointment: txtDescr
 * gets the name of the first item in its test list, and txtDescr1 gets its diagnosis type name.
 * setViewmodel stores the object, raises dirty bit 0x1 and requests a rebind, while invalidateAll
 * raises bit 0x2. executeBindings swaps the bits out under the object's lock and, if either bit
 * was set, reads the viewmodel once and writes both texts. Reads stop at the first null in the
 * chain, so the texts become null instead of throwing.
 */
package com.welleren.vcpatient.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterPatientDiagnosticAppointmentsBindingImpl extends AdapterPatientDiagnosticAppointmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views looked up by id take slots 3 to 7. Slots 0 to 2 hold the root card and the two
        // text views this class fills, which makes 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLateAlert, 3);
        sViewsWithIds.put(R.id.layout_appointment, 4);
        sViewsWithIds.put(R.id.txt_date, 5);
        sViewsWithIds.put(R.id.txt_time, 6);
        sViewsWithIds.put(R.id.time, 7);
    }

    public AdapterPatientDiagnosticAppointmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("ClickableViewAccessibility")
    private AdapterPatientDiagnosticAppointmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[4] becomes layoutAppointment and bindings[7] becomes time.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.cardTodaysAppointment.setTag(null);
        this.txtDescr.setTag(null);
        this.txtDescr1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes both texts even if setViewmodel is never called;
        // they then show null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L alone is enough for a full write, because executeBindings tests the mask
                // 0x3L, which covers this bit and the viewmodel bit.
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
        // 58 is the id matched to viewmodel, the same id that setViewmodel passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and any
        // other id returns false.
        if (58 == variableId) {
            setViewmodel((com.welleren.vcpatient.appointment.model.DiagnosticAppointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welleren.vcpatient.appointment.model.DiagnosticAppointment Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so a concurrent executeBindings that is swapping
            // the flags out cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 58 are told before the rebind is scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so a bit set after this point
            // survives and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every read in this pass uses the same viewmodel
        // even if setViewmodel runs meanwhile.
        com.welleren.vcpatient.appointment.model.DiagnosticAppointment viewmodel = mViewmodel;
        java.lang.String viewmodelTestDetailsTestName = null;
        java.lang.String viewmodelDiagnosisTypeName = null;
        java.util.List<com.welleren.vcpatient.diagnostics.model.TestDetailsItem> viewmodelTestDetails = null;
        com.welleren.vcpatient.diagnostics.model.TestDetailsItem viewmodelTestDetailsTestDetailsIndex0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.testDetails
                    viewmodelTestDetails = viewmodel.getTestDetails();
                    // read viewmodel.diagnosisTypeName
                    viewmodelDiagnosisTypeName = viewmodel.getDiagnosis_type_name();
                }


                // A null or empty test list leaves the first item null. For example, testDetails =
                // [] with a type name set gives txtDescr null and txtDescr1 the type name.
                if (viewmodelTestDetails != null && !viewmodelTestDetails.isEmpty()) {
                    // read viewmodel.testDetails[0]
                    viewmodelTestDetailsTestDetailsIndex0 = viewmodelTestDetails.get(0);
                }


                if (viewmodelTestDetailsTestDetailsIndex0 != null) {
                    // read viewmodel.testDetails[0].name
                    viewmodelTestDetailsTestName = viewmodelTestDetailsTestDetailsIndex0.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together whenever either bit is set, since there is no
            // separate bit for each text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescr, viewmodelTestDetailsTestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescr1, viewmodelDiagnosisTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
