/*
 * Concrete binding for the payment description layout. It walks the inflated tree once, fills a
 * 50-slot array from view ids and the single included doctor layout, and hands those slots to the
 * abstract parent's constructor. It declares no variables or expressions of its own, and its only
 * state besides the views is one dirty-flag word. Its work is forwarding invalidation, pending
 * checks, the lifecycle owner and execution to the nested doctor binding. A change reported by
 * that binding sets a flag here, and executeBindings clears the flags before running the doctor's
 * bindings.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;

public class FragmentPaymentDescriptionBindingImpl extends FragmentPaymentDescriptionBinding {

  /**
   * Describes included layouts: how many slots exist and, for each parent slot, which layout it
   * includes and which slot receives that layout's binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 50 must equal the size passed to mapBindings. Slot 0 is the root, slot 1 the include's
    // parent, slot 2 the doctor binding, and slots 3 to 49 the 47 id-mapped views. Adding a view
    // means raising both counts.
    sIncludes = new ViewDataBinding.IncludedLayouts(50);
    // The three arrays are parallel, one entry per include: the view in slot 1 includes
    // doctor_item, and its binding is stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"doctor_item"},
            new int[] {2},
            new int[] {R.layout.doctor_item});
    // Maps each view id to its slot, and each slot must match the index the constructor reads. For
    // example, R.id.actual_price goes to slot 9, and bindings[9] becomes the actualPrice argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.txtstartdate, 5);
    sViewsWithIds.put(R.id.package_date, 6);
    sViewsWithIds.put(R.id.date, 7);
    sViewsWithIds.put(R.id.discount_price, 8);
    sViewsWithIds.put(R.id.actual_price, 9);
    sViewsWithIds.put(R.id.discount, 10);
    sViewsWithIds.put(R.id.image_view, 11);
    sViewsWithIds.put(R.id.timeView, 12);
    sViewsWithIds.put(R.id.llAddTests, 13);
    sViewsWithIds.put(R.id.addTests, 14);
    sViewsWithIds.put(R.id.speciality, 15);
    sViewsWithIds.put(R.id.mobileTV, 16);
    sViewsWithIds.put(R.id.llPatientDetails, 17);
    sViewsWithIds.put(R.id.nameTV, 18);
    sViewsWithIds.put(R.id.rv_patientName, 19);
    sViewsWithIds.put(R.id.llWalletbox, 20);
    sViewsWithIds.put(R.id.llCouponCode, 21);
    sViewsWithIds.put(R.id.coupon_code_et, 22);
    sViewsWithIds.put(R.id.employee_code, 23);
    sViewsWithIds.put(R.id.apply_coupon_test, 24);
    sViewsWithIds.put(R.id.llCouponLine, 25);
    sViewsWithIds.put(R.id.testfeesTV, 26);
    sViewsWithIds.put(R.id.llConvenienceFee, 27);
    sViewsWithIds.put(R.id.conveniencefeeTV, 28);
    sViewsWithIds.put(R.id.test_discount_amount_llc, 29);
    sViewsWithIds.put(R.id.test_discount_amount_tv, 30);
    sViewsWithIds.put(R.id.ivDeleteCoupon, 31);
    sViewsWithIds.put(R.id.couponView, 32);
    sViewsWithIds.put(R.id.test_phlebo_amount_llc, 33);
    sViewsWithIds.put(R.id.test_phlebo_amount_tv, 34);
    sViewsWithIds.put(R.id.phleboView, 35);
    sViewsWithIds.put(R.id.walletLay, 36);
    sViewsWithIds.put(R.id.wallet_check, 37);
    sViewsWithIds.put(R.id.wallet_amount, 38);
    sViewsWithIds.put(R.id.walletView, 39);
    sViewsWithIds.put(R.id.totalfeeTV, 40);
    sViewsWithIds.put(R.id.policy, 41);
    sViewsWithIds.put(R.id.tv_coupon_condition, 42);
    sViewsWithIds.put(R.id.belowLL, 43);
    sViewsWithIds.put(R.id.pay_laterbtn, 44);
    sViewsWithIds.put(R.id.pay_now, 45);
    sViewsWithIds.put(R.id.payNowInfo, 46);
    sViewsWithIds.put(R.id.pay_on_arrival, 47);
    sViewsWithIds.put(R.id.paylater, 48);
    sViewsWithIds.put(R.id.progressbar, 49);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * The root and the include's container have no entry in the id map, yet they are still captured,
   * in slots 0 and 1, and kept private.
   */
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentPaymentDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans root once and returns the filled array. It runs in a delegating
    // constructor because the array must exist before super can be called.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: only the doctor binding, local field id 0, is observed.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatButton) bindings[24]
      , (android.widget.LinearLayout) bindings[43]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
      , (android.widget.LinearLayout) bindings[32]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (com.welleren.vcpatient.databinding.DoctorItemBinding) bindings[2]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
      , (android.widget.ImageView) bindings[31]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[20]
      , (com.google.android.material.textfield.TextInputEditText) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      , (android.widget.TextView) bindings[6]
      , (android.widget.Button) bindings[44]
      , (android.widget.Button) bindings[45]
      , (android.widget.TextView) bindings[46]
      , (android.widget.Button) bindings[47]
      , (android.widget.TextView) bindings[48]
      , (android.widget.LinearLayout) bindings[35]
      , (android.widget.CheckBox) bindings[41]
      , (android.widget.ProgressBar) bindings[49]
      , (androidx.recyclerview.widget.RecyclerView) bindings[19]
      , (com.google.android.material.textfield.TextInputLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[29]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
      , (android.widget.LinearLayout) bindings[33]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
      , (android.widget.TextView) bindings[26]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[40]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
      , (android.widget.TextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
      , (android.widget.CheckBox) bindings[37]
      , (android.widget.LinearLayout) bindings[36]
      , (android.widget.LinearLayout) bindings[39]
      );
    // Links the nested binding to this one so that its rebind requests route through this binding.
    setContainedBinding(this.doctor);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the marker tag left on the view from inflation, now that the view has been captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view finds this
    // instance.
    setRootTag(root);
    // Schedules the first binding pass. Without it, the doctor binding would not run until
    // something changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies outside the Doctor bit and stands for a full refresh. It is assigned rather
        // than OR-ed, which is harmless because executeBindings only zeroes the flags. For
        // example, the word is 0x2 after construction, 0x3 after a doctor _all change, and 0 after
        // a pass.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so the single requested rebind refreshes both levels.
    doctor.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding's flags are non-zero, checked under the lock, or if the
   * doctor binding still has unflushed bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (doctor.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no variables: the id and the value are ignored, and the result is true for any input.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included layout observes with the same lifecycle as this
    // binding.
    doctor.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the doctor binding. Any other id falls through and returns false, so no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeDoctor((com.welleren.vcpatient.databinding.DoctorItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDoctor(com.welleren.vcpatient.databinding.DoctorItemBinding Doctor, int fieldId) {
    switch (fieldId) {
      // Only a BR._all notice sets bit 0x1 and returns true. Any other field id returns false and
      // leaves the flags unchanged.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared under the lock before the pass, so a change that arrives during it
    // sets a fresh bit instead of being wiped afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the doctor binding's pending bindings. This layout has no expressions of its own to
    // evaluate.
    executeBindingsOn(doctor);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Doctor
    flag mapping end*/
}
