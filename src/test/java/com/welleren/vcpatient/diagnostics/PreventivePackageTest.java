package com.welleren.vcpatient.diagnostics;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.model.Reason;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.Package;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.preventive.viewmodel.PackageCalendarViewModel;
import com.welleren.vcpatient.preventive.viewmodel.UpcomingPackageViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Jobs 46-47: a preventive package's slots and booking, then My packages lists and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class PreventivePackageTest extends BackendTestBase {
    private static final Gson GSON = new Gson();
    /** Last arguments each listener method was called with, by method name. */
    private final Map<String, Object[]> heard = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            heard.put(m.getName(), a == null ? new Object[0] : a);
            return null;
        });
    }

    private User user() {
        return GSON.fromJson("{\"id\":101,\"registrationId\":5001,\"facilityId\":1}", User.class);
    }

    private void book() throws InterruptedException {
        SessionManager.getInstance().create(new Session("tok", GSON.fromJson("{\"id\":101,\"registrationId\":5001,\"facilityId\":1}", Account.class)));
        TestItem item = GSON.fromJson("{\"id\":\"301\",\"title\":\"Executive Health Check\",\"request_url\":\"checkup-book\"}", TestItem.class);
        Hospital hospital = GSON.fromJson("{\"id\":1,\"enterpriseId\":3,\"description\":\"City\",\"code\":\"C\",\"emergencyContactNo\":\"1\",\"interprise_name\":\"E\"}", Hospital.class);
        PackageCalendarViewModel vm = new PackageCalendarViewModel(item, hospital, RuntimeEnvironment.getApplication(),
                listener(PackageCalendarViewModel.CalenderListener.class));
        vm.downloadTimeSlotsfortest("1", "301");
        waitFor(() -> heard.containsKey("onCalender") && !vm.isLoading());
        vm.setUserViewModel(new UserViewModel(user()));
        vm.bookTest(listener(PackageCalendarViewModel.HealthPackageDateListener.class));
        waitFor(() -> heard.containsKey("onDateConfirmed") || heard.containsKey("onError"));
        assertEquals(null, heard.get("onError"));
    }

    @Test
    public void packageSlotsThenBooking() throws Exception {
        book();
        assertEquals("PK", ((AppointmentStatus) heard.get("onDateConfirmed")[2]).getReferenceNo().substring(0, 2));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void myPackagesListThenCancel() throws Exception {
        book();
        UpcomingPackageViewModel vm = new UpcomingPackageViewModel("", user(), listener(UpcomingPackageViewModel.ViewModelListener.class));
        vm.download();
        waitFor(() -> heard.containsKey("onItemsModified") && !vm.isLoading());
        List<Package> rows = (List<Package>) heard.get("onItemsModified")[0];
        String booked = String.valueOf(((AppointmentStatus) heard.get("onDateConfirmed")[2]).getAppointmentId());
        Package mine = rows.stream().filter(p -> booked.equals(p.getId())).findFirst().get();
        assertEquals(LocalDate.now().getDayOfMonth() + "\n", mine.getDayAndMonth().substring(0, mine.getDayAndMonth().indexOf('\n') + 1));
        int before = rows.size(); // rows is the view model's own list, which the cancel shrinks
        heard.remove("onItemRemoved");
        vm.removeAppointment(mine, GSON.fromJson("{\"id\":1}", Reason.class));
        waitFor(() -> heard.containsKey("onItemRemoved") && !vm.isLoading());
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        heard.clear();
        UpcomingPackageViewModel again = new UpcomingPackageViewModel("", user(), listener(UpcomingPackageViewModel.ViewModelListener.class));
        again.download();
        waitFor(() -> !again.isLoading() && (again.isEmpty() || heard.containsKey("onItemsModified")));
        List<Package> left = heard.containsKey("onItemsModified") ? (List<Package>) heard.get("onItemsModified")[0] : List.of();
        assertEquals(before - 1, left.size());
    }
}
