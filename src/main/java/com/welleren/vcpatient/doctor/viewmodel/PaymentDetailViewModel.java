/*
 * Exposes the fee breakdown of a consultation as data-binding strings, each read from an Amount
 * built from the given fee.
 */
package com.welleren.vcpatient.doctor.viewmodel;

import androidx.databinding.Bindable;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.doctor.model.Amount;
import com.welleren.vcpatient.utils.Utility;

import java.text.DecimalFormat;

public class PaymentDetailViewModel extends ViewModel {
    public static final String TAG = "PaymentDetailViewModel";

    /**
     * %1$d formats the first argument as a decimal integer, so a discount of 50 renders as "- INR
     * 50".
     */
    private static final String DISCOUNT_FORMAT = "- INR %1$d";
    private static final String DISCOUNT_PERCENTAGE = "Discount";
    private final Amount amount;

    public PaymentDetailViewModel(int fee) {
        amount = new Amount(fee, 0);
    }

    public String getConsultationFeeText() {
        // isRevisit always returns false, so the consultation_fee string is the one returned.
        return isRevisit() ? SelviLinApplication.getInstance().getString(R.string.revisiting_fee) : SelviLinApplication.getInstance().getString(R.string.consultation_fee);
    }

    public boolean isRevisit() {
        return false;
    }

    public void setTotal(String fee) {
    }

    @Override
    public void clear() {

    }

    @Bindable
    public String getTotal() {
        String feeTag;
        // Groups thousands with commas, for example a total of 12345 gives "INR 12,345".
        if (amount.getTotal() == 0)
            feeTag = "0";
        else
            feeTag = new DecimalFormat("#,###").format(amount.getTotal());
        return "INR " + feeTag;
    }

    @Bindable
    public String getTotalPrice() {
        // Unlike getTotal, this returns the bare number without prefix or grouping, for example
        // "12345".
        return amount.getTotal() == 0 ? "0" : String.valueOf(amount.getTotal());
    }

    @Bindable
    public String getPayNowDiscount() {
        return String.format(DISCOUNT_FORMAT, amount.getPayNowDiscount());
    }

    @Bindable
    public String getPayNowDiscountPercentage() {
        // For a percentage of 10 this yields "Discount(10%)", with no space before the
        // parenthesis.
        return DISCOUNT_PERCENTAGE + "(" + amount.getDiscountPercentage() + "%)";
    }

    @Bindable
    public String getConsultation() {
        // Zero short-circuits to "0"; other values go through Utility.showNumberwithComma. The
        // same pattern is repeated for convenience and registration.
        return "INR " + (amount.getConsultation() == 0 ? "0" : Utility.showNumberwithComma(String.valueOf(amount.getConsultation())));
    }

    @Bindable
    public String getConvenience() {
        return "INR " + (amount.getConvenience() == 0 ? "0" : Utility.showNumberwithComma(String.valueOf(amount.getConvenience())));
    }

    @Bindable
    public String getRegistration() {
        return "INR " + (amount.getRegistration() == 0 ? "0" : Utility.showNumberwithComma(String.valueOf(amount.getRegistration())));
    }
}
