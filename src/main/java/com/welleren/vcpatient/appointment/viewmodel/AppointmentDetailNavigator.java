/*
 * Callbacks to start payment for a reference and cancel a booking.
 */
package com.welleren.vcpatient.appointment.viewmodel;

public interface AppointmentDetailNavigator {
    void onPayNow(String reference_id, String reference_type);
    void onCancelClick(String bookingId);
}
