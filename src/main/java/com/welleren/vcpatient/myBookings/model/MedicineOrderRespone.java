package com.welleren.vcpatient.myBookings.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Page;

import java.util.List;

/**
 * One page of medicine orders; paging fields come from Page. The list is null when the key is
 * missing.
 */
public class MedicineOrderRespone extends Page {

    @SerializedName("order")
    private List<Order> order;

    public List<Order> getOrder() {
        return order;
    }
}
