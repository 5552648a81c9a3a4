package com.welleren.vcpatient.vital;

import static org.junit.Assert.assertEquals;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.appointment.model.HomeCareBookingResponse;
import com.welleren.vcpatient.appointment.viewmodel.HomeCareAppointmentDeatilViewModel;
import com.welleren.vcpatient.book_test.view_model.HomeCarePatientFormViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Jobs 49, 50: request a home-care service; record vitals and a note on a booking. */
@RunWith(RobolectricTestRunner.class)
public class HomeCareTest extends BackendTestBase {

    private static HomeCareAppointmentDeatilViewModel detail(AtomicReference<HomeCareBookingResponse> uploaded) {
        return new HomeCareAppointmentDeatilViewModel(RuntimeEnvironment.getApplication(), new HomeCareAppointmentDeatilViewModel.AppointmentDetailsListener() {
            @Override public void appointmentCancelledFailed(String errorMsg) { }
            @Override public void appointmentCancelledFailed() { }
            @Override public void deleteDocument(HomeCareBookingResponse r) { }
            @Override public void uploadDocument(HomeCareBookingResponse r) { uploaded.set(r); }
        }, null);
    }

    @Test
    public void requestBecomesABooking() throws Exception {
        HomeCarePatientFormViewModel form = new HomeCarePatientFormViewModel();
        form.uploadPatientData("1", "501", "Ravi Kumar", "M", "1980-01-01", "9876543210", "2 Hill St", "2026-12-20 10:00:00", "UH1001", null);
        waitFor(() -> form.getPatientDocumentResponseMLD().getValue() != null);
        HomeCareAppointmentDeatilViewModel vm = detail(new AtomicReference<>());
        vm.download("7002");
        waitFor(() -> vm.getAppointmentDetail() != null);
        assertEquals("Ravi Kumar", vm.getAppointmentDetail().patientName);
        assertEquals("Wound dressing", vm.getAppointmentDetail().testName);
    }

    @Test
    public void noteAndVitalsAreStoredOnTheBooking() throws Exception {
        AtomicReference<HomeCareBookingResponse> uploaded = new AtomicReference<>();
        HomeCareAppointmentDeatilViewModel vm = detail(uploaded);
        vm.uploadDocument("Slept well", "7001", null, "99", "97", "120/80", "72", "", "1", "", "UH1001");
        waitFor(() -> uploaded.get() != null);
        assertEquals("Slept well", uploaded.get().patient_note_doctor);
        assertEquals("Asha Rao", vm.getAppointmentDetail().patientName);
    }
}
