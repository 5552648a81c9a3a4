/*
 * Concrete binding that copies a UserViewModel into the family row: profile image, name, relation
 * text and relation visibility. setUserViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each then requests a rebind. executeBindings snapshots and clears the flags under the lock,
 * reads the four values once from the model, and applies them when either bit was set. Views
 * without expressions are found through the id table, and the four bound views are located by
 * mapBindings directly.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterMyFamilyListItemBindingImpl extends AdapterMyFamilyListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only unbound views are listed, at slots 4 to 9; slots 0 to 3 hold the card root, image,
        // name and relation, and the count of 10 covers all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_img_profile, 4);
        sViewsWithIds.put(R.id.rl_button_layout, 5);
        sViewsWithIds.put(R.id.ll_edit_layout, 6);
        sViewsWithIds.put(R.id.edit_btn, 7);
        sViewsWithIds.put(R.id.ll_delete_layout, 8);
        sViewsWithIds.put(R.id.delete_btn, 9);
    }

    public AdapterMyFamilyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterMyFamilyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardView comes from slot 0, so it is the root view itself.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags the library used to locate these bound views.
        this.cardView.setTag(null);
        this.imgProfile.setTag(null);
        this.name.setTag(null);
        this.relation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any 0x1 bit, but 0x2 alone still matches the 0x3 mask, so all
                // four views are rebound.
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
        // 56: id of the "userViewModel" variable
        if (56 == variableId) {
            // A value that is not a UserViewModel fails here with ClassCastException; any other id
            // returns false.
            setUserViewModel((com.welleren.vcpatient.configuration.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserViewModel(@Nullable com.welleren.vcpatient.configuration.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first, then the rebind that reads the new model is scheduled.
        notifyPropertyChanged(56);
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
            // Copying and clearing under the lock keeps a change made during the pass as a new
            // bit, which causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userViewModelAgeWithRelationMyFamily = null;
        com.welleren.vcpatient.configuration.viewmodel.UserViewModel userViewModel = mUserViewModel;
        boolean userViewModelCheckZeroAge = false;
        int relationAndroidVisibilityVISIBLERelationAndroidVisibilityGONE = 0;
        java.lang.String userViewModelProfileImage = null;
        java.lang.String userViewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every value at its default: the image is loaded with null,
                // the name and relation texts are null, and the relation is GONE because
                // checkZeroAge stays false.
                if (userViewModel != null) {
                    // read userViewModel.profileImage
                    userViewModelProfileImage = userViewModel.getProfileImage();
                    // read userViewModel.name
                    userViewModelName = userViewModel.getName();
                    // read userViewModel.checkZeroAge()
                    userViewModelCheckZeroAge = userViewModel.checkZeroAge();
                    // read userViewModel.ageWithRelationMyFamily
                    userViewModelAgeWithRelationMyFamily = userViewModel.getAgeWithRelationMyFamily();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(userViewModelCheckZeroAge) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read userViewModel.checkZeroAge() ? View.VISIBLE : View.GONE
                relationAndroidVisibilityVISIBLERelationAndroidVisibilityGONE = ((userViewModelCheckZeroAge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The profileImage string is handed to the app's loader unchanged, including when it
            // is null.
            com.welleren.vcpatient.utils.BindingUtil.loadImageView(this.imgProfile, userViewModelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userViewModelName);
            this.relation.setVisibility(relationAndroidVisibilityVISIBLERelationAndroidVisibilityGONE);
            // The text is set even when the view is GONE, so it is already current if a later
            // model makes the line visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relation, userViewModelAgeWithRelationMyFamily);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
