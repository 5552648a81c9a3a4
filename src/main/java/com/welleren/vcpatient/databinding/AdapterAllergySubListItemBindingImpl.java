/*
 * Fills one allergy row from a DrugModel: the name text, a reaction line with a fixed label before
 * the model's reaction, and a comment line with a label before its display comments. setDrugModel
 * keeps the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object's monitor and, when either is set,
 * reads the model and writes the three texts. The other six views are only located by id for
 * outside code, and no observable fields are watched.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterAllergySubListItemBindingImpl extends AdapterAllergySubListItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views carry an id but no bound value and take slots 4 to 9; slots 1 to 3 are the
        // bound name, reaction and comment views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_1, 4);
        sViewsWithIds.put(R.id.text_view_intensity, 5);
        sViewsWithIds.put(R.id.reaction_layout, 6);
        sViewsWithIds.put(R.id.status_image, 7);
        sViewsWithIds.put(R.id.image_view_edit, 8);
        sViewsWithIds.put(R.id.image_view_delete, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterAllergySubListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root plus the nine exposed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterAllergySubListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by slot, so these numbers must match the id map above and the
        // tags of the bound views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.comment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reaction.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit.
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
        // 22 is the binding id of "drugModel"
        if (22 == variableId) {
            setDrugModel((com.welleren.vcpatient.editProfile.model.DrugModel) variable);
        }
        else {
            // Unknown ids return false, so the caller learns the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrugModel(@Nullable com.welleren.vcpatient.editProfile.model.DrugModel DrugModel) {
        this.mDrugModel = DrugModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 22 goes to listeners of this binding; the view update itself comes from the
        // rebind request.
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and then clearing under the lock keeps a model set during this pass
            // from being dropped, because it sets a new bit and another pass is scheduled.
            mDirtyFlags = 0;
        }
        com.welleren.vcpatient.editProfile.model.DrugModel drugModel = mDrugModel;
        java.lang.String drugModelReaction = null;
        java.lang.String drugModelAllergy_name = null;
        java.lang.String reactionStringDrugModelReaction = null;
        java.lang.String drugModelDisplayComments = null;
        java.lang.StringBuilder commentsStringDrugModelDisplayComments = null;

        // Mask 0x3: bit 0x1 after setDrugModel, bit 0x2 after invalidateAll; either one triggers a
        // full refill of the three texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three values stay null, and both string concatenation and
                // StringBuilder.append write null as the text null, so each label is followed by
                // null.
                if (drugModel != null) {
                    // read drugModel.reaction
                    drugModelReaction = drugModel.getReaction();
                    // read drugModel.allergy_name
                    drugModelAllergy_name = drugModel.getAllergy_name();
                    // read drugModel.displayComments
                    drugModelDisplayComments = drugModel.getDisplayComments();
                }


                // read ("Reaction     :  ") + (drugModel.reaction)
                reactionStringDrugModelReaction = "Reaction     :  " + drugModelReaction;


                // read ("Comments : ") + (drugModel.displayComments)
                commentsStringDrugModelDisplayComments = new java.lang.StringBuilder("Comments : ").append(drugModelDisplayComments);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The builder is turned into a String before being set on the comment view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentsStringDrugModelDisplayComments.toString());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reaction, reactionStringDrugModelReaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, drugModelAllergy_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drugModel
        flag 1 (0x2L): null
    flag mapping end*/
}
