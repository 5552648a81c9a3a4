/*
 * Keeps a health-package row in step with a PackageViewModel. Setting the model, or a change to
 * one of its observed properties, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later reads those bits to decide which views to refresh. The model supplies the title text, the
 * package date text and a booking flag that shows one group of views and hides another. Every read
 * and write of mDirtyFlags happens under the object's lock, while the views are updated outside it
 * from a snapshot of the flags.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class LayoutHealthPackageBindingImpl extends LayoutHealthPackageBinding {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slots 0
     * to 5 are taken by the root and the five bound views, so these ids start at 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.discount_price, 8);
        sViewsWithIds.put(R.id.actual_price, 9);
        sViewsWithIds.put(R.id.discount, 10);
        sViewsWithIds.put(R.id.offer_icon, 11);
        sViewsWithIds.put(R.id.image_view, 12);
    }
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Pending work as bits: 0x1 means the model was replaced or fully changed, 0x2 the booking
     * flag changed, 0x4 the package date changed, and 0x8 a full refresh. Starting at -1 sets
     * every bit, so the first pass refreshes all views.
     */
    private long mDirtyFlags = -1L;



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask that executeBindings tests (0xf, 0xb, 0x9, 0xd), so
                // this single bit forces every view update.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public LayoutHealthPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // 13 slots are the root, the five bound views and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHealthPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for the PackageViewModel. Each cast follows
        // the slot numbers; for example, bindings[9] is the view registered for R.id.actual_price.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the five bound views, leaving
        // those tags free for other use.
        this.mboundView0.setTag(null);
        this.packageDate.setTag(null);
        this.title.setTag(null);
        this.tvProvider.setTag(null);
        this.tvProviderName.setTag(null);
        this.txtstartdate.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the model state even before any
        // property change arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means the views are behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id of the packageViewModel variable. Any other id returns false, which tells
        // the caller that this layout does not declare it.
        if (39 == variableId) {
            setPackageViewModel((com.welleren.vcpatient.preventive.viewmodel.PackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageViewModel(@Nullable com.welleren.vcpatient.preventive.viewmodel.PackageViewModel PackageViewModel) {
        // Listens to the new model in slot 0 and drops the listener on any earlier model, so a
        // replaced model can no longer reach onFieldChange.
        updateRegistration(0, PackageViewModel);
        this.mPackageViewModel = PackageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that the variable changed, and only then schedules
        // the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePackageViewModel((com.welleren.vcpatient.preventive.viewmodel.PackageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePackageViewModel(com.welleren.vcpatient.preventive.viewmodel.PackageViewModel PackageViewModel, int fieldId) {
        // Field id 0 is the catch-all "all properties changed" id, so it marks the same bit as a
        // new model and refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // drives the visibility bindings
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // drives the package date text
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Properties other than 0, 3 and 37 do not affect this layout; returning false skips the
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being set raises new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welleren.vcpatient.preventive.viewmodel.PackageViewModel packageViewModel = mPackageViewModel;
        java.lang.String packageViewModelTitle = null;
        java.lang.String packageViewModelPackageDate = null;
        // With a null model these defaults stand: both texts are null and bookBooked is false. The
        // date and provider views then become GONE and txtstartdate becomes VISIBLE.
        boolean bookBooked = false;
        int packageViewModelBookTestVisibleGone = 0;
        int txtstartdateVisibility = 0;

        // 0xf covers all four bits; when none is set, no model getter runs.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb is 0x1|0x2|0x8. The flag is read again on a new model, a booking change or a
                // full refresh, but not on a date-only change.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (packageViewModel != null) {
                        // read packageViewModel.isBookTest()
                        bookBooked = packageViewModel.isBookTest();
                    }
                    if(bookBooked) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    // read packageViewModel.isBookTest() ? View.VISIBLE : View.GONE
                    packageViewModelBookTestVisibleGone = ((bookBooked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read packageViewModel.isBookTest() ? View.GONE : View.VISIBLE
                    txtstartdateVisibility = ((bookBooked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x9 is 0x1|0x8. The title has no property bit of its own, so it is read only on
                // a new model, a catch-all change or a full refresh.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (packageViewModel != null) {
                        // read packageViewModel.getTitle()
                        packageViewModelTitle = packageViewModel.getTitle();
                    }
                }
                // 0xd is 0x1|0x4|0x8. Example: when only property 37 fires, dirtyFlags is 0x4. Of
                // the three masks only 0xd matches, so the pass sets the date text and leaves the
                // visibility and the title alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (packageViewModel != null) {
                        // read packageViewModel.getPackageDate()
                        packageViewModelPackageDate = packageViewModel.getPackageDate();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the call when the text is unchanged, so rebinding the same date
            // does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageDate, packageViewModelPackageDate);
        }
        // The booking flag always gives these views opposite states: true makes packageDate,
        // tvProvider and tvProviderName VISIBLE and txtstartdate GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.packageDate.setVisibility(packageViewModelBookTestVisibleGone);
            this.tvProvider.setVisibility(packageViewModelBookTestVisibleGone);
            this.tvProviderName.setVisibility(packageViewModelBookTestVisibleGone);
            this.txtstartdate.setVisibility(txtstartdateVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, packageViewModelTitle);
        }
    }

}
