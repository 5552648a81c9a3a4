package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.DoctorConsultVideoLinkRequuestBody;
import com.welleren.vcpatient.appointment.viewmodel.UpcomingAppointmentViewModel;
import com.welleren.vcpatient.doctor.viewmodel.AppointmentDateViewModel;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.speciality.model.DoctorModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import androidx.lifecycle.LiveData;

/** Jobs 19, 21, 23, 28 through the view models the screens use, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DoctorAppointmentTest extends BackendTestBase {
    private static final Gson GSON = new Gson();
    private final Hospital hospital = GSON.fromJson("{\"id\":1,\"enterpriseId\":1,\"description\":\"Lakeside General Hospital\",\"contactNo\":\"0201234567\",\"facilityAddress\":\"1 Lake Road\",\"interprise_name\":\"Lakeside Health\"}", Hospital.class);
    private final User user = GSON.fromJson("{\"id\":102,\"registrationId\":5002,\"registrationNo\":\"UH1002\",\"firstName\":\"Ravi\",\"lastName\":\"Rao\",\"dob\":\"1986-09-30T00:00:00\",\"genderCode\":\"M\",\"mobileNo\":\"9876543210\",\"email\":\"ravi.rao@example.test\"}", User.class);
    private final UpcomingAppointmentViewModel upcoming = new UpcomingAppointmentViewModel();

    private static <T> Result<T> done(LiveData<Result<T>> live) throws InterruptedException {
        waitFor(() -> live.getValue() != null && live.getValue().getStatus() != Result.Status.LOADING);
        return live.getValue();
    }

    /** Books the doctor's first free slot tomorrow (consult type 1 = video); returns the view model. */
    private AppointmentDateViewModel book(int slot) throws InterruptedException {
        AppointmentDateViewModel vm = new AppointmentDateViewModel();
        vm.init(GSON.fromJson("{\"doctorId\":201,\"doctorName\":\"Dr. Kiran Shah\",\"specialityId\":10,\"specialization\":\"Cardiology\"}", DoctorModel.class), hospital, user, 1, false);
        vm.downloadTimeSlots(new Date(System.currentTimeMillis() + 86_400_000L), hospital);
        vm.setSelectedSlot(done(vm.getTimeSlotList()).getData().get(slot));
        vm.bookAppointment();
        done(vm.getAppointmentStatus());
        return vm;
    }

    private List<Appointment> listed() throws InterruptedException {
        upcoming.downloadAppointmentList(hospital, user, null);
        return done(upcoming.getAppointmentList()).getData();
    }

    @Test
    public void bookedAppointmentIsListed() throws Exception {
        int id = book(0).getAppointmentStatus().getValue().getData().getAppointmentId();
        assertTrue(listed().stream().anyMatch(a -> a.getId() == id && a.getBookingStatus() == 8));
    }

    @Test
    public void takenSlotIsRefused() throws Exception {
        book(1);
        assertEquals(Result.Status.ERROR, book(1).getAppointmentStatus().getValue().getStatus());
    }

    @Test
    public void cancelMarksBookingCancelled() throws Exception {
        int id = book(2).getAppointmentStatus().getValue().getData().getAppointmentId();
        Appointment a = listed().stream().filter(x -> x.getId() == id).findFirst().get();
        upcoming.cancelAppointment(a, "Not well", user);
        assertEquals(Result.Status.SUCCESS, done(upcoming.getCancelledAppointment()).getStatus());
        assertEquals(5, listed().stream().filter(x -> x.getId() == id).findFirst().get().getBookingStatus());
    }

    @Test
    public void videoBookingGetsJoinLink() throws Exception {
        int id = book(3).getAppointmentStatus().getValue().getData().getAppointmentId();
        upcoming.createDoctorConsultVideoLink(GSON.fromJson("{\"bookingId\":" + id + "}", DoctorConsultVideoLinkRequuestBody.class));
        assertTrue(done(upcoming.createVideolinkLiveData).getData().getConsultVideoLinkData().getVideoConsultUrl().contains("/video/APT" + id));
    }
}
