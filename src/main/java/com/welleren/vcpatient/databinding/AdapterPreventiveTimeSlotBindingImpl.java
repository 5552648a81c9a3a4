/*
 * Puts a PreventiveTimeSlots.SlotList onto the five time-slot views: slot time, discount price,
 * dash, actual price and their container. setSlotItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. When the rebind runs, executeBindings copies and clears the flags under a
 * lock and then updates every view. Bit 0x1 marks a changed slotItem and bit 0x2 marks a full
 * refresh; either one triggers the same full update.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.preventive.model.PreventiveTimeSlots;

public class AdapterPreventiveTimeSlotBindingImpl extends AdapterPreventiveTimeSlotBinding {
  /**
   * There are no included layouts and no views that are looked up by id alone; all five views are
   * located through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit flags for tracking field change for dirty bindings
  private long mDirtyFlags = -1;
  public AdapterPreventiveTimeSlotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 5-element array indexed by binding tag. Entries 0 through 4 are cast to
    // the five views in the call below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterPreventiveTimeSlotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local fields, so no observable object is watched, and onFieldChange has nothing
    // to handle.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the tags that mapBindings used to find each view, leaving the views' tags null once
    // mapping is done.
    this.actualPrice.setTag(null);
    this.dash.setTag(null);
    this.discountPrice.setTag(null);
    this.layout.setTag(null);
    this.slot.setTag(null);
    // Attaches this binding to the root view so that it can be retrieved from that view later.
    setRootTag(root);
    // Forces the first binding pass to write every view, even before any slotItem is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending bits with the single full-refresh bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether a slot change or a full refresh, means the views are out of date.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 48 is accepted; any other id leaves the binding unchanged and returns
    // false.
    boolean variableSet = true;
    // 48 is the generated id of the slotItem variable
    if (48 == variableId) {
      // The cast throws ClassCastException if the value for id 48 is not a SlotList.
      setSlotItem((PreventiveTimeSlots.SlotList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSlotItem(@Nullable PreventiveTimeSlots.SlotList SlotItem) {
    this.mSlotItem = SlotItem;
    synchronized(this) {
      // ORs the bit in so that a pending full refresh (0x2) is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding that slotItem changed, separately from the
    // rebind request.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change made while views are updating sets
      // fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welleren.vcpatient.preventive.model.PreventiveTimeSlots.SlotList slotItem = mSlotItem;
    int slotItemActualPriceEqualsDiscountPriceViewGONEViewVISIBLE = 0;
    java.lang.String slotItemDiscountPrice = null;
    java.lang.String slotItemDiscountPrice1 = null;
    java.lang.Boolean slotItemActualPriceEqualsDiscountPrice = null;
    java.lang.String slotItemSlottime = null;
    java.lang.String slotItemActualPrice = null;
    java.lang.Boolean slotItemIsAvailable = null;
    java.lang.String slotItemActualPrice1 = null;

    // The mask 0x3 matches either a slot change or a full refresh.
    if ((dirtyFlags & 0x3L) != 0) {



        // If slotItem is null, every value stays null. The texts are then cleared, and isAvailable
        // unboxes to false.
        if (slotItem != null) {
            // read slotItem.discountPrice
            slotItemDiscountPrice = slotItem.getDiscountPrice();
            // read slotItem.discountPrice
            slotItemDiscountPrice1 = slotItem.getDiscountPrice();
            // read slotItem.slottime
            slotItemSlottime = slotItem.getSlottime();
            // read slotItem.actual_price
            slotItemActualPrice = slotItem.getActual_price();
            // read slotItem.isAvailable
            slotItemIsAvailable = slotItem.isAvailable;
            // read slotItem.actual_price
            slotItemActualPrice1 = slotItem.getActual_price();
        }


        // read slotItem.actual_price.equals(slotItem.discountPrice)
        slotItemActualPriceEqualsDiscountPrice = false;
        // A null actual price leaves the comparison false, so the actual price stays visible. For
        // example, "500" against "500" hides it, "500" against "400" shows it, and null against
        // anything shows it.
        if (slotItemActualPrice != null) {
            slotItemActualPriceEqualsDiscountPrice = slotItemActualPrice.equals(slotItemDiscountPrice);
        }


        if((dirtyFlags & 0x3L) != 0) {
            if(slotItemActualPriceEqualsDiscountPrice) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read slotItem.actual_price.equals(slotItem.discountPrice) ? View.GONE : View.VISIBLE
        slotItemActualPriceEqualsDiscountPriceViewGONEViewVISIBLE = ((slotItemActualPriceEqualsDiscountPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Hides the actual price when it equals the discount price, so the same figure is not
        // shown twice.
        this.actualPrice.setVisibility(slotItemActualPriceEqualsDiscountPriceViewGONEViewVISIBLE);
        // safeUnbox turns a null isAvailable into false before BindingUtil picks the color. The
        // same value is applied to all four text views.
        com.welleren.vcpatient.utils.BindingUtil.setSlotColor(this.actualPrice, androidx.databinding.ViewDataBinding.safeUnbox(slotItemIsAvailable));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualPrice, slotItemActualPrice1);
        com.welleren.vcpatient.utils.BindingUtil.setSlotColor(this.dash, androidx.databinding.ViewDataBinding.safeUnbox(slotItemIsAvailable));
        com.welleren.vcpatient.utils.BindingUtil.setSlotColor(this.discountPrice, androidx.databinding.ViewDataBinding.safeUnbox(slotItemIsAvailable));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPrice, slotItemDiscountPrice1);
        com.welleren.vcpatient.utils.BindingUtil.setSlotColor(this.slot, androidx.databinding.ViewDataBinding.safeUnbox(slotItemIsAvailable));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slot, slotItemSlottime);
    }
  }
}
