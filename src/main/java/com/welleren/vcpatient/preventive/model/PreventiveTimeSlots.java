/*
 * Response carrying a test, a list of checkup items and pagination, plus SlotList, a row built in
 * code for one time slot. SlotList takes slot time, prices, availability, ids, pending-slot counts
 * and timeCheck through its constructor, and setters can change them later. Its price getters turn
 * integer strings into display text, and getPrice joins the two formatted prices with a hyphen
 * when the slot is available.
 */
package com.welleren.vcpatient.preventive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Pagination;

import java.text.DecimalFormat;
import java.util.List;

public class PreventiveTimeSlots {
    @SerializedName("test")
    public TestItem test;
    @Expose
    @SerializedName("health_checkup")
    public List<TestItem> health_checkup ;
    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

    public static class SlotList {
        public String slottime;
        public String discountPrice;
        public String actual_price;
        public Boolean isAvailable;
        public String discount;
        public int hospitalmapId;
        public String packageId;
        public String mappedId;
        private String hospitalPendingSlots;
        private String phcPendingSlots;
        private String customer_pending_slots;
        private Boolean timeCheck;

       /**
        * Arguments map one to one onto fields in order, with no checks or conversion, so the price
        * strings are parsed only when the getters read them.
        */
       public SlotList(String slottime, String discountPrice, String actual_price, Boolean isAvailable, String discount, int hospital_map_id, String packageId, String mapped_id,String hospitalPendingSlots,
                        String phcPendingSlots,String customer_pending_slots,Boolean timeCheck
        ) {
            this.slottime = slottime;
            this.discountPrice = discountPrice;
            this.actual_price = actual_price;
            this.isAvailable = isAvailable;
            this.discount = discount;
            this.hospitalmapId = hospital_map_id;
            this.packageId = packageId;
            this.mappedId = mapped_id;
            this.hospitalPendingSlots = hospitalPendingSlots;
            this.phcPendingSlots = phcPendingSlots;
            this.customer_pending_slots = customer_pending_slots;
            this.timeCheck  =timeCheck;
            
        }

        /**
         * Returns null when the slot is unavailable; a null isAvailable throws
         * NullPointerException on unboxing. With discountPrice "1500" and actual_price "2000" it
         * gives "1,500.00-2,000.00" in a locale that groups with commas and uses a dot for
         * decimals.
         */
        public String getPrice() {
            return isAvailable? getDiscountPrice()+"-"+getActual_price(): null;
        }

        public String getSlottime() {
            return slottime;
        }

        public void setSlottime(String slottime) {
            this.slottime = slottime;
        }

        public String getDiscountPrice() {
            // A null price returns "0" unformatted; any other value must be a whole number in int
            // range, or Integer.parseInt throws NumberFormatException, as for "1500.50". The
            // pattern needs no integer digit, so 950 becomes "950.00" and 0 becomes ".00".
            return discountPrice==null?"0":new DecimalFormat("#,###.00").format( Integer.parseInt(discountPrice));
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getActual_price() {
            // Same rules as getDiscountPrice: null gives "0", non-integer text throws, and "12000"
            // becomes "12,000.00" under comma grouping.
            return actual_price==null?"0":new DecimalFormat("#,###.00").format( Integer.parseInt(actual_price));
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getHospitalmapId() {
            return hospitalmapId;
        }

        public void setHospitalmapId(int hospitalmapId) {
            this.hospitalmapId = hospitalmapId;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getMappedId() {
            return mappedId;
        }

        public void setMappedId(String mapped_id) {
            this.mappedId = mapped_id;
        }

        public String getHospitalPendingSlots() {
            return hospitalPendingSlots;
        }

        public void setHospitalPendingSlots(String hospitalPendingSlots) {
            this.hospitalPendingSlots = hospitalPendingSlots;
        }

        public String getPhcPendingSlots() {
            return phcPendingSlots;
        }

        public void setPhcPendingSlots(String phcPendingSlots) {
            this.phcPendingSlots = phcPendingSlots;
        }

        public String getCustomer_pending_slots() {
            return customer_pending_slots;
        }

        public void setCustomer_pending_slots(String customer_pending_slots) {
            this.customer_pending_slots = customer_pending_slots;
        }
        public Boolean getTimeCheck() {
            return timeCheck;
        }

        public void setTimeCheck(Boolean timeCheck) {
            this.timeCheck = timeCheck;
        }


        @Override
        public String toString() {
            return "SlotList{" +
                    "slottime='" + slottime + '\'' +
                    ", discountPrice='" + discountPrice + '\'' +
                    ", actual_price='" + actual_price + '\'' +
                    ", isAvailable=" + isAvailable +
                    ", discount='" + discount + '\'' +
                    ", hospitalmapId=" + hospitalmapId +
                    ", packageId='" + packageId + '\'' +
                    ", mappedId='" + mappedId + '\'' +
                    ", hospitalPendingSlots='" + hospitalPendingSlots + '\'' +
                    ", phcPendingSlots='" + phcPendingSlots + '\'' +
                    ", customer_pending_slots='" + customer_pending_slots + '\'' +
                    ", timeCheck=" + timeCheck +
                    '}';
        }
    }
}
