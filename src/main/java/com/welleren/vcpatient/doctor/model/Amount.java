/*
 * Holds a consultation fee and a convenience charge with a precomputed total. The public
 * constructor adds the two as ints, so getTotal returns that integer sum as a float, and
 * getRegistration always returns zero.
 */
package com.welleren.vcpatient.doctor.model;

public class Amount {

    private int consultation;
    private float convenience;
    private int payNowDiscount;
    private int payNowDiscountPercentage;
    private int totalAmount;

    private Amount(){

    }

    public Amount(int consultation, int convenience) {
        this.consultation = consultation;
        this.convenience = convenience;
        totalAmount = consultation + convenience;
    }

    /**
     * Matches "pay" in any letter case: "PAY" gives true, "Pay later" gives false, and a null type
     * throws.
     */
    public boolean isPayNow(String paymentType) {
        return paymentType.toLowerCase().equalsIgnoreCase("Pay");
    }

    public int getDiscountPercentage() {
        return payNowDiscountPercentage;
    }

    public float getTotal() {
        return totalAmount;
    }

    public int getConsultation() {
        return consultation;
    }

    public float getConvenience() {
        return (convenience);
    }

    public int getRegistration() {
        return 0;
    }

    public int getPayNowDiscount() {
        return (payNowDiscount);
    }
}
