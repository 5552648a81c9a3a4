/*
 * Schedules and books one health package at one hospital. The constructor wraps the test item in a
 * PackageViewModel in booking mode. downloadTimeSlotsfortest then fetches the full test, reports
 * its start and end dates to the CalenderListener, and fills packageId, title, image and duration
 * through setPackage. Picking a day calls downloadTimeSlots or downloadTest, which format the day
 * for display, fetch its slots for the checkupItem and rebuild slotList. bookTest posts packageId,
 * the user id, the chosen day (or today) and the hospital id, and answers through a
 * HealthPackageDateListener.
 */
package com.welleren.vcpatient.preventive.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.BookHealthPackage;
import com.welleren.vcpatient.preventive.model.CheckupItem;
import com.welleren.vcpatient.preventive.model.PreventiveTimeSlots;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import retrofit2.Call;

public class PackageCalendarViewModel extends ViewModel {

    private static final String TIME_FORMAT = "hh:mm a";
    private static final String TIME_SLOT_DATE_FORMAT = "dd/MM/yyyy hh:mm a";

    private UserViewModel userViewModel;

    /**
     * The picked day as a Date. It stays null until setDate or bookTest assigns it, and bookTest
     * sends it to the server.
     */
    private Date selectedDate;
    /**
     * The picked day as dd/MM/yyyy text, written through fmt each time slots are requested.
     */
    private String slectedDate;
    /**
     * Display text derived in setDate. date holds the day number and short weekday (pattern "d
     * EEE"), and month holds the short month and year ("MMM yyyy"), both in the device's default
     * locale.
     */
    private String date;
    private String month;
    private String time;
    CalenderListener listener;
    private TestItem testItem;

    private boolean empty;
    private boolean emptyCallBackSlot;
    /**
     * Handle of the latest slot or test download. Each new download replaces it, so retry and
     * clear act only on the most recent one. bookTest keeps its own local handle, so a booking is
     * never retried or cancelled through this field.
     */
    private Request request;
    /**
     * Read for its id in every request and for its image and description. getImage and the
     * requests need it non-null, while getHospitalName allows null.
     */
    private final Hospital hospital;
    private HashMap<String,String> monthDays;
    private Context context;

    private CheckupItem checkupItem;
    /**
     * Set only by setPackage, from the fetched test's test_obj id. bookTest sends it as is, so it
     * is null if no test download has finished yet.
     */
    private String packageId;
    private String mapped_id;
    private PackageViewModel packageViewModel;
    private int hospital_mapped_Id;
    private boolean isRequestCallBack;

    private SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");

    private List<Date> daysList = new ArrayList<>();

    public List<PreventiveTimeSlots.SlotList> slotList = new ArrayList<>();

    /**
     * testItem must be non-null, because both the id field and the PackageViewModel wrapper
     * (booking mode, no date text) read from it here.
     */
    public PackageCalendarViewModel(TestItem testItem, Hospital hospital, Context context, CalenderListener listener) {

        this.testItem = testItem;
        packageViewModel = new PackageViewModel(testItem, true,"");
        this.listener = listener;
        this.hospital=hospital;
        this.id=testItem.getId();
        this.context = context;

    }

    public TestItem getTestItem() {
        return testItem;
    }

    public void setTestItem(TestItem testItem) {
        this.testItem = testItem;

    }


    @Bindable
    public List<Date> getDaysList() {
        return daysList;
    }


    /**
     * An empty list also raises the empty flag, so the view can show its no-dates state. A null
     * list throws on isEmpty.
     */
    public void setDaysList(List<Date> datesList) {
        this.daysList = datesList;
        setEmpty(datesList.isEmpty());
        notifyPropertyChanged(BR.daysList);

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
     * A null date clears selectedDate but leaves the previous date and month text in place and
     * sends no change notice.
     */
    public void setDate(Date date) {
        this.selectedDate = date;
        if (date!=null){
            Log.e("selecteddate","date"+selectedDate);
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("d EEE");
            this.date=simpleDateFormat.format(date);
            SimpleDateFormat month_date = new SimpleDateFormat("MMM yyyy");
            this.month=  month_date.format(date);
            Log.e("formateddate","date"+date);
            notifyPropertyChanged(BR.date);
            notifyPropertyChanged(BR.month);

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
     * Notifies loggedIn as well, because isLoggedIn is derived from whether userViewModel is null.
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


    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    private void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    /**
     * userViewModel and hospital must be set before this runs, because both are read when building
     * the request. On a network failure loading is cleared and the listener gets the failure message.
     */
    public void bookTest(final HealthPackageDateListener listener) {
        setLoading(true);
        // The booking URL comes from the item wrapped at construction. mapped_id in the request
        // below comes from the testItem field, which downloadTimeSlotsfortest may have replaced
        // with the fetched test.
        TestItem testItem1 = packageViewModel.getTestItem();
        Date date1 = new Date();
        // Without a picked date, book for today
        if (selectedDate == null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/MM/yyyy");
            Date date = Calendar.getInstance().getTime();

            System.out.println("Current time => " + date);

            // Formatting today and parsing it back drops the time of day, so 14:30 becomes 00:00
            // of the same day. The result is stored in selectedDate, so later bookings and the
            // success callback reuse it.
            SimpleDateFormat df = new SimpleDateFormat("d/MMM/yyyy", Locale.getDefault());
            String formattedDate = df.format(date);
            try {
                date1 = df.parse(formattedDate);
                Log.e("date11", "date11" + date1);
                selectedDate = date1;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.e("formatteddate", "date" + formattedDate);
        }
        BookHealthPackage bhp = new BookHealthPackage(packageId, userViewModel.getId(), selectedDate, String.valueOf(hospital.getId()),testItem.mapped_id);
        Call<AppointmentStatus> bookTestResponseCall = RetrofitClient.getAPIInterface().bookHealthPackage(testItem1.getBookingURL(), bhp);
        final Request request = new RetrofitRequest<>(bookTestResponseCall, new ResponseListener<AppointmentStatus>() {
            @Override
            public void onResponse(AppointmentStatus response, Headers headers) {
                setLoading(false);
                // Passes selectedDate, which may be the today value filled in above, together with
                // the server's status and the logged-in user.
                listener.onDateConfirmed(packageViewModel.getTestItem(), selectedDate, response, userViewModel.getUser());
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                setLoading(false);
                listener.onError(errors.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
                listener.onError(throwable.getMessage());
            }
        });

        request.enqueue();
    }

    /**
     * setCheckupItem must have been called first, or checkupItem.getId throws. On success the
     * package prices are cleared and the slot list holds the answer's slots.
     */
    public void downloadTimeSlots(Date selectedDate,HashMap<String,String> monthDays1) {


        slectedDate=fmt.format(selectedDate);
        this.monthDays=monthDays1;
        setDate(selectedDate);
        // Flags are reset before the call, so a previous empty or retry state does not show while
        // the new day loads.
        setEmpty(false);
        setRetry(false);
        setLoading(true);
        // Empties slotList and the chosen time before the request, so the previous day's slots
        // never mix with the new ones.
        clearTimeSlots();
        // Sends the day as dd/MM/yyyy text with the hospital id and the checkup item's id. The two
        // "3" arguments are fixed.
        Call<PreventiveTimeSlots> judyTimeSlotsCall = RetrofitClient.getAPIInterface().downloadPreventiveTimeSlots(hospital.getId(), checkupItem.getId(), new SimpleDateFormat("dd/MM/yyyy").format(selectedDate),"3","3");
        request = new RetrofitRequest<>(judyTimeSlotsCall, new ResponseListener<PreventiveTimeSlots>() {
            @Override
            public void onResponse(PreventiveTimeSlots response, Headers headers) {
                setLoading(false);
                // Once these are nulled, the wrapper's getActualPrice and getDiscountPrice return
                // empty strings and getDiscount returns null.
                packageViewModel.setDiscountPrice(null);
                packageViewModel.setActualPrice(null);
                packageViewModel.setDiscount(null);
                setTimeSlots(response);
                notifyPropertyChanged(BR.packageViewModel);
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                // A server error only ends loading. The slot list stays empty and retry is not
                // offered, unlike a network failure below.
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
                setRetry(true);
            }
        });
        request.enqueue();
    }
    /**
     * Needs no checkupItem, since it asks for the test by hospital id and test id. The
     * CalenderListener gets the package's start and end dates before testItem is replaced and
     * setPackage copies the fetched details in.
     */
    public void downloadTimeSlotsfortest(String thospital_id,String test_id) {
        setLoading(true);
        Call<PreventiveTimeSlots> judyTimeSlotsCall = RetrofitClient.getAPIInterface().downloadPreventiveTimeSlotsForTest(thospital_id, test_id,"3","3");
        request = new RetrofitRequest<>(judyTimeSlotsCall, new ResponseListener<PreventiveTimeSlots>() {
            @Override
            public void onResponse(PreventiveTimeSlots response, Headers headers) {
                setLoading(false);
               listener.onCalender(response.test.getPackage_startdate(),response.test.getPackage_enddate());
                // testItem now is the fetched test, so setPackage below edits that same object
                // through the field.
                testItem = response.test;
                setPackage(testItem);
           }

            @Override
            public void onError(int errorCode, Errors errors) {
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
                setRetry(true);
            }
        });
        request.enqueue();
    }
    /**
     * Receives the package's start and end dates as text, as the server sent them.
     */
    public interface CalenderListener {
        void onCalender(String start_data, String end_date);
    }

    public void setPackage(TestItem testItem) {
        // packageId comes from the nested test_obj, which must be present. The duration gets a "
        // days" suffix that getPackagePricePerDay strips again, so a duration of 3 is stored as "3
        // days" and shown as "3 Days".
        packageId = String.valueOf(testItem.getTest_obj().getId());
        // These writes go to the testItem field, not the argument. When called from
        // downloadTimeSlotsfortest, both are the same object.
        this.testItem.setHospital_id(String.valueOf(hospital.getId()));
        this.testItem.setImage(hospital.image);
        this.testItem.setTitle(testItem.getTest_obj().getTitle());
        this.testItem.setDuration(testItem.getTest_obj().getDuration()+" days");
        notifyPropertyChanged(BR.packageViewModel);
        notifyPropertyChanged(BR.time);
}

    private void clearTimeSlots() {
        slotList.clear();
        notifyPropertyChanged(BR.slotList);
        // Resetting the time also notifies BR.time.
        setTime(null);
    }

    /** Each item the answer lists is a free slot, with its time, prices and pending counts. */
    private void setTimeSlots(PreventiveTimeSlots response) {
        // A missing list counts as no slots. slotList stays as cleared and no further notice is
        // sent.
        if (response.health_checkup == null) return;
        // Each slot carries this view model's hospital id rather than one from the item, and is
        // always marked available.
        for (TestItem item : response.health_checkup)
            slotList.add(new PreventiveTimeSlots.SlotList(item.getTime(), item.getDiscountPrice(), item.getActualPrice(), true, item.getDiscountPercent(), hospital.getId(),
                    item.getId(), item.mapped_id, item.getHospitalPendingSlots(), item.getPhcPendingSlots(), item.getCustomer_pending_slots(), item.getTimeCheck()));
        notifyPropertyChanged(BR.slotList);
    }


    private void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Override
    public void retry() {
        super.retry();

        // request is null until a download has run, so retry before that throws
        // NullPointerException.
        request.retry();
    }

    @Override
    public void clear() {
        // Cancels only the latest download. A booking already in flight keeps running.
        if (request != null) {
            request.cancel();
        }
    }

    @Bindable
    public List<PreventiveTimeSlots.SlotList> getSlotList() {
        return slotList;
    }

    /**
     * Reads the duration before the null check, so testItem must be non-null. The word is "Day"
     * only when the duration, less any " days" suffix, is "1". With a per-day price the result is "<price>\n3 Days",
     * without one it is "3 Days".
     */
    public String getPackagePricePerDay() {
        String mDuration = testItem.getDuration();
        if (mDuration.endsWith(" days")) {
            // Five characters is the length of " days".
            mDuration = mDuration.substring(0, mDuration.length() - 5);
        }
        String mDurationText;
        if (mDuration.equals("1")) {
            mDurationText = "Day";
        } else {
            mDurationText = "Days";
        }
        if (testItem != null && testItem.getPerday_price() != null) {
            return String.format(Locale.ENGLISH, "%s\n%s %s",
                    (Utility.convertNumberToCurrency(testItem.getPerday_price()) ), mDuration, mDurationText);
        }
        return String.format(Locale.ENGLISH, "%s %s", mDuration, mDurationText);

    }

    @Bindable
    public String getImage() {
        // Unlike getHospitalName, this assumes hospital is non-null.
        return hospital.image;
    }

    @Bindable
    public PreventiveTimeSlots.SlotList getListItem() {
        return listItem;
    }

    @Bindable
    public Boolean getChecked() {
        return isChecked;
    }

    @Bindable
    public void setChecked(Boolean checked) {
        // Stores the flag without notifying, so bound views do not refresh from this setter alone.
        isChecked = checked;
    }

    private Boolean isAvailable = false;
    public PreventiveTimeSlots.SlotList listItem;
    /**
     * Starts as false, copied from isAvailable when the instance is created.
     */
    public Boolean isChecked = isAvailable;
    private String id, packageTitle = "";

    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }


    @Bindable
    public String getPackageTitle() {
        // Reads the title from testItem, which setPackage overwrites with the fetched test's
        // title.
        return testItem.getTitle();
    }

    public CheckupItem getCheckupItem() {
        return checkupItem;
    }

    public void setCheckupItem(CheckupItem checkupItem) {
        // Must be called before downloadTimeSlots or downloadTest, because both send checkupItem's
        // id.
        this.checkupItem = checkupItem;
    }
    public void setListItem(PreventiveTimeSlots.SlotList listItem) {
        this.listItem = listItem;
    }

    /**
     * Callbacks for bookTest. onDateConfirmed fires on success, and onError fires with a message
     * on a server error or a network failure.
     */
    public interface HealthPackageDateListener {
        void onDateConfirmed(TestItem testItem , Date date, AppointmentStatus status, User user);
        void onError(String message);
    }


    @Bindable
    public boolean isEmptyCallBackSlot() {
        return emptyCallBackSlot;
    }

    public void setEmptyCallBackSlot(boolean emptyCallBackSlot) {
        this.emptyCallBackSlot = emptyCallBackSlot;
        notifyPropertyChanged(BR.emptyCallBackSlot);
    }

    /**
     * Takes the same steps and sends the same request as downloadTimeSlots: it sets the date text,
     * clears the slots and refills them from the answer.
     */
    public void downloadTest(Date selectedDate,HashMap<String,String> monthDays1) {
        slectedDate=fmt.format(selectedDate);
        this.monthDays=monthDays1;
        setDate(selectedDate);
        setEmpty(false);
        setRetry(false);
        setLoading(true);
        clearTimeSlots();
        Call<PreventiveTimeSlots> judyTimeSlotsCall = RetrofitClient.getAPIInterface().downloadPreventiveTimeSlots(hospital.getId(), checkupItem.getId(), new SimpleDateFormat("dd/MM/yyyy").format(selectedDate),"3","3");
        request = new RetrofitRequest<>(judyTimeSlotsCall, new ResponseListener<PreventiveTimeSlots>() {
            @Override
            public void onResponse(PreventiveTimeSlots response, Headers headers) {
                setLoading(false);
                packageViewModel.setDiscountPrice(null);
                packageViewModel.setActualPrice(null);
                packageViewModel.setDiscount(null);
                setTimeSlots(response);
                notifyPropertyChanged(BR.packageViewModel);
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
                setRetry(true);
            }
        });
        request.enqueue();
    }
    @Bindable
    public String getHospitalName() {
        // Falls back to an empty string when no hospital was given.
        return hospital!=null? hospital.getDescription():"";
    }
}
