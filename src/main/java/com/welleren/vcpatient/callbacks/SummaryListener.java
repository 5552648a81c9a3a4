package com.welleren.vcpatient.callbacks;

public interface SummaryListener {
    /**
     * Show the payment form
     * @param className class name of the gateway
     * @param paymentGateway payment gateway
     */
    void choosePaymentGateway(String className, String paymentGateway);
}
