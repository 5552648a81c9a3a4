/*
 * Reply envelope with a status, a message, and a data object wrapping the order-status list.
 */
package com.welleren.vcpatient.myBookings.model;

import java.util.List;

public class ThyroCareOrderResponse {

    public int status;
    public String message;
    public TrackOrderList data;

    public class TrackOrderList {
        public List<ThyroCareOrderStatus> order_status;
    }
}
