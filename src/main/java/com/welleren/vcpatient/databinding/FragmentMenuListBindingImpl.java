/*
 * Binds the side-menu layout to a MenuViewModel. The constructor maps 24 views from the inflated
 * tree, registers the model as the single observed field, and marks every bit dirty. Setting the
 * model, or a change reported by it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads the model's UserViewModel and writes the profile image, the subtitle
 * text and visibility, and the user name. Every read and write of mDirtyFlags is guarded by a lock
 * on this binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.viewmodel.MenuViewModel;

public class FragmentMenuListBindingImpl extends FragmentMenuListBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, and slots 1
     * to 3 are absent because those views carry binding expressions and are located by tag
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_profile_layout, 4);
        sViewsWithIds.put(R.id.cv_img_profile, 5);
        sViewsWithIds.put(R.id.tv_my_profile, 6);
        sViewsWithIds.put(R.id.rl_switch_profile_layout, 7);
        sViewsWithIds.put(R.id.switch_profile, 8);
        sViewsWithIds.put(R.id.family_layout_divider, 9);
        sViewsWithIds.put(R.id.tv_my_family, 10);
        sViewsWithIds.put(R.id.tv_my_family_edit_delete, 11);
        sViewsWithIds.put(R.id.hv_family_list_holder, 12);
        sViewsWithIds.put(R.id.rl_add_family_member, 13);
        sViewsWithIds.put(R.id.img_add_family_member, 14);
        sViewsWithIds.put(R.id.tv_add, 15);
        sViewsWithIds.put(R.id.rv_my_family_list, 16);
        sViewsWithIds.put(R.id.divider_side_menu, 17);
        sViewsWithIds.put(R.id.list_view, 18);
        sViewsWithIds.put(R.id.linearLayout2, 19);
        sViewsWithIds.put(R.id.latest_textView, 20);
        sViewsWithIds.put(R.id.update_available_textView, 21);
        sViewsWithIds.put(R.id.text_contact_number, 22);
        sViewsWithIds.put(R.id.txtCallCustomer, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit set of pending work: 0x1 means the model reference or all its properties changed, 0x2
     * means the model reported field 56, and 0x4 means full invalidation. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public FragmentMenuListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root, the three expression views and the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, and slot 0 holds the MenuViewModel registration.
        // Each view is cast from its slot, so this order must match the abstract constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ListView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that mapBindings used to find the expression views.
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already falls inside the 0x7 mask
                // that executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // Only variable id 35 is accepted; any other id returns false so the caller knows nothing
        // was applied.
        if (35 == variableId) {
            setMenuViewModel((com.welleren.vcpatient.configuration.viewmodel.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuViewModel(@Nullable com.welleren.vcpatient.configuration.viewmodel.MenuViewModel MenuViewModel) {
        // Moves the slot-0 listener from the old model to the new one, so later property changes
        // reach onFieldChange.
        updateRegistration(0, MenuViewModel);
        this.mMenuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuViewModel((com.welleren.vcpatient.configuration.viewmodel.MenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuViewModel(MenuViewModel menuViewModel, int fieldId) {
        // Field id 0 is the library's "all properties" signal and is treated like a new model.
        // Field 56 sets its own bit, and any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change reported
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userUhidOrAge = null;
        java.lang.String userProfileImage = null;
        java.lang.String userNameText = null;
        int subTitleVisibility = 0;
        boolean userNameIsNull = false;
        com.welleren.vcpatient.configuration.viewmodel.MenuViewModel menuViewModel = mMenuViewModel;
        com.welleren.vcpatient.configuration.viewmodel.UserViewModel userViewModel = null;
        boolean hasUserViewModel = false;

        // Every flag bit falls in the 0x7 mask, so any change recomputes all four outputs
        // together.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model or a null UserViewModel leaves every string null. For example, with
                // no model the name is null, so tvUserName shows the login string, subTitle is
                // GONE and the image loader gets null.
                if (menuViewModel != null) {
                    // read menuViewModel.userViewModel
                    userViewModel = menuViewModel.getUserViewModel();
                }


                // read menuViewModel.userViewModel != null
                hasUserViewModel = (userViewModel) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(hasUserViewModel) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if (userViewModel != null) {
                    // read menuViewModel.userViewModel.name
                    userName = userViewModel.getName();
                    // read menuViewModel.userViewModel.uhidOrAge
                    userUhidOrAge = userViewModel.getUhidOrAge();
                    // read menuViewModel.userViewModel.profileImage
                    userProfileImage = userViewModel.getProfileImage();
                }
            if((dirtyFlags & 0x7L) != 0) {
                    // read menuViewModel.userViewModel.name == null
                    userNameIsNull = (userName) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(userNameIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read menuViewModel.userViewModel.name == null ? @string/login : menuViewModel.userViewModel.name
                userNameText = ((userNameIsNull) ? (tvUserName.getResources().getString(R.string.login)) : (userName));
            }
                // read menuViewModel.userViewModel != null ? View.VISIBLE : View.GONE
                subTitleVisibility = ((hasUserViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The image goes through the project's BindingUtil adapter, which receives null when
            // there is no user.
            com.welleren.vcpatient.utils.BindingUtil.loadImageView(this.imgProfile, userProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, userUhidOrAge);
            this.subTitle.setVisibility(subTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }
    }
}
