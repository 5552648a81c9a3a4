/*
 * Gson model for a wallet-apply reply that nests a Booking and a Wallet, and keeps wallet_amount
 * as a raw string.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class ApplyWalletDiagnosticResponse{

 @SerializedName("booking")
    private Booking booking;
    public void setBooking(Booking booking){
        this.booking = booking;
    }
    public Booking getBooking(){
        return this.booking;
    }
    @SerializedName("wallet")
    private Wallet wallet;
    public void setWallet(Wallet wallet){
        this.wallet = wallet;
    }
    public Wallet getWallet(){
        return this.wallet;
    }
    /**
     * Kept as String, so any arithmetic needs the caller to parse it first; Gson also accepts a
     * JSON number here and stores it as text.
     */
    @SerializedName("wallet_amount")
    private String walletAmount;
    public void setWalletAmount(String walletAmount){
        this.walletAmount = walletAmount;
    }
    public String getWalletAmount(){
        return this.walletAmount;
    }
}
