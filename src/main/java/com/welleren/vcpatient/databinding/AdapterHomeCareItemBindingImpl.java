/*
 * Binds a TestItem view model onto a home-care item card. The constructor resolves twenty views
 * into an index array, passes most of them to the base class, keeps index 5 for itself, and
 * schedules a first bind. Setting the model through setVariable or setViewModel raises a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits, reads five strings from
 * the model, and writes them into four text views and an image loader. The dirty bits are the only
 * shared state, and they are read and written under the instance lock.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterHomeCareItemBindingImpl extends AdapterHomeCareItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 6 to 19 are views found by ID,
     * while slots 0 to 5 are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.discountText, 7);
        sViewsWithIds.put(R.id.details, 8);
        sViewsWithIds.put(R.id.package_title, 9);
        sViewsWithIds.put(R.id.check, 10);
        sViewsWithIds.put(R.id.details_layout_ll, 11);
        sViewsWithIds.put(R.id.actual_price_ll, 12);
        sViewsWithIds.put(R.id.actual_price_currency, 13);
        sViewsWithIds.put(R.id.actual_price_one, 14);
        sViewsWithIds.put(R.id.discount_price_ll, 15);
        sViewsWithIds.put(R.id.discount_price_currency, 16);
        sViewsWithIds.put(R.id.discount_price_one, 17);
        sViewsWithIds.put(R.id.view_details, 18);
        sViewsWithIds.put(R.id.book_now, 19);
    }
    /**
     * Slot 5 has no ID, so the base class has no public field for it; it is kept here to receive
     * the discount price.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdapterHomeCareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, one slot for each index from 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdapterHomeCareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the model is a plain object with no observable
        // fields. The positional casts must follow the base constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags on the expression-bound views once mapping has used them to find
        // those views.
        this.actualPrice.setTag(null);
        this.cardView.setTag(null);
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind runs even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them: bit 0x2 alone is enough, because
                // executeBindings tests the 0x3 mask.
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
        // 57 is the only id this binding accepts. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.preventive.model.TestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.preventive.model.TestItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1. If 0x2 is still pending, the flags become 0x3, and a single rebind
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a model set during binding raises a
        // fresh bit and a new rebind, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActualPrice = null;
        java.lang.String viewModelDiscountPrice = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelDescription = null;
        // The model is read once into a local so that all five values come from the same object,
        // even if mViewModel is replaced during the bind.
        com.welleren.vcpatient.preventive.model.TestItem viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null, and those nulls are still passed to
                // the views below.
                if (viewModel != null) {
                    // read viewModel.actualPrice
                    viewModelActualPrice = viewModel.getActualPrice();
                    // read viewModel.discountPrice
                    viewModelDiscountPrice = viewModel.getDiscountPrice();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        // Example: after setViewModel from a clean state the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so all five views are rewritten. There is no bit per field.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualPrice, viewModelActualPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            com.welleren.vcpatient.utils.BindingUtil.loadImageView(this.imageView, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
