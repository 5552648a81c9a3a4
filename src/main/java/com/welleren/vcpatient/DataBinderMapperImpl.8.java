package com.welleren.vcpatient;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /* Maps numeric binding variable IDs to their binding variable names. */
  private static class InnerBrLookup {
    /**
     * Capacity 59 matches the entries below, IDs 0 through 58, so filling the table needs no
     * regrowth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // ID 0, "_all", stands for every property of a bound object at once, not one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "appointment");
      sKeys.put(2, "appointmentDetail");
      sKeys.put(3, "bookTest");
      sKeys.put(4, "bookingDetails");
      sKeys.put(5, "checked");
      sKeys.put(6, "conditionsModel");
      sKeys.put(7, "consultation");
      sKeys.put(8, "convenience");
      sKeys.put(9, "count");
      sKeys.put(10, "data");
      sKeys.put(11, "date");
      sKeys.put(12, "day");
      sKeys.put(13, "dayAndMonth");
      sKeys.put(14, "daysList");
      sKeys.put(15, "description");
      sKeys.put(16, "dicountPriceZero");
      sKeys.put(17, "discount");
      sKeys.put(18, "discountPrice");
      sKeys.put(19, "dob");
      sKeys.put(20, "doctor");
      sKeys.put(21, "doctorViewModel");
      sKeys.put(22, "drugModel");
      sKeys.put(23, "empty");
      sKeys.put(24, "emptyCallBackSlot");
      sKeys.put(25, "feature");
      sKeys.put(26, "first");
      sKeys.put(27, "hospitalName");
      sKeys.put(28, "image");
      sKeys.put(29, "item");
      sKeys.put(30, "last");
      sKeys.put(31, "listItem");
      sKeys.put(32, "loading");
      sKeys.put(33, "locationPermission");
      sKeys.put(34, "loggedIn");
      sKeys.put(35, "menuViewModel");
      sKeys.put(36, "month");
      sKeys.put(37, "packageDate");
      sKeys.put(38, "packageTitle");
      sKeys.put(39, "packageViewModel");
      sKeys.put(40, "path");
      sKeys.put(41, "payNowDiscount");
      sKeys.put(42, "payNowDiscountPercentage");
      sKeys.put(43, "registration");
      sKeys.put(44, "retry");
      sKeys.put(45, "retryListener");
      sKeys.put(46, "section");
      sKeys.put(47, "showArrow");
      sKeys.put(48, "slotItem");
      sKeys.put(49, "slotList");
      sKeys.put(50, "summary");
      sKeys.put(51, "time");
      sKeys.put(52, "title");
      sKeys.put(53, "total");
      sKeys.put(54, "totalPrice");
      sKeys.put(55, "user");
      sKeys.put(56, "userViewModel");
      // "viewModel" and "viewmodel" differ only in case and are kept as two distinct IDs.
      sKeys.put(57, "viewModel");
      sKeys.put(58, "viewmodel");
    }
  }
}
