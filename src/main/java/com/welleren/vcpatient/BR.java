/*
 * Assigns each listed name a distinct int id, numbered consecutively from 0 with `_all` first. Ids
 * 1 to 58 follow the names sorted in code-point order, so uppercase letters sort before lowercase:
 * bookTest (3) comes before bookingDetails (4). The last two names break that order. The class has
 * only static constants, so ids are read directly, such as BR.title giving 52.
 */
package com.welleren.vcpatient;

public class BR {
  public static final int _all = 0;

  public static final int appointment = 1;

  public static final int appointmentDetail = 2;

  public static final int bookTest = 3;

  public static final int bookingDetails = 4;

  public static final int checked = 5;

  public static final int conditionsModel = 6;

  public static final int consultation = 7;

  public static final int convenience = 8;

  public static final int count = 9;

  public static final int data = 10;

  public static final int date = 11;

  public static final int day = 12;

  public static final int dayAndMonth = 13;

  public static final int daysList = 14;

  public static final int description = 15;

  public static final int dicountPriceZero = 16;

  public static final int discount = 17;

  public static final int discountPrice = 18;

  public static final int dob = 19;

  public static final int doctor = 20;

  public static final int doctorViewModel = 21;

  public static final int drugModel = 22;

  public static final int empty = 23;

  public static final int emptyCallBackSlot = 24;

  public static final int feature = 25;

  public static final int first = 26;

  public static final int hospitalName = 27;

  public static final int image = 28;

  public static final int item = 29;

  public static final int last = 30;

  public static final int listItem = 31;

  public static final int loading = 32;

  public static final int locationPermission = 33;

  public static final int loggedIn = 34;

  public static final int menuViewModel = 35;

  public static final int month = 36;

  public static final int packageDate = 37;

  public static final int packageTitle = 38;

  public static final int packageViewModel = 39;

  public static final int path = 40;

  public static final int payNowDiscount = 41;

  public static final int payNowDiscountPercentage = 42;

  public static final int registration = 43;

  public static final int retry = 44;

  public static final int retryListener = 45;

  public static final int section = 46;

  public static final int showArrow = 47;

  public static final int slotItem = 48;

  public static final int slotList = 49;

  public static final int summary = 50;

  public static final int time = 51;

  public static final int title = 52;

  public static final int total = 53;

  public static final int totalPrice = 54;

  public static final int user = 55;

  public static final int userViewModel = 56;

  /**
   * viewModel and viewmodel differ only in letter case, yet they map to separate ids, 57 and 58,
   * so one cannot stand in for the other.
   */
  public static final int viewModel = 57;

  public static final int viewmodel = 58;

  /**
   * documentData (59) and appointment1 (60) sit outside the sorted run. Any new name needs an
   * unused id, such as 61, to keep every id unique.
   */
  public static final int documentData = 59;
  public static final int appointment1 = 60;

}
