/*
 * Loads a patient's appointments from the appointment-list endpoint and publishes them as Result
 * values through LiveData, and also cancels an appointment and requests a doctor video-consult
 * link. Each public action first posts a loading Result to its own MutableLiveData, then enqueues
 * a Retrofit call through RetrofitRequest, and its listener posts one success or error for that
 * call. The three download methods send the same one-year list request and move top-level
 * appointments into AppointmentData in the same way. They differ only in what they publish: the
 * full list sorted newest first, today's entries with status 1 or 2, or today's entries with
 * status 1 or 3. LiveData.setValue must run on the main thread, so these methods and their
 * callbacks must run there.
 */
package com.welleren.vcpatient.appointment.viewmodel;

import android.icu.text.SimpleDateFormat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentCancelRequest;
import com.welleren.vcpatient.appointment.model.AppointmentData;
import com.welleren.vcpatient.appointment.model.AppointmentListRequest;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.appointment.model.Appointments;
import com.welleren.vcpatient.appointment.model.CreateDoctorConsultVideoLinkResponse;
import com.welleren.vcpatient.appointment.model.DoctorConsultVideoLinkRequuestBody;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.Headers;

import retrofit2.Call;

public class UpcomingAppointmentViewModel extends ViewModel {
    /**
     * Holds a quoted literal 'Z', so the text always ends in Z whatever the time zone. The same
     * pattern builds both the list start date and the cancel timestamp.
     */
    private static final String DATE_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Each MutableLiveData stays private and is exposed only as LiveData through its getter, so
     * only this class posts values to it.
     */
    private final MutableLiveData<Result<List<Appointment>>> appointments = new MutableLiveData<>();
    private final MutableLiveData<Result<List<Appointment>>> upcomingAppointment = new MutableLiveData<>();
    private final MutableLiveData<Result<List<Appointment>>> todayAppointment = new MutableLiveData<>();
    private final MutableLiveData<Result<AppointmentStatus>> cancelledAppointment = new MutableLiveData<>();
    private final MutableLiveData<Result<CreateDoctorConsultVideoLinkResponse>> createVideoLinkMutable  = new MutableLiveData<>();
    /**
     * Refers to the same object as createVideoLinkMutable, seen as read-only LiveData. Observers
     * of this field see every value the video-link call posts.
     */
    public LiveData<Result<CreateDoctorConsultVideoLinkResponse>> createVideolinkLiveData = createVideoLinkMutable;
    public UpcomingAppointmentViewModel() {
    }

    public LiveData<Result<List<Appointment>>> getAppointmentList() {
        return appointments;
    }

    public LiveData<Result<List<Appointment>>> getUpcomingAppointment() {
        return upcomingAppointment;
    }

    public LiveData<Result<List<Appointment>>> getTodayAppointment() {
        return todayAppointment;
    }

    public LiveData<Result<AppointmentStatus>> getCancelledAppointment() {
        return cancelledAppointment;
    }

    /**
     * The start date is one year before the current moment. A call made at noon today sends the
     * instant at noon on the same day last year, formatted with DATE_FORMAT_1. The other
     * constructor arguments are passed through as they stand.
     */
    private AppointmentListRequest getAppointmentListRequest(int hospitalId, String regNo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        String date = DateUtils.getDate(calendar.getTime(), DATE_FORMAT_1);
        return new AppointmentListRequest(Constants.ENTERPRISE_ID, 0, date, 330, true, regNo);
    }

    public void downloadTodayAppointment(int hospitalId, User user) {
        // Loading is posted before the request is built, so observers can show progress right
        // away.
        todayAppointment.setValue(new Result<>().loading());
        String appointmentListEndpoint = Secrets.INSTANCE.getAppointmentsListEndpoint(3);
        Call<Appointments> request = RetrofitClient.getAPIInterface().downloadAppointments(appointmentListEndpoint, getAppointmentListRequest(hospitalId, user.getRegistrationNo()));

        new RetrofitRequest<>(request, new ResponseListener<Appointments>() {
            @Override
            public void onResponse(Appointments response, Headers headers) {

                // When the server puts the appointments at the top level, they are wrapped into
                // AppointmentData so the check below only has to read getData(). A response that
                // already uses data is left as it is.
                if (response != null) {
                    if(response.getAppointments()!=null && !response.getAppointments().isEmpty())
                    {
                        response.setData(new AppointmentData(response.getAppointments()));

                    }
                }

                // A null response, missing data and an empty list all post the same error with an
                // empty Throwable, so observers cannot tell "no appointments" from a malformed
                // reply.
                if (response != null && response.getData() != null && response.getData().getAppointments() != null && !response.getData().getAppointments().isEmpty()) {


                    List<Appointment> appointmentsList = makeTodayAppointmentList(response.getData().getAppointments());


                    if (appointmentsList != null) {

                        // The success value can be an empty list when nothing in the response
                        // falls on today.
                        todayAppointment.setValue(new Result<>().success(appointmentsList));
                    } else {
                        todayAppointment.setValue(new Result<>().error(new Throwable()));
                    }
                } else {
                    todayAppointment.setValue(new Result<>().error(new Throwable()));
                }
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                // The HTTP code and the Errors object are dropped and a blank Throwable is posted.
                // onFailure, by contrast, passes its Throwable through.
                todayAppointment.setValue(new Result<>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable t) {
                todayAppointment.setValue(new Result<>().error(t));
            }
        }).enqueue();
    }
    /**
     * Keeps the entries whose schedule date text contains today's "yyyy-MM-dd", using the device's
     * default time zone and locale, and whose booking status is 1 or 2. The match is a substring
     * test, so "<today> 10:00:00" passes. The input order is kept. A null schedule date makes
     * requireNonNull throw, and that ends the whole filter.
     */
    public List<Appointment> makeTodayAppointmentList(List<Appointment> appointmentList) {
        List<Appointment> list = new ArrayList<>();
        for(int i=0;i<appointmentList.size();i++){
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String todayDate = df.format(c);
            if (Objects.requireNonNull(appointmentList.get(i).getScheduleDate()).contains(todayDate)&&(appointmentList.get(i).getBookingStatus()==2||appointmentList.get(i).getBookingStatus()==1)) {
                list.add(appointmentList.get(i));
            }
        }
        return list;
    }

    public void createDoctorConsultVideoLink(DoctorConsultVideoLinkRequuestBody doctorConsultVideoLinkRequestBody) {
        // The response is not checked: whatever onResponse receives becomes the success value, and
        // observers must handle its contents.
        createVideoLinkMutable.setValue(new Result<>().loading());
        String doctorVideoConsultEndpoint = Secrets.INSTANCE.getDoctorVideoConsultEndpoint(3);
        Call<CreateDoctorConsultVideoLinkResponse> request = RetrofitClient.getAPIInterface().createDoctorConsultVideoLink(doctorVideoConsultEndpoint, doctorConsultVideoLinkRequestBody);

        new RetrofitRequest<>(request, new ResponseListener<CreateDoctorConsultVideoLinkResponse>() {
            @Override
            public void onResponse(CreateDoctorConsultVideoLinkResponse response, Headers headers) {
                createVideoLinkMutable.setValue(new Result<>().success(response));
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                createVideoLinkMutable.setValue(new Result<>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable t) {
                createVideoLinkMutable.setValue(new Result<>().error(t));
            }
        }).enqueue();
    }

    /**
     * The same request and normalisation as the other downloads are used here, but the list is
     * published in full and sorted by getAppointmentListInSorted.
     */
    public void downloadAppointmentList(Hospital hospital, User user, SessionManager session) {
        appointments.setValue(new Result<>().loading());
        String appointmentListEndpoint = Secrets.INSTANCE.getAppointmentsListEndpoint(3);
        Call<Appointments> request = RetrofitClient.getAPIInterface().downloadAppointments(appointmentListEndpoint, getAppointmentListRequest(hospital.getId(), user.getRegistrationNo()));

        new RetrofitRequest<>(request, new ResponseListener<Appointments>() {
            @Override
            public void onResponse(Appointments response, Headers headers) {
                if (response != null) {
                    if(response.getAppointments()!=null && !response.getAppointments().isEmpty())
                    {
                        response.setData(new AppointmentData(response.getAppointments()));

                    }
                }

                if (response != null && response.getData() != null && response.getData().getAppointments() != null && !response.getData().getAppointments().isEmpty()) {
                        // Sorting builds a new list; the response's own list keeps its server
                        // order.
                        List<Appointment> finalAppointments = response.getData().getAppointments();
                        List<Appointment>  sortedAppointment = getAppointmentListInSorted(finalAppointments);
                    appointments.setValue(new Result<List<Appointment>>().success(sortedAppointment));


                } else {
                    appointments.setValue(new Result<>().error(new Throwable()));
                }
            }

            @Override
            public void onError(int httpCode, Errors errors) {
                appointments.setValue(new Result<>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable t) {
                appointments.setValue(new Result<>().error(t));
            }
        }).enqueue();
    }

    public void downloadUpcomingAppointment(int hospitalId, User user) {

        upcomingAppointment.setValue(new Result<>().loading());
        String appointmentListEndpoint = Secrets.INSTANCE.getAppointmentsListEndpoint(3);
        Call<Appointments> request = RetrofitClient.getAPIInterface().downloadAppointments(appointmentListEndpoint, getAppointmentListRequest(hospitalId, user.getRegistrationNo()));

        new RetrofitRequest<>(request, new ResponseListener<Appointments>() {
            @Override
            public void onResponse(Appointments response, Headers headers) {

                if (response != null) {
                    if(response.getAppointments()!=null && !response.getAppointments().isEmpty())
                    {
                        response.setData(new AppointmentData(response.getAppointments()));

                    }
                }

                if (response != null && response.getData() != null && response.getData().getAppointments() != null && !response.getData().getAppointments().isEmpty()) {

                    getMyNextAppointment(response.getData().getAppointments());
                    // The result holds only entries dated today with status 1 or 3. It can be
                    // empty, which still counts as a success.
                    List<Appointment> nextAppointmentList = getMyNextAppointment(response.getData().getAppointments());

                    if (nextAppointmentList != null) {
                        upcomingAppointment.setValue(new Result<>().success(nextAppointmentList));
                    } else {
                        upcomingAppointment.setValue(new Result<>().error(new Throwable()));
                    }
                } else {
                    upcomingAppointment.setValue(new Result<>().error(new Throwable()));
                }
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                upcomingAppointment.setValue(new Result<>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable t) {
                upcomingAppointment.setValue(new Result<>().error(t));
            }
        }).enqueue();

    }

    /**
     * Builds the request from the appointment id, the current time formatted with DATE_FORMAT_1,
     * the user's id, the display name from UserViewModel and the caller's remarks. The final flag
     * is passed through as it stands.
     */
    private AppointmentCancelRequest getAppointmentCancelRequest(Appointment appointment, String cancelRemarks, User user) {
        UserViewModel userViewModel = new UserViewModel(user);

        return new AppointmentCancelRequest(appointment.getId(), DateUtils.getDate(DATE_FORMAT_1), user.getId(), userViewModel.getName(), cancelRemarks, true);
    }

    public void cancelAppointment(Appointment appointment, String cancelRemarks, User user) {
        cancelledAppointment.setValue(new Result<>().loading());

        AppointmentCancelRequest appointmentCancelModel = getAppointmentCancelRequest(appointment, cancelRemarks, user);
        String cancelAppointmentEndpoint = Secrets.INSTANCE.getCancelAppointmentsEndpoint(3);
        Call<AppointmentStatus> request = RetrofitClient.getAPIInterface().cancelAppointment(cancelAppointmentEndpoint, appointmentCancelModel);


        new RetrofitRequest<>(request, new ResponseListener<AppointmentStatus>() {
            @Override
            public void onResponse(AppointmentStatus response, Headers headers) {

                // The response is read without a null check, so onResponse must receive a body
                // here. A saved value of 1 counts as cancelled. Any other value becomes an error
                // carrying a message the user can read.
                if (response.getSaved() == 1) {
                             cancelledAppointment.setValue(new Result<AppointmentStatus>().success(response));
                } else {
                    cancelledAppointment.setValue(new Result<>().error(new Throwable("Your booking could not be cancelled, please try again later or contact the hospital")));
                }
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                cancelledAppointment.setValue(new Result<>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable t) {
                cancelledAppointment.setValue(new Result<>().error(t));
            }
        }).enqueue();
    }

    /*
    for upcoming booking filtering
    * */
    public List<Appointment> getMyNextAppointment(List<Appointment> appointmentList) {
        // Works like makeTodayAppointmentList but reads getDate() instead of getScheduleDate() and
        // accepts status 3 instead of 2. Only entries whose date text contains today's date pass;
        // later days do not. A null date makes requireNonNull throw.
        List<Appointment> list = new ArrayList<>();
        for (int i = 0; i < appointmentList.size(); i++) {
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String todayDate = df.format(c);
            if (Objects.requireNonNull(appointmentList.get(i).getDate()).contains(todayDate)&&(appointmentList.get(i).getBookingStatus()==3||appointmentList.get(i).getBookingStatus()==1)) {
                    list.add(appointmentList.get(i));
            }
        }
        return list;
    }

    public List<Appointment> getAppointmentListInSorted(List<Appointment> finalAppointments) {

        // The comparator returns item2's date compared to item1's, so the result is newest first:
        // an entry at 10:00 sorts before one at 09:00 on the same day.
        List<Appointment> finalList = finalAppointments.stream()
                .sorted((item1,item2)-> {
                    Date item1Date = null;
                    try {
                        // Both dates are parsed with a pattern of six fractional digits, so every
                        // date string must follow "yyyy-MM-dd HH:mm:ss.SSSSSS".
                        item1Date = DateUtils.getDate(item1.getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS");
                        Date item2Date = DateUtils.getDate(item2.getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS");
                        return item2Date.compareTo(item1Date);
                    } catch (ParseException e) {
                        // A ParseException makes the two items compare as equal. Stream sorting of
                        // an ordered list is stable, so such a pair keeps its input order.
                        return 0;
                    }
                })
                .collect(Collectors.toList());

        // The result is a new list built by Collectors.toList; the list passed in is not
        // reordered.
        return finalList;
    }
}
