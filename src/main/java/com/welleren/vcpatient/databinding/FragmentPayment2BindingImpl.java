/*
 * Builds the concrete binding for the second payment layout by walking the inflated view tree
 * once, filling a 52-slot array and casting each slot into the matching base-class field. The
 * layout binds no expressions, so the only tracked state is a dirty-flag word: bit 0x1 marks a
 * change reported by the nested doctor binding, and bit 0x2 is set by invalidateAll. Callers reach
 * executeBindings through requestRebind; it clears the flags and passes the work to the doctor
 * binding. Flag reads and writes happen under this object's lock.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentPayment2BindingImpl extends FragmentPayment2Binding {
  /**
   * This records which array slots hold included layouts rather than plain views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The 52 slots cover indices 0 through 51: 0 is the root, 1 is the layout holding the include,
    // 2 is the doctor binding, and 3 to 51 are views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(52);
    // This says that the view in slot 1 contains one include of doctor_item, and that its binding
    // goes in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"doctor_item"},
        new int[] {2},
        new int[] {R.layout.doctor_item});
    // This maps each view id to its slot. For example, R.id.layout maps to 3, so bindings[3]
    // becomes the layout field in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.tvHeader, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.lblStartDate, 6);
    sViewsWithIds.put(R.id.txtstartdate, 7);
    sViewsWithIds.put(R.id.package_date, 8);
    sViewsWithIds.put(R.id.date, 9);
    sViewsWithIds.put(R.id.discount_price, 10);
    sViewsWithIds.put(R.id.actual_price, 11);
    sViewsWithIds.put(R.id.discount, 12);
    sViewsWithIds.put(R.id.provider, 13);
    sViewsWithIds.put(R.id.image_view, 14);
    sViewsWithIds.put(R.id.llAddTests, 15);
    sViewsWithIds.put(R.id.addTests, 16);
    sViewsWithIds.put(R.id.speciality, 17);
    sViewsWithIds.put(R.id.llPatientDetails, 18);
    sViewsWithIds.put(R.id.nameTV, 19);
    sViewsWithIds.put(R.id.testName, 20);
    sViewsWithIds.put(R.id.testfeesTV, 21);
    sViewsWithIds.put(R.id.tv_appt_hospital_location, 22);
    sViewsWithIds.put(R.id.llPackage, 23);
    sViewsWithIds.put(R.id.rv_patientName, 24);
    sViewsWithIds.put(R.id.registrationFee, 25);
    sViewsWithIds.put(R.id.diagnosis_delete_item, 26);
    sViewsWithIds.put(R.id.totalRegistartionfeeTV, 27);
    sViewsWithIds.put(R.id.llWalletbox, 28);
    sViewsWithIds.put(R.id.llCouponCode, 29);
    sViewsWithIds.put(R.id.coupon_package_et, 30);
    sViewsWithIds.put(R.id.employee_code, 31);
    sViewsWithIds.put(R.id.apply_coupon_package, 32);
    sViewsWithIds.put(R.id.conveniencefeeTV, 33);
    sViewsWithIds.put(R.id.package_discount_amount_llc, 34);
    sViewsWithIds.put(R.id.package_discount_amount_tv, 35);
    sViewsWithIds.put(R.id.ivDeleteCoupon, 36);
    sViewsWithIds.put(R.id.package_phlebo_amount_llc, 37);
    sViewsWithIds.put(R.id.package_phlebo_amount_tv, 38);
    sViewsWithIds.put(R.id.walletLay, 39);
    sViewsWithIds.put(R.id.wallet_check, 40);
    sViewsWithIds.put(R.id.wallet_amount, 41);
    sViewsWithIds.put(R.id.totalfeeTV, 42);
    sViewsWithIds.put(R.id.policy, 43);
    sViewsWithIds.put(R.id.tv_coupon_condition, 44);
    sViewsWithIds.put(R.id.belowLL, 45);
    sViewsWithIds.put(R.id.pay_laterbtn, 46);
    sViewsWithIds.put(R.id.pay_now, 47);
    sViewsWithIds.put(R.id.payNowInfo, 48);
    sViewsWithIds.put(R.id.pay_on_arrival, 49);
    sViewsWithIds.put(R.id.paylater, 50);
    sViewsWithIds.put(R.id.progressbar, 51);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Every bit starts set, so hasPendingBindings reports true before the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPayment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings traverses root once and returns the filled array; the same count of 52, the
    // include table and the id map must agree with the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
  }
  private FragmentPayment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count for the doctor binding. The slot indices below must follow
    // the base constructor's parameter order, not the numeric order of the slots.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (android.widget.Button) bindings[32]
      , (android.widget.LinearLayout) bindings[45]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (com.welleren.vcpatient.databinding.DoctorItemBinding) bindings[2]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[29]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[28]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (android.widget.LinearLayout) bindings[34]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
      , (android.widget.LinearLayout) bindings[37]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
      , (android.widget.Button) bindings[46]
      , (android.widget.Button) bindings[47]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
      , (android.widget.Button) bindings[49]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
      , (android.widget.CheckBox) bindings[43]
      , (android.widget.ProgressBar) bindings[51]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
      , (androidx.recyclerview.widget.RecyclerView) bindings[24]
      , (com.google.android.material.textfield.TextInputLayout) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
      , (com.welleren.vcpatient.utils.HospitalImageSpannableTextView) bindings[22]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
      , (android.widget.CheckBox) bindings[40]
      , (android.widget.LinearLayout) bindings[39]
      );
    // This registers doctor as local field 0, so its changes reach onFieldChange.
    setContainedBinding(this.doctor);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tag removes the marker used to find this view during mapping, leaving the
    // view's tag free for other uses.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // This stores the binding on the root view, so the binding can be looked up from the view
    // later.
    setRootTag(root);
    // This schedules the first bind right after construction, for this binding and the nested one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any pending bits with the invalidate-all bit 0x2, which is still nonzero
        // and so counts as pending.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated first, so the rebind below also refreshes the doctor
    // section.
    doctor.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, such as 0x1 from doctor or 0x2 from invalidateAll, means a bind is still
        // owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included layout counts as pending here, even when this object's flags
    // are 0.
    if (doctor.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variable fields, both arguments are ignored, and true is returned for every id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner, so any LiveData it observes follows the same
    // lifecycle.
    doctor.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the doctor binding, is tracked; every other id returns false and marks
    // nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeDoctor((com.welleren.vcpatient.databinding.DoctorItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDoctor(com.welleren.vcpatient.databinding.DoctorItemBinding Doctor, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the work runs, so a change arriving during the
      // bind sets a fresh bit rather than being lost.
      mDirtyFlags = 0;
    }
    // This runs any pending bindings in the doctor layout; this layout has no expressions of its
    // own to evaluate.
    executeBindingsOn(doctor);
  }
}
