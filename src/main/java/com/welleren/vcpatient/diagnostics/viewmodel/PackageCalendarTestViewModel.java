/*
 * Backs a diagnostic booking screen. It downloads the collection time slots for a chosen day,
 * keeps and reformats the ones still in the future, and sends test orders, package orders and
 * reschedule requests to the backend. Date, month, time, the slot list and the empty flags reach
 * the layout through data binding via notifyPropertyChanged. Slot responses and a no-data flag go
 * out through LiveData. Slot downloads share the single request field, so each new download
 * cancels the one before it, and retry and clear act on the latest. Order and reschedule results
 * go back through listener interfaces supplied by the caller, with the loading state switched on
 * before each call and off in its callbacks.
 */
package com.welleren.vcpatient.diagnostics.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.diagnostics.model.CartPartner;
import com.welleren.vcpatient.diagnostics.model.CartTest;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.Data;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem;
import com.welleren.vcpatient.diagnostics.model.SlotsResponse;
import com.welleren.vcpatient.diagnostics.model.TestBookConfirm;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.CheckupItem;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.preventive.viewmodel.PackageViewModel;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Loading and retry state (setLoading, setRetry, super.retry) come from the app's ViewModel base
 * class, which this class extends.
 */
public class PackageCalendarTestViewModel extends ViewModel {

    /**
     * Display pattern for slot times after parsing: a 12-hour clock with an AM/PM marker, so 14:30
     * is shown as "02:30 PM".
     */
    private static final String TIME_FORMAT = "hh:mm a";

    private final MutableLiveData<List<CartPartner>> cartPartnersMLD = new MutableLiveData<>();
    /**
     * Receives each successful slot download through postValue, after its slots have already been
     * filtered into slotList.
     */
    private final MutableLiveData<SlotsResponse> slotsResponseMutableLiveData = new MutableLiveData<>();
    private CheckupItem checkupItem;
    private final Hospital hospital;
    private TestItem testItem;
    private PackageViewModel packageViewModel;
    /**
     * Display strings built by setDate from the same Date that is stored in selectedDate.
     */
    private String date;
    private String month;
    private String time, slectedDate;
    /**
     * True when the last list handed to setDaysList, or the filtered slot list, has no entries;
     * read by the layout through isEmpty.
     */
    private boolean empty;
    /**
     * Set at the end of each slot-filtering pass: true when no slot of the day was later than the
     * current time.
     */
    private boolean emptyCallBackSlot;
    private UserViewModel userViewModel;
    /**
     * Latest slot download; a new download cancels it, clear() cancels it, and retry() runs it
     * again. Reschedule and order calls are not stored here.
     */
    private Request request;
    private Date selectedDate;
    /**
     * Filtered slots, kept as one list that is cleared and refilled in place, so bound views learn
     * of changes only through the BR.slotList notifications.
     */
    public List<PhleboSlotsItem> slotList = new ArrayList<>();
    public PhleboSlotsItem listItem;
    private String id;
    private Context context;
    private Boolean isAvailable = false;
    /**
     * Starts from isAvailable, which is false; setPackage sets it to true when a slot is picked.
     */
    public Boolean isChecked = isAvailable;
    /**
     * The day string from the server and a 24-hour slot time are joined with a space and parsed
     * with this pattern in the US locale, for example day + " " + "14:30".
     */
    private static final String TIME_SLOT_DATE_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Written with postValue because it is updated from network callbacks.
     */
    private MutableLiveData<Boolean> isNodataFound = new MutableLiveData<>();
    private List<Date> daysList = new ArrayList<>();
    /**
     * Result callbacks for booking. Within this class only onLalpathTestDateConfirm and
     * onLalpathResponseError are called.
     */
    public interface TestCartDateListener {
         void onLalpathDateConfirmed(TestItem testItem, Date selectedDate, TestBookConfirm testBookConfirm, User userVM);
         void onLalpathTestDateConfirm(CreateOrderResponse createOrderResponse, User userVM, JsonObject requestBody);
         void onLalpathResponseError(String message);
         void onLalpatDateConfirmed(CheckupItem checkupItem, Date selectedDate, AppointmentStatus center,User userVM);

    }

    public PackageCalendarTestViewModel(Context context, Hospital hospital) {
        this.context=context;
        this.hospital = hospital;
    }

    private String packageId;

    /**
     * Same as the other constructor, but also records packageId; the other leaves packageId null.
     */
    public PackageCalendarTestViewModel(Hospital hospital, String packageId, Context context) {
        this.packageId = packageId;
        this.context=context;
        this.hospital = hospital;
    }


    public TestItem getTestItem() {
        return testItem;
    }

    public void setTestItem(TestItem testItem) {
        this.testItem = testItem;
    }

    public Hospital getHospital() {
        return hospital;
    }

    @Bindable
    public List<Date> getDaysList() {
        return daysList;
    }

    public LiveData<Boolean> getIsNodataFound() {
        return isNodataFound;
    }

    /**
     * With a null list, isEmpty throws and the catch swallows the exception, so daysList becomes
     * null while the empty flag and the notification are skipped.
     */
    public void setDaysList(List<Date> daysList) {
        try {
            this.daysList = daysList;
            setEmpty(daysList.isEmpty());
            notifyPropertyChanged(BR.daysList);
        } catch (Exception e) {
        }
    }

    @Bindable
    public PackageViewModel getPackageViewModel() {
        return packageViewModel;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    /**
     * Splits the date into two bound strings in the default locale: "EEE ,dd " gives a weekday
     * abbreviation, a comma, a two-digit day and a trailing space, such as "Mon ,05 ", and "MMM"
     * gives "Mar". A null date throws in format and the exception is swallowed, after selectedDate
     * has already been set to null.
     */
    public void setDate(Date date) {
        try {
            this.selectedDate = date;
            this.date = new SimpleDateFormat("EEE ,dd ").format(date);
            this.month = new SimpleDateFormat("MMM").format(date);
            notifyPropertyChanged(BR.date);
            notifyPropertyChanged(BR.month);
        } catch (Exception e) {
        }
    }

    @Bindable
    public String getMonth() {
        return month;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    @Bindable
    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    /**
     * Both properties are notified because isLoggedIn is derived from whether userViewModel is
     * null.
     */
    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
        notifyPropertyChanged(BR.userViewModel);
        notifyPropertyChanged(BR.loggedIn);
    }

    @Bindable
    public boolean isLoggedIn() {
        return userViewModel != null;
    }

/**
 * Sends a test order (type 1). The body has one test_details entry for the patient, which holds
 * every usable cart test, plus the address, slot and amount fields. from_time and order_time both
 * take the time argument, to_time is sent empty, discounts are zero and login_id comes from the
 * current session. The listener receives the response, the user and the exact body that was sent.
 * A transport failure only clears loading and does not notify the listener.
 */
public void getTestOrderDetails(final TestCartDateListener testDateListener, Integer userId, String time, String localityName, String orderTime, String address, String totalAmount, Integer pinCode, String toTime, String stateName, String slotDate, String cityName, String date, String landmark, Integer vendorId, List<CartTest> cartTestsList, User userVM, String slotId, String phleboPriceAmount, String cityId) {
    setLoading(true);
    JsonArray testDetailsArray = new JsonArray();
    JsonObject testObject = new JsonObject();
    JsonArray testsArray = new JsonArray();
    Integer type =1;

    for (CartTest cartTest : cartTestsList) {
        {
            // Entries with a null price or an empty name are left out. A null name makes isEmpty
            // throw, which aborts the whole order before any call is made.
            if (cartTest.getTestPrice() != null && !cartTest.getTestName().isEmpty()) {
                {
                    JsonObject testItemObject = new JsonObject();
                    testItemObject.addProperty("name", cartTest.getDiagnosticName());
                    testItemObject.addProperty("test_code", cartTest.getTestCode());
                    testItemObject.addProperty("unit_price", cartTest.getTestPrice());
                    testItemObject.addProperty("net_amount", cartTest.getTestPrice());
                    testItemObject.addProperty("price_type", cartTest.getPriceType());
                    testItemObject.addProperty("test_id", cartTest.getTestId());
                    testItemObject.addProperty("diagnostic_id", cartTest.getDiagnosticId());
                    testsArray.add(testItemObject);
                }
            }
        }
    }
    // All kept tests go under the same patient entry. If every cart entry was filtered out, tests
    // is an empty array and the order is still sent.
    testObject.addProperty("patient_id", userId);
    testObject.addProperty("type", type);
    // String concatenation turns a missing first or last name into the text "null", for example
    // "Asha null".
    testObject.addProperty("patient_name", userVM.getFirstName() + " " + userVM.getLastName());
    testObject.add("tests", testsArray);
    testDetailsArray.add(testObject);

    JsonObject jsonObject = new JsonObject();

    jsonObject.add("test_details", testDetailsArray);
    jsonObject.addProperty("patient_id", userId);
    jsonObject.addProperty("from_time", time);
    jsonObject.addProperty("locality_name", localityName);
    jsonObject.addProperty("order_time", time);
    jsonObject.addProperty("type", type);
    jsonObject.addProperty("address1", address);
    jsonObject.addProperty("amount_after_discount", totalAmount);
    jsonObject.addProperty("is_payment_completed", false);
    jsonObject.addProperty("pin_code", pinCode);
    jsonObject.addProperty("discount_amount", 0);
    jsonObject.addProperty("to_time", "");
    jsonObject.addProperty("unit_price", totalAmount);
    jsonObject.addProperty("discount_percentage", 0);
    jsonObject.addProperty("phlebo_charges", phleboPriceAmount);
    jsonObject.addProperty("state_name", stateName);
    jsonObject.addProperty("slot_date", slotDate);
    jsonObject.addProperty("city_name", cityName);
    jsonObject.addProperty("address2", landmark);
    jsonObject.addProperty("booking_source", 3);
    jsonObject.addProperty("order_date",date);
    jsonObject.addProperty("vendor_id", vendorId);
    jsonObject.addProperty("slot_id", slotId);
    jsonObject.addProperty("login_id",SessionManager.getInstance().getSession().getAccount().getId());
    jsonObject.addProperty("city_id", cityId);

    // Enqueued asynchronously, so the method returns before the order exists. Each of the three
    // callbacks clears the loading flag.
    Call<CreateOrderResponse> call = RetrofitClient.getAPIInterface().createTestOrder(jsonObject);
    RetrofitRequest<CreateOrderResponse> request1 = new RetrofitRequest<>(call,
            new ResponseListener<CreateOrderResponse>() {
                @Override
                public void onResponse(CreateOrderResponse response, Headers headers) {
                    // The request body is handed back so the caller can reuse the submitted order
                    // details, such as the slot and the address.
                    testDateListener.onLalpathTestDateConfirm(response, userVM, jsonObject);
                    setLoading(false);
                }

                @Override
                public void onError(int code, Errors error) {
                    testDateListener.onLalpathResponseError(error.message);
                    setLoading(false);
                }

                @Override
                public void onFailure(Throwable error) {
                    setLoading(false);
                }
            });

    request1.enqueue();
}

    /**
     * Sends a package order (type 2) with the same top-level fields as the test order. The single
     * package becomes the only test, and its unit_price and net_amount are set to totalAmount. If
     * packagesItem is null, test_details is sent as an empty array. A null getPackageRates()
     * throws before any call is made.
     */
    public void getPackageOrderDetails(final TestCartDateListener testDateListener, Integer userId, String time, String localityName, String orderTime, String address, String totalAmount, Integer pinCode, String toTime, String stateName, String slotDate, String cityName, String date, String landmark, Integer vendorId, PackagesItem packagesItem, User userVM, String slotId, String phleboPriceAmount, String cityId) {
        setLoading(true);
        JsonArray testDetailsArray = new JsonArray();
        JsonArray testsArray = new JsonArray();
        Integer type = 2;
        if (packagesItem != null) {
            JsonObject testItemObject = new JsonObject();
            testItemObject.addProperty("name", packagesItem.getName());
            testItemObject.addProperty("product_name", packagesItem.getProduct_name());
            testItemObject.addProperty("test_code", packagesItem.getProduct_code());
            testItemObject.addProperty("unit_price", totalAmount);
            testItemObject.addProperty("net_amount", totalAmount);
            // When the package has no price type, an empty string is sent, so the price_type field
            // is present in either case.
            if (packagesItem.getPackageRates().getPrice_type() != null) {
                testItemObject.addProperty("price_type", packagesItem.getPackageRates().getPrice_type());
            } else {
                testItemObject.addProperty("price_type", "");
            }
            testItemObject.addProperty("test_id", packagesItem.getTest_id());
            testItemObject.addProperty("diagnostic_id", packagesItem.getId());
            testsArray.add(testItemObject);

            JsonObject testObject1 = new JsonObject();
            testObject1.addProperty("patient_id", userId);
            testObject1.addProperty("type", type);
            testObject1.addProperty("patient_name", userVM.getFirstName() + " " + userVM.getLastName());
            testObject1.add("tests", testsArray);
            testDetailsArray.add(testObject1);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.add("test_details", testDetailsArray);
        jsonObject.addProperty("patient_id", userId);
        jsonObject.addProperty("from_time", time);
        jsonObject.addProperty("locality_name", localityName);
        jsonObject.addProperty("order_time", time);
        jsonObject.addProperty("phlebo_charges", phleboPriceAmount);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("address1", address);
        jsonObject.addProperty("amount_after_discount", totalAmount);
        jsonObject.addProperty("is_payment_completed", false);
        jsonObject.addProperty("pin_code", pinCode);
        jsonObject.addProperty("discount_amount", 0);
        jsonObject.addProperty("to_time", "");
        jsonObject.addProperty("unit_price", totalAmount);
        jsonObject.addProperty("discount_percentage", 0);
        jsonObject.addProperty("state_name", stateName);
        jsonObject.addProperty("slot_date", slotDate);
        jsonObject.addProperty("city_name", cityName);
        jsonObject.addProperty("address2", landmark);
        jsonObject.addProperty("booking_source", 3);
        jsonObject.addProperty("order_date", date);
        jsonObject.addProperty("vendor_id", vendorId);
        jsonObject.addProperty("slot_id", slotId);
        jsonObject.addProperty("login_id",SessionManager.getInstance().getSession().getAccount().getId());
        jsonObject.addProperty("city_id", cityId);

        Call<CreateOrderResponse> call = RetrofitClient.getAPIInterface().createTestOrder(jsonObject);
        RetrofitRequest<CreateOrderResponse> request2 = new RetrofitRequest<>(call,
                new ResponseListener<CreateOrderResponse>() {
                    @Override
                    public void onResponse(CreateOrderResponse response, Headers headers) {
                        testDateListener.onLalpathTestDateConfirm(response, userVM, jsonObject);
                        setLoading(false);
                    }

                    @Override
                    public void onError(int code, Errors error) {
                        testDateListener.onLalpathResponseError(error.message);
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        setLoading(false);
                    }
                });

        request2.enqueue();
    }

    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    private void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public interface RescheduleListener {
        void onRescheduleSuccess(Response response);
        void OnRescheduleFailure(String message);
}
    /**
     * Resets the empty and retry flags, turns loading on and clears both the previous slots and
     * the selected time before fetching, so stale slots from another day cannot stay visible or
     * selected.
     */
    public void downloadTimeSlotsforLalPathTests(String cityID, String packageAppointmentDate, String postalCode, String centerId, Integer vendorId, String totalPrice){
        setEmpty(false);
        setRetry(false);
        setLoading(true);
        clearTimeSlots();
        // An earlier day's download still running is cancelled, so its slots cannot join this day's.
        if (this.request != null) {
            this.request.cancel();
        }

        // Asks the backend for the slots of the given day, passing the city, postal code, center,
        // vendor and total price.
        Call<SlotsResponse> call = RetrofitClient.getAPIInterface().lalpathSlots(cityID, packageAppointmentDate, postalCode, centerId, vendorId, totalPrice);
        RetrofitRequest<SlotsResponse> request = new RetrofitRequest<>(call, new ResponseListener<SlotsResponse>() {
            @Override
            public void onResponse(SlotsResponse response, Headers headers) {
                setLoading(false);
                Data responseBody = response.getData();
                // Process the response body here
                setTimeSlotsForLalPathTests(responseBody);
                slotsResponseMutableLiveData.postValue(response);

                // This flag follows the unfiltered server list. For example, if three slots come
                // back and all are already past, setTimeSlotsForLalPathTests posts false and sets
                // emptyCallBackSlot, and this branch posts false again. True is posted only when
                // the server sent no slots.
                if (response.getData().getPhleboSlots().isEmpty()) {
                    isNodataFound.postValue(true);
                } else {
                    isNodataFound.postValue(false);
                }

            }

            @Override
            public void onError(int code, Errors error) {
                // A server error is shown as "no data" rather than as a retry prompt.
                setLoading(false);
                isNodataFound.postValue(true);
            }

            @Override
            public void onFailure(Throwable error) {
                // A cancelled call ends here. Returning early stops the superseded download from
                // clearing loading or showing retry while the newer download is still running.
                if (call.isCanceled()) return;
                setLoading(false);
                setRetry(true);
            }
        });
        this.request = request;

        request.enqueue();
    }

/**
 * Reschedules an existing booking to another slot and time range. The endpoint path comes from
 * Secrets, and the result goes to the RescheduleListener. This request is not stored in the
 * request field, so retry() and clear() do not affect it. A transport failure only clears loading.
 */
public void callRescheduleAPI(RescheduleListener rescheduleListener,
                              String bookingId, Integer vendorId, String phleboSlotId, String slotDate, String
                                      fromTime, String toTime, String deviceInfo) {
    setLoading(true);
    String endPoint = Secrets.INSTANCE.getcallReschduleOrderEndpoint(3);
    Call<Response> call = RetrofitClient.getAPIInterface().callReschduleOrder(endPoint, bookingId, vendorId, phleboSlotId, slotDate, fromTime, toTime, deviceInfo, "3", "3");


    RetrofitRequest<Response> request = new RetrofitRequest<>(call, new ResponseListener<Response>() {
        @Override
        public void onResponse(Response response, Headers headers) {
            setLoading(false);
            rescheduleListener.onRescheduleSuccess(response);
        }

        @Override
        public void onError(int code, Errors error) {
            setLoading(false);
            rescheduleListener.OnRescheduleFailure(error.message);
        }

        @Override
        public void onFailure(Throwable error) {
            setLoading(false);
        }
    });
    request.enqueue();

}

    /**
     * Changes each slot in place: its parsed Date is attached and its slot text is replaced with
     * the 12-hour form. New matches are appended to slotList, so this method relies on
     * clearTimeSlots having run before the download. A slot that cannot be parsed is skipped
     * through the catch block.
     */
    private void setTimeSlotsForLalPathTests(Data slots) {
        // Keep only the slots of the day that are later than now, shown as "hh:mm a"
        for (PhleboSlotsItem slot : slots.getPhleboSlots()) {
            try {
                // For example, a day string joined with "14:30" parses to 14:30 on that day, and
                // the slot is then shown as "02:30 PM".
                String slotDateTime = slots.getDate() + " " + slot.getSlot();
                SimpleDateFormat sdf = new SimpleDateFormat(TIME_SLOT_DATE_FORMAT, Locale.US);
                Date date = sdf.parse(slotDateTime);
                slot.setDate(date);
                SimpleDateFormat sdf1 = new SimpleDateFormat(TIME_FORMAT);
                String formattedTime = sdf1.format(date);
                slot.setSlot(formattedTime);
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MINUTE, 0);
                // The comparison is strict, so a slot at exactly the current minute is dropped
                // along with earlier ones.
                if (date.after(c.getTime())) {
                    slotList.add(slot);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Updates the empty flag after each slot while isAvailable is false, so bound views
            // may receive several notifications during one pass.
            if (!isAvailable) {
                try {
                    setEmpty(slotList.isEmpty());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // One notification after the loop publishes all additions to the list together.
        notifyPropertyChanged(BR.slotList);
        setEmpty(slotList.isEmpty());

        // No future slot left: the callback-slot flag is raised, and the no-data flag is posted as
        // false so that this case is not treated as an empty server reply.
        if (slotList.isEmpty()) {
            setEmptyCallBackSlot(true);
            isNodataFound.postValue(false);
        } else {
            setEmptyCallBackSlot(false);
        }
    }

    /**
     * Records the picked slot's display time and marks the selection as checked. BR.time is not
     * notified, and the listItem argument is not stored in the field.
     */
    public void setPackage(PhleboSlotsItem listItem) {
        isChecked = true;
        this.time = listItem.getSlot();
    }
    /**
     * Called before every download. Through setTime(null) it also drops the previously chosen time
     * and notifies the binding.
     */
    public void clearTimeSlots() {
        slotList.clear();
        notifyPropertyChanged(BR.slotList);
        setTime(null);
    }

    private void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Override
    public void retry() {
        super.retry();
        if (request != null) {
            request.retry();
        }
    }

    @Override
    public void clear() {
        if (request != null) {
            request.cancel();
        }
    }

    @Bindable
    public List<PhleboSlotsItem> getSlotList() {
        return slotList;
    }

    @Bindable
    public PhleboSlotsItem getListItem() {
        return listItem;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public Boolean getChecked() {
        return isChecked;
    }

    @Bindable
    public void setChecked(Boolean checked) {
        isChecked = checked;

    }

    public CheckupItem getCheckupItem() {
        return checkupItem;
    }

    public void setCheckupItem(CheckupItem checkupItem) {
        this.checkupItem = checkupItem;
    }


    public void setListItem(PhleboSlotsItem listItem) {
        this.listItem = listItem;
    }

    @Bindable
    public boolean isEmptyCallBackSlot() {
        return emptyCallBackSlot;
    }
    /**
     * Public so that views can set it too; it is otherwise set by the slot-filtering pass.
     */
    public void setEmptyCallBackSlot(boolean emptyCallBackSlot) {
        this.emptyCallBackSlot = emptyCallBackSlot;
        notifyPropertyChanged(BR.emptyCallBackSlot);
    }


    public MutableLiveData<List<CartPartner>> getCartPartnersMLD() {
        return  cartPartnersMLD;
    }

    public MutableLiveData<SlotsResponse> getSlotsResponse() {
        return  slotsResponseMutableLiveData;
    }
}
