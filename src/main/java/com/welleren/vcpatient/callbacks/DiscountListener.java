/*
 * Callback reporting whether a coupon at a list position is applied.
 */
package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.payment.model.Coupon;

public interface DiscountListener {
    void GetEmployeeDiscount(Boolean isApply, int position, Coupon coupondatalist);

}
