/*
 * Gson fills slot, stm_id and price from their keys. date and selected are set only through
 * setters and have no getters here. setSlot replaces the server's slot value, so after that call
 * getSlot no longer returns the raw slot.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One sample-collection slot. The screen rewrites slot as display text and keeps its parsed date.
 */
public class PhleboSlotsItem {
    @SerializedName("slot")
    private String slot;
    @SerializedName("stm_id")
    private String stm_id;
    @SerializedName("price")
    private String price;

    private Date date;
    private boolean selected;

    public String getSlot() {
        return slot;
    }

    /**
     * Overwrites the value Gson read, so keep a copy first if the raw slot is needed.
     */
    public void setSlot(String slot) {
        this.slot = slot;
    }

    public String getStm_id() {
        return stm_id;
    }

    public String getPrice() {
        return price;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
