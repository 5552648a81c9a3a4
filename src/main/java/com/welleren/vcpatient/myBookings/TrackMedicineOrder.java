/*
 * Callbacks a medicine order row sends to its host: toggling the row's tracking panel and opening
 * the order's prescription.
 */
package com.welleren.vcpatient.myBookings;

import android.widget.Button;
import android.widget.LinearLayout;

import com.welleren.vcpatient.myBookings.model.Order;

public interface TrackMedicineOrder {

    void trackOrderButtonClick(Button btnTrackOrder, Order order, LinearLayout rl);

    void prescriptionButtonClick(Order order);
}
