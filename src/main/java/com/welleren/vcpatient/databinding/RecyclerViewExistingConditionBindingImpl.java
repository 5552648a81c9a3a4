/*
 * Copies three strings from a ConditionsModel into the text views of
 * recycler_view_existing_condition. The constructor maps the layout's 8 views into an array,
 * passes six of them to the parent, keeps the root and one text view itself, and then marks
 * everything dirty. Setting the model, either directly or through setVariable with id 6, raises
 * bit 0x1 of mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags
 * and, if bit 0x1 or 0x2 is set, writes the medicine name, condition name and comments. Every read
 * and write of mDirtyFlags happens under the instance lock.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class RecyclerViewExistingConditionBindingImpl extends RecyclerViewExistingConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 4 to 7. Slots 0 to 3 go to the root,
        // mboundView1, medicineName and comments, which is why the constructor clears the tags of
        // exactly those four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_edit, 4);
        sViewsWithIds.put(R.id.image_view_delete, 5);
        sViewsWithIds.put(R.id.duration, 6);
        sViewsWithIds.put(R.id.onMedicine, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RecyclerViewExistingConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecyclerViewExistingConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked; for the same reason
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.comments.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.medicineName.setTag(null);
        // Stores this binding on the root so that a later lookup from the root view returns the
        // same instance.
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes text to the views even before any model
        // is set; at that point all three values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces the all-ones starting value with the single "rebind
            // everything" bit.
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
        // Id 6 is the conditionsModel variable and the same id passed to notifyPropertyChanged.
        // Any other id returns false, which tells the caller that no variable matched.
        if (6 == variableId) {
            setConditionsModel((com.welleren.vcpatient.editProfile.model.conditionModel.ConditionsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConditionsModel(@Nullable com.welleren.vcpatient.editProfile.model.conditionModel.ConditionsModel ConditionsModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mConditionsModel = ConditionsModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit instead of clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A model set during the pass raises
        // the flags again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medicineNameConditionsModel = null;
        java.lang.String conditionNameConditionsModel = null;
        java.lang.String commentsConditionsModel = null;
        // A local copy keeps the whole pass on one model, even if the field is replaced in the
        // meantime.
        com.welleren.vcpatient.editProfile.model.conditionModel.ConditionsModel conditionsModel = mConditionsModel;

        // The mask 0x3 covers both bits. For example, after setConditionsModel the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the values are read; with flags of 0 the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, and the setText calls below still
                // run with those nulls.
                if (conditionsModel != null) {
                    // read conditionsModel.medicineName
                    medicineNameConditionsModel = conditionsModel.getMedicineName();
                    // read conditionsModel.condition_name
                    conditionNameConditionsModel = conditionsModel.getCondition_name();
                    // read conditionsModel.comments
                    commentsConditionsModel = conditionsModel.getComments();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, commentsConditionsModel);
            // mboundView1 has no public field; it shows the condition name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, conditionNameConditionsModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicineName, medicineNameConditionsModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conditionsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
