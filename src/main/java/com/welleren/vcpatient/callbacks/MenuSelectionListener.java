package com.welleren.vcpatient.callbacks;

public interface MenuSelectionListener {

    /**
     * Called when visit billing is clicked
     */
    public void showMyPayments();

    /**
     * Called when my bookings is clicked
     */
    public void showMyBookings();

    /**
     * Called to update which menu item is selected; no arguments are passed.
     */
    public void refreshSelectedMenuItem();

    /**
     * Refresh details
     */
    public void refreshMenuFamilyList();
}
