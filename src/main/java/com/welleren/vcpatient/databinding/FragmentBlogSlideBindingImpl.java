/*
 * Binds the fragment_blog_slide layout, which includes item_blog_category twice, once in each
 * category container. It declares no variables and observes no fields, so its own dirty flag only
 * marks that a pass is due. Each pass clears the flag and runs the two included bindings.
 * Invalidation, pending-work checks and the lifecycle owner are all forwarded to both included
 * bindings.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welleren.vcpatient.R;

public class FragmentBlogSlideBindingImpl extends FragmentBlogSlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots are used: 0 to 2 hold tagged views, 3 and 4 the item_blog_category bindings
        // included from containers 1 and 2, and 5 to 9 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_blog_category"},
            new int[] {3},
            new int[] {R.layout.item_blog_category});
        sIncludes.setIncludes(2, 
            new String[] {"item_blog_category"},
            new int[] {4},
            new int[] {R.layout.item_blog_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner_first, 5);
        sViewsWithIds.put(R.id.tv_title_first, 6);
        sViewsWithIds.put(R.id.cv_second, 7);
        sViewsWithIds.put(R.id.iv_banner_second, 8);
        sViewsWithIds.put(R.id.tv_title_second, 9);
    }
    // views
    @NonNull
    private final com.welleren.vcpatient.databinding.ItemBlogCategoryBinding mboundView1;
    @NonNull
    private final com.welleren.vcpatient.databinding.ItemBlogCategoryBinding mboundView2;

    public FragmentBlogSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into the 10-slot array and passes it on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBlogSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, matching onFieldChange, which reports no change for anything.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.cvFirst.setTag(null);
        this.llCategoryContainerFirst.setTag(null);
        this.llCategoryContainerSecond.setTag(null);
        // Each included binding is registered as a child so this binding can invalidate and
        // execute it.
        this.mboundView1 = (com.welleren.vcpatient.databinding.ItemBlogCategoryBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welleren.vcpatient.databinding.ItemBlogCategoryBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions of its own to evaluate, so the pass only clears the flag and
        // then runs both children in order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
