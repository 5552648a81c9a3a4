/*
 * Binds a User to a family item row. setUser stores the user, sets a dirty bit and requests a
 * rebind; executeBindings later reads the user's relationship name and image source and writes
 * them into the text view and image view. mDirtyFlags uses two bits, 0x1 for a changed user and
 * 0x2 for a full rebind. The flags are read and written under a lock on this object.
 */
package com.welleren.vcpatient.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.utils.BindingUtil;

@SuppressLint("RestrictedApi")

public class LayoutMyFamilyItemBindingImpl extends LayoutMyFamilyItemBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull

    private final RelativeLayout mboundView0;



    private long mDirtyFlags = -1L;



    public LayoutMyFamilyItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // With no id map, the three views are found only through their layout tags: slot 0 is the
        // root, 1 the image and 2 the relationship text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private LayoutMyFamilyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0

            , (SimpleDraweeView) bindings[1]

            , (TextView) bindings[2]

            );

        // Each bound view's marker tag is cleared once mapping has used it.
        this.imgProfile.setTag(null);

        this.mboundView0 = (RelativeLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.tvRelationship.setTag(null);

        setRootTag(root);

        invalidateAll();

    }



    @Override

    public void invalidateAll() {



        synchronized(this) {

                // Sets only the full-rebind bit 0x2, which executeBindings treats the same as a
                // user change.
                mDirtyFlags = 2L;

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

        switch (variableId) {

            // 55 is the same id that setUser passes to notifyPropertyChanged; any other id returns
            // false, telling the caller the variable does not belong to this binding.
            case 55 :

                setUser((User) variable);

                return true;

        }

        return false;

    }



    @Override

    public void setUser(@Nullable User User) {

        this.mUser = User;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        // Listeners on this binding learn of the user change before the rebind is requested.
        notifyPropertyChanged(55);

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

            // Copying and clearing under the lock means a setUser that arrives during this method
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        User userGet = mUser;



        String userRelationshipName = null;

        String userImageSrc = null;



        // The mask 0x3 covers both bits: after setUser the flags are 0x1 and after invalidateAll
        // they are 0x2, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {





                // With a null user both strings stay null and are still written below, clearing
                // the text and passing null to the image loader.
                if (userGet != null) {

                    // read User.relationshipName

                    userRelationshipName = userGet.getRelationshipName();

                    // read User.imageSrc

                    userImageSrc = userGet.getImageSrc();

                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.loadImageView(this.imgProfile, userImageSrc);

            TextViewBindingAdapter.setText(this.tvRelationship, userRelationshipName);

        }
    }
}
