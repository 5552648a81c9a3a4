/*
 * Runs the data side of booking a doctor appointment: it keeps the chosen doctor, hospital,
 * patient, date, slot and service visit, sends the network calls, and publishes each call's
 * outcome as a loading, success or error Result on its own LiveData. init supplies the doctor,
 * hospital, user and consult type that every request reads, so it must run before any download or
 * booking call. Time slots are fetched per date, lapsed ones are dropped, and the screen then
 * stores the chosen slot and visit back here through the setters. bookAppointment builds its
 * request from all of this state, and confirmReserveAppointment takes an appointment id. Only the
 * time-slot call keeps a handle that a newer call cancels; the other calls run independently.
 */
package com.welleren.vcpatient.doctor.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.appointment.model.AppointmentStatusResponse;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Age;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.doctor.model.BookAppointment;
import com.welleren.vcpatient.doctor.model.ConfirmReserveAppointmentRequest;
import com.welleren.vcpatient.doctor.model.DoctorTimeSlotRequest;
import com.welleren.vcpatient.doctor.model.PatientOpVisit;
import com.welleren.vcpatient.doctor.model.PatientOpVisitRequest;
import com.welleren.vcpatient.doctor.model.PatientOpVisits;
import com.welleren.vcpatient.doctor.model.Slots;
import com.welleren.vcpatient.doctor.model.VisitService;
import com.welleren.vcpatient.doctor.model.VisitServiceRequest;
import com.welleren.vcpatient.doctor.model.VisitServices;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.Headers;

import retrofit2.Call;

public class AppointmentDateViewModel extends ViewModel {

    /**
     * Fee and visit options for the chosen service and date, filled only by
     * downloadPatientOPVisits.
     */
    private final MutableLiveData<Result<List<PatientOpVisit>>> patientOpVisits;
    /**
     * Upcoming slots for the selected date; slots whose start has already passed are never
     * published here.
     */
    private final MutableLiveData<Result<List<Slots.Slot>>> timeSlotList;
    /**
     * Outcome of bookAppointment; success paths use setValue and error paths use postValue, so
     * errors reach observers on a later main-thread pass.
     */
    private final MutableLiveData<Result<AppointmentStatus>> appointmentStatus;
    private final MutableLiveData<Result<AppointmentStatus>> confirmReserveAppointmentStatus;
    private final MutableLiveData<Result<List<VisitService>>> serviceList;
    /**
     * Set by init; downloadTimeSlots also replaces it with the hospital it is given.
     */
    private Hospital hospital;
    private User user;
    private DoctorModel doctor;
    private Date selectedDate;
    private Slots.Slot selectedSlot;
    /**
     * Handle to the latest time-slot download only, kept so a new date selection can cancel the
     * previous fetch before starting another.
     */
    private Request request;
    private Appointment appointment;
    private PatientOpVisit patientOpVisit;
    /**
     * When true, getBookingRequest builds a reschedule, which reads the appointment passed to
     * setAppointment and the user's id.
     */
    private boolean isAppointmentReschedule;
    /**
     * Last age text built by calculateAge; if the birth date fails to parse, that call returns
     * whatever this already holds, which is empty the first time.
     */
    String age = "", ageType = "";
    private int billCategoryId;
    /**
     * 1 means a virtual consult and any other value means at the hospital; the constructor starts
     * it at 2 until init or setConsultType changes it.
     */
    private int sponsorId, consultType;

    public AppointmentDateViewModel() {
        super();
        consultType = 2;
        patientOpVisits = new MutableLiveData<>();
        timeSlotList = new MutableLiveData<>();
        appointmentStatus = new MutableLiveData<>();
        confirmReserveAppointmentStatus = new MutableLiveData<>();
        serviceList = new MutableLiveData<>();
    }

    public LiveData<Result<List<PatientOpVisit>>> getPatientOpVisits() {
        return patientOpVisits;
    }

    public LiveData<Result<List<Slots.Slot>>> getTimeSlotList() {
        return timeSlotList;
    }

    public LiveData<Result<AppointmentStatus>> getAppointmentStatus() {
        return appointmentStatus;
    }

    public LiveData<Result<AppointmentStatus>> getConfirmReserveAppointmentStatus() {
        return confirmReserveAppointmentStatus;
    }

    public LiveData<Result<List<VisitService>>> getServiceList() {
        return serviceList;
    }

    public void init(DoctorModel doctor, Hospital hospital, User user, int consultType, boolean isAppointmentReschedule) {
        this.doctor = doctor;
        this.hospital = hospital;
        this.user = user;
        this.consultType = consultType;
        this.isAppointmentReschedule = isAppointmentReschedule;
    }

    /**
     * Needs a non-null selectedDate; prints the short weekday, day of month and short month name
     * in the device locale.
     */
    public String getFormattedDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
        return dateFormat.format(selectedDate);
    }

    public String getFormattedDateToday() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public Slots.Slot getSelectedSlot() {
        return selectedSlot;
    }

    public void setSelectedSlot(Slots.Slot selectedSlot) {
        this.selectedSlot = selectedSlot;
    }

    public void setSponsorId(int sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setBillCategoryId(int billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public void setPatientOpVisit(PatientOpVisit patientOpVisit) {
        this.patientOpVisit = patientOpVisit;
    }

    public PatientOpVisit getPatientOpVisit() {
        return patientOpVisit;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    /**
     * Only the value 1 maps to the virtual label, so the default 2 and any unknown value show "At
     * Hospital".
     */
    public String getConsultType() {
        return consultType == 1 ? "Virtual Consult" : "At Hospital";
    }

    /**
     * Sends the same formatted timestamp as both the start and the end of the range, so the query
     * covers the single chosen day, with the weekday number taken from DateUtils.
     */
    private DoctorTimeSlotRequest getDoctorTimeSlotRequest(Date date, Hospital hospital, DoctorModel doctor) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        String formattedDate = sdf.format(date);
        int selectedDay = DateUtils.getDayOfTheWeek(date);
        return new DoctorTimeSlotRequest(hospital.getEnterpriseId(), hospital.getId(), doctor.getDoctorId(),
                formattedDate, formattedDate, 330, selectedDay, 1, consultType);
    }

    /**
     * Stores the date and hospital first so that later booking and visit calls use the same day
     * the slots were fetched for.
     */
    public void downloadTimeSlots(Date selectedDate, Hospital hospital) {
        this.selectedDate = selectedDate;
        this.hospital = hospital;
        timeSlotList.setValue(new Result<List<Slots.Slot>>().loading());
        // A slower reply for an earlier date would otherwise overwrite the list for the newly
        // chosen date.
        if (request != null) {
            request.cancel();
        }
        String url = Secrets.INSTANCE.getDoctorAppointmentSlotsEndpoint(3);
        Call<Slots> call = RetrofitClient.getAPIInterface().downloadTimeSlots(url, getDoctorTimeSlotRequest(selectedDate, hospital, doctor));
        request = new RetrofitRequest<>(call, new ResponseListener<Slots>() {
            @Override
            public void onResponse(Slots response, Headers headers) {
                // An empty slot list is reported as an error rather than as an empty success, so
                // observers take the same path as for a failed call.
                if (response.getAll().size() > 0) {
                    List<Slots.Slot> slotList = new ArrayList<>();
                    List<Slots.Slot> timeSlotWithStatus = getUpdatedListWithStatus(response.getAll());
                    // Keeps every slot whose status is not TIME_LAPSED, so BLOCKED and BOOKED
                    // slots stay in the list for display. For example, with slots at 09:00, 10:00
                    // and 11:00 today and the clock at 10:30, only the 11:00 slot survives.
                    for (int i = 0; i < timeSlotWithStatus.size(); i++) {
                        if (!timeSlotWithStatus.get(i).timeSlotStatus.equals(Constants.TimeSlotStatus.TIME_LAPSED)) {
                            slotList.add(timeSlotWithStatus.get(i));
                        }
                    }
                    updatedListWithAvailabilityBasedOnServiceTime(slotList);
                } else {
                    timeSlotList.setValue(new Result<List<Slots.Slot>>().error(new Throwable()));
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                timeSlotList.setValue(new Result<List<Slots.Slot>>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                timeSlotList.setValue(new Result<List<Slots.Slot>>().error(throwable));
            }
        });
        request.enqueue();
    }

    /**
     * The request is built before the loading state is published, so it captures the slot, date
     * and visit selected at the moment of the call.
     */
    public void bookAppointment() {
        BookAppointment bookingRequest = getBookingRequest();

        appointmentStatus.setValue(new Result<AppointmentStatus>().loading());
        String url = Secrets.INSTANCE.saveDoctorAppointmentDetailsEndpoint(3);
        Call<AppointmentStatusResponse> call = RetrofitClient.getAPIInterface().bookAppointment(url, bookingRequest);
        new RetrofitRequest<>(call, new ResponseListener<AppointmentStatusResponse>() {
            @Override
            public void onResponse(AppointmentStatusResponse response, Headers headers) {
                // The server may return the booking either as flat fields on the response or
                // wrapped in a data object; this branch handles the flat form and copies every
                // field into a new AppointmentStatus.
                if (response.getData() == null) {
                    try {
                        // The amount comes from the selected visit, rounded to a whole value, for
                        // example 499.5 becomes 500; with no visit or no amount the result is 0.
                        response.setAmount(patientOpVisit.getServiceAmount() != null ? Math.round(patientOpVisit.getServiceAmount()) : 0);
                    } catch (Exception ex) {
                        response.setAmount(0);
                        ex.printStackTrace();
                    }
                    if (response != null) {
                        AppointmentStatus data = new AppointmentStatus(response.getErrorMessage(), response.getSaved(), response.getAppointmentId(), response.getReferenceNo(), response.getAmount(), response.getDoctorName(), response.getStartTime(), response.getRegistrationId(), response.getFacilityId(), response.getEnterpriseId(), response.getScheduleDate(),
                                response.getMobileNo(), response.getFacilityName(), response.getHospital_ContactNo(), response.getHospital_EmailId(), response.getEnterpriseName(), response.getFacilityAddress(), response.getEmail(), response.getPatientName(), response.getServiceId(), response.getServiceName(), response.getScheduleIdText(), response.getAppointmentSlotType(), response.getPaymentUrl());
                        appointmentStatus.setValue(new Result<AppointmentStatus>().success(data));
                    }
                } else if (TextUtils.isEmpty(Objects.requireNonNull(response.getData()).getErrorMessage())) {
                    try {
                        response.setAmount(patientOpVisit.getServiceAmount() != null ? Math.round(patientOpVisit.getServiceAmount()) : 0);
                    } catch (Exception ex) {
                        response.setAmount(0);
                        ex.printStackTrace();
                    }
                    if (response != null && response.getData() != null) {
                        appointmentStatus.setValue(new Result<AppointmentStatus>().success(response.getData()));
                    }
                } else {
                    // A non-blank nested error message becomes the Throwable's message so the
                    // screen can show the server's reason.
                    if (response != null && response.getData() != null)
                        appointmentStatus.postValue(new Result<AppointmentStatus>().error(new Throwable(response.getData().getErrorMessage())));
                    else
                        appointmentStatus.postValue(new Result<AppointmentStatus>().error(new Throwable(response.getErrorMessage())));
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                appointmentStatus.postValue(new Result<AppointmentStatus>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable t) {
                appointmentStatus.postValue(new Result<AppointmentStatus>().error(t));
            }
        }).enqueue();
    }

    /**
     * Publishes loading first, then turns the server reply into an AppointmentStatus for the given
     * appointment id.
     */
    public void confirmReserveAppointment(int appointmentId) {
        confirmReserveAppointmentStatus.setValue(new Result<AppointmentStatus>().loading());
        String url = Secrets.INSTANCE.getconfirmReserveAppointmentEndpoint(3);
        Call<AppointmentStatusResponse> call = RetrofitClient.getAPIInterface().confirmReserveAppointment(url, new ConfirmReserveAppointmentRequest(appointmentId));
        new RetrofitRequest<>(call, new ResponseListener<AppointmentStatusResponse>() {
            @Override
            public void onResponse(AppointmentStatusResponse response, Headers headers) {
                // A flat reply carries only the error message, saved flag, registration id,
                // facility id and slot type; the remaining fields are filled with zeros and empty
                // strings. A null reply matches neither branch, so nothing further is published
                // and observers stay on loading.
                if (response != null && response.getData() == null) {
                    AppointmentStatus data = new AppointmentStatus(response.getErrorMessage(), response.getSaved(), 0, "", 0, "", "", response.getRegistrationId(), response.getFacilityId(), 0, "", "", "", "", "", "", "", "", "", 0, "", "", response.getAppointmentSlotType(), "");
                    confirmReserveAppointmentStatus.setValue(new Result<AppointmentStatus>().success(data));
                } else if (response != null && response.getData() != null) {
                    confirmReserveAppointmentStatus.setValue(new Result<AppointmentStatus>().success(response.getData()));
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                confirmReserveAppointmentStatus.setValue(new Result<AppointmentStatus>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                confirmReserveAppointmentStatus.setValue(new Result<AppointmentStatus>().error(throwable));
            }
        }).enqueue();
    }

    /**
     * Needs hospital and doctor from init, since both ids go into the request body.
     */
    public void downloadServices() {
        serviceList.setValue(new Result<List<VisitService>>().loading());

        VisitServiceRequest requestBody = new VisitServiceRequest(hospital.getId(), doctor.getDoctorId());
        String url = Secrets.INSTANCE.getDoctorOPVisitServicesEndpoint(3);
        Call<VisitServices> call = RetrofitClient.getAPIInterface().downloadVisitServices(url, requestBody);
        new RetrofitRequest<>(call, new ResponseListener<VisitServices>() {
            @Override
            public void onResponse(VisitServices response, Headers headers) {
                // An empty server list is an error, but a non-empty list in which no service has
                // the VC_CONSULT_1 visit type name yields an empty success list.
                if (!response.getVisitServices().isEmpty()) {
                    List<VisitService> filterList = response.getVisitServices().stream().filter(service -> service.getVisitTypeName().equals(Constants.VC_CONSULT_1)).collect(Collectors.toList());
                    serviceList.setValue(new Result<List<VisitService>>().success(filterList));
                } else {
                    serviceList.setValue(new Result<List<VisitService>>().error(new Throwable()));
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                serviceList.setValue(new Result<List<VisitService>>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                serviceList.setValue(new Result<List<VisitService>>().error(throwable));
            }
        }).enqueue();
    }

    /**
     * The body uses the selected date as yyyy-MM-dd, the sponsor and bill category ids from their
     * setters (0 if never set), and the patient's registration and state ids, falling back to 0
     * when absent.
     */
    public void downloadPatientOPVisits(int serviceId) {
        patientOpVisits.setValue(new Result<List<PatientOpVisit>>().loading());
        String date = DateUtils.getDate(getSelectedDate(), "yyyy-MM-dd");
        // Only consultType 1 sends "VC1" as the last field; every other consult type sends null.
        PatientOpVisitRequest requestBody = new PatientOpVisitRequest(1, billCategoryId, hospital.getId(), sponsorId,
                0, "CL", 0, sponsorId, doctor.getDoctorId(), doctor.getSpecialityId(), 0, user.getRegistrationId() != null ? user.getRegistrationId() : 0,
                0, "OP", Constants.ENTERPRISE_ID, "Y", 0, user.getStateId() != null ? user.getStateId() : 0,
                date, consultType == 1 ? "VC1" : null);

        String url = Secrets.INSTANCE.getPatientOPVisitEndpoint(3);
        Call<PatientOpVisits> call = RetrofitClient.getAPIInterface().downloadPatientOpVisits(url, requestBody);
        new RetrofitRequest<>(call, new ResponseListener<PatientOpVisits>() {
            @Override
            public void onResponse(PatientOpVisits response, Headers headers) {
                if (!response.getPatientOpVisits().isEmpty())
                    patientOpVisits.setValue(new Result<List<PatientOpVisit>>().success(response.getPatientOpVisits()));
                else {
                    patientOpVisits.setValue(new Result<List<PatientOpVisit>>().error(new Throwable()));
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                patientOpVisits.setValue(new Result<List<PatientOpVisit>>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                patientOpVisits.setValue(new Result<List<PatientOpVisit>>().error(throwable));
            }
        }).enqueue();
    }

    /**
     * Gathers hospital, doctor, patient, date, slot, service and reschedule data into one
     * BookAppointment; selectedSlot and selectedDate must be set and hospital and doctor must come
     * from init.
     */
    private BookAppointment getBookingRequest() {
        BookAppointment bookingRequest = new BookAppointment();
        bookingRequest.setEnterpriseName(hospital.enterPriseName);
        bookingRequest.setFacilityId(hospital.getId());
        bookingRequest.setFacilityName(hospital.getDescription());
        // Provisional value; the selected slot's speciality id replaces it further down.
        bookingRequest.setSpecialityId(doctor.getSpecialityId());
        bookingRequest.setSpecialityName(doctor.getSpecialization() != null ? doctor.getSpecialization() : "");

        DoctorViewModel doctorViewModel = new DoctorViewModel(doctor);
        bookingRequest.setDoctorId(doctor.getDoctorId());
        bookingRequest.setDoctorName(doctorViewModel.getName());

        UserViewModel userViewModel = new UserViewModel(user);
        // BookRequest (Patient details)
        if (user != null) {
            // AgeType, Age
            String dob = calculateAge(user.getDob());
            try {
                // If the age text starts with a number and a word, the number becomes the age and
                // the word the age type; any other shape throws here and leaves both unset.
                String[] age = dob.split(" ");
                bookingRequest.setAgeType(age[1]);
                bookingRequest.setAge(Integer.parseInt(age[0]));
            } catch (Exception e) {
                e.getMessage();
            }
            bookingRequest.setDob(user.getDob());
            bookingRequest.setRegistrationId(user.getRegistrationId() != null ? user.getRegistrationId() : 0);
            // A missing registration number is sent as the string "0" while a missing registration
            // id is sent as the number 0.
            bookingRequest.setRegistrationNo(user.getRegistrationNo() != null ? user.getRegistrationNo() : "0");
            bookingRequest.setGenderCode(user.getGenderCode() != null ? user.getGenderCode() : "");
            bookingRequest.setEmail(user.getEmail());
            bookingRequest.setMobileNo(user.getMobileNo() != null ? user.getMobileNo() : "");
            bookingRequest.setPatientName(userViewModel.getName());
            bookingRequest.setFirstName(user.getFirstName() != null ? user.getFirstName() : "");

            // Middle and last names are set only when non-empty, so otherwise they keep
            // BookAppointment's own defaults.
            if (user.getMiddleName() != null && !user.getMiddleName().isEmpty()) {
                bookingRequest.setMiddleName(user.getMiddleName());
            }
            if (user.getLastName() != null && !user.getLastName().isEmpty()) {
                bookingRequest.setLastName(user.getLastName());
            }
        }
        bookingRequest.setFourthName("");
        bookingRequest.setShortRegistration(false);
        // Entered and modified times use the selected appointment date, not the current time.
        bookingRequest.setEnteredDate(DateUtils.getDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        bookingRequest.setModifiedDate(DateUtils.getDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

        // Day
        bookingRequest.setDayId(DateUtils.getDayOfTheWeek(selectedDate));
        bookingRequest.setDay(DateUtils.getDate(selectedDate, "EEEE"));
        bookingRequest.setSpecialityId(selectedSlot.specialityId);
        bookingRequest.setScheduleDate(selectedSlot.scheduleDate);
        // Converts the slot's 12-hour "hh:mm a" times to 24-hour "HH:mm", for example "02:30 PM"
        // becomes "14:30"; if either fails to parse, the times left unset stay at their defaults.
        try {
            bookingRequest.setStartTime(DateUtils.getDate(DateUtils.getDate(selectedSlot.fromTime, "hh:mm a"), "HH:mm"));
            bookingRequest.setEndTime(DateUtils.getDate(DateUtils.getDate(selectedSlot.endTime, "hh:mm a"), "HH:mm"));
        } catch (ParseException e) {
        }

        bookingRequest.setStartTimeInMinutes(selectedSlot.slotTimeInMinutes);
        // End minute is start plus duration, for example 600 + 15 = 615.
        bookingRequest.setEndTimeInMinutes(selectedSlot.slotTimeInMinutes + selectedSlot.duration);
        bookingRequest.setDuration(selectedSlot.duration);
        bookingRequest.setMaxBookings(selectedSlot.maxBookings);
        // Selected slot from Api
        bookingRequest.setScheduleId(selectedSlot.scheduleId);
        bookingRequest.setScheduleIdText(selectedSlot.scheduleIdText);
        // Each service field falls back to 0 or an empty string when no visit was selected or the
        // visit lacks that value.
        if (patientOpVisit != null && patientOpVisit.getServiceId() != null) {
            bookingRequest.setServiceId(patientOpVisit.getServiceId());
        } else {
            bookingRequest.setServiceId(0);
        }
        if (patientOpVisit != null && patientOpVisit.getServiceName() != null) {
            bookingRequest.setServiceName(patientOpVisit.getServiceName());
        } else {
            bookingRequest.setServiceName("");
        }
        if (patientOpVisit != null && patientOpVisit.getServiceAmount() != null) {
            bookingRequest.setAmount(patientOpVisit.getServiceAmount());
        } else {
            bookingRequest.setAmount(0);
        }
        // Rescheduling needs the appointment from setAppointment and a non-null user, because it
        // reads both ids; a new booking instead gets an appointment date-time.
        if (isAppointmentReschedule) {
            bookingRequest.setReschedule(true);
            bookingRequest.setIsReserve(false);
            bookingRequest.setRescheduledById(user.getId());
            bookingRequest.setRescheduledByName(userViewModel.getName());
            bookingRequest.setRescheduleDateTime(DateUtils.getDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            bookingRequest.setAppointmentId(appointment.getId());

        } else {
            bookingRequest.setReschedule(false);
            bookingRequest.setAppointmentDateTime(DateUtils.getDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        }

        bookingRequest.setHospitalEmailId("");
        bookingRequest.setHospitalContactNo(hospital.getContactNo());
        // Both modes get the cancelled and reschedule date-times filled with the selected date.
        bookingRequest.setCancelledDateTime(DateUtils.getDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        bookingRequest.setRescheduleDateTime(DateUtils.getDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        bookingRequest.setEnteredByName("ONLINEUSER");
        bookingRequest.setEnteredBy(9310L); // ONLINE USER
        bookingRequest.setBookingSource("Android App");
        // Country calling code for India.
        bookingRequest.setMobileCountryCode("91");
        bookingRequest.setReserve(true);
        bookingRequest.setBookingType(1);
        bookingRequest.setSendPaymentLinkFlag(true);
        bookingRequest.setEnterpriseId(Constants.ENTERPRISE_ID);
        // The slot type and the consult type both take the same consultType value.
        bookingRequest.setAppointmentSlotType(consultType);
        bookingRequest.setConsultType(consultType);
        return bookingRequest;
    }

    /**
     * Works on the given list in place and returns that same list. Each slot's moment is the
     * calendar day from scheduleDate combined with the hour and minute of fromTime, compared
     * against the current time.
     */
    private List<Slots.Slot> getUpdatedListWithStatus(List<Slots.Slot> list) {
        list.forEach(slot -> {
            try {
                Calendar now = Calendar.getInstance();
                String fromTime = slot.fromTime;
                Calendar slotTime = Calendar.getInstance();
                slotTime.setTime(DateUtils.getDate(fromTime, "hh:mm a"));
                // Get the date for which the slot is created.
                Calendar currentSlotTime = Calendar.getInstance();
                currentSlotTime.setTime(DateUtils.getDate(slot.scheduleDate, "yyyy-MM-dd'T'HH:mm:ss"));
                currentSlotTime.set(Calendar.HOUR_OF_DAY, slotTime.get(Calendar.HOUR_OF_DAY));
                currentSlotTime.set(Calendar.MINUTE, slotTime.get(Calendar.MINUTE));
                // Only slots strictly after now count as upcoming; a slot starting exactly now or
                // earlier is lapsed. For example, a 09:30 AM slot today is lapsed once the clock
                // reads 09:45.
                if (currentSlotTime.getTime().after(now.getTime())) {
                    // Blocking outranks bookings, so a blocked slot that also has bookings still
                    // shows as BLOCKED.
                    if (slot.isBlockDoctorSchedule) {
                        slot.timeSlotStatus = Constants.TimeSlotStatus.BLOCKED;
                    } else if (slot.bookedCount > 0 || (slot.getPatientDetailForSlot() != null && !slot.getPatientDetailForSlot().isEmpty())) {
                        slot.timeSlotStatus = Constants.TimeSlotStatus.BOOKED;
                    } else {
                        slot.timeSlotStatus = Constants.TimeSlotStatus.AVAILABLE;
                    }
                    Log.v("TIME SLOT", "SLOT TIME:" + currentSlotTime.getTime() + " NOW TIME:" + now.getTime() + " TIME LAPSED:FALSE");
                } else {
                    slot.timeSlotStatus = Constants.TimeSlotStatus.TIME_LAPSED;
                    Log.v("TIME SLOT", "SLOT TIME:" + currentSlotTime.getTime() + " NOW TIME:" + now.getTime() + " TIME LAPSED:TRUE");
                }
            } catch (ParseException parseException) {
                // Unparseable slot times are treated as available.
                slot.timeSlotStatus = Constants.TimeSlotStatus.AVAILABLE;
            }
        });
        return list;
    }

    /**
     * Publishes loading and then success straight away, so active observers see both states in
     * turn; an exception while publishing is wrapped and reported as an error.
     */
    public void updatedListWithAvailabilityBasedOnServiceTime(List<Slots.Slot> slotList) {
        try {
            timeSlotList.setValue(new Result<List<Slots.Slot>>().loading());
            timeSlotList.setValue(new Result<List<Slots.Slot>>().success(slotList));
        } catch (Exception exception) {
            exception.printStackTrace();
            timeSlotList.setValue(new Result<List<Slots.Slot>>().error(new Throwable(exception)));
        }
    }

    /**
     * Builds age text from a birth date in yyyy-MM-dd'T'HH:mm:ss form and stores it in the age
     * field before returning it.
     */
    private String calculateAge(String date) {
        try {
            Age age1 = DateUtils.calculateAge(DateUtils.getDate(date, "yyyy-MM-dd'T'HH:mm:ss"));
            final int years = age1.getYears();
            final int months = age1.getMonths();
            // Years come first, with months added only when non-zero; with no full years only
            // months are used, and an age under one month falls back to the one-month string.
            if (years > 0) {
                age = SelviLinApplication.getInstance().getResources().getQuantityString(R.plurals.age_in_year, years, years);
                if (months > 0) {
                    age = age + " " + SelviLinApplication.getInstance().getResources().getQuantityString(R.plurals.age_in_month, months, months);
                }
            } else if (months > 0) {
                age = SelviLinApplication.getInstance().getResources().getQuantityString(R.plurals.age_in_month, months, months);
            } else {
                age = SelviLinApplication.getInstance().getString(R.string.one_month);
            }
        } catch (ParseException ignored) {

        }
        return age;
    }

    /**
     * Callback contract for a confirm step: the resulting status, a progress-bar toggle, and an
     * error message.
     */
    public interface ConfirmAppointmentListener {
        public void onResponse(AppointmentStatus appointmentStatus);

        public void showProgressBar(Boolean show);

        public void onError(String error);
    }

}
