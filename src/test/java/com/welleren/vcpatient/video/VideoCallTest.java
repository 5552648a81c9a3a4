/*
 * Tests a patient's incoming video call from the push message to the call screen, the in-call
 * controls and each way the call ends, plus the doctor-app flow of starting a call, inviting a
 * doctor and ending it. device runs after the base-class login and sets a locked keyguard, a media
 * player that accepts any source, and the camera, audio and Bluetooth grants. incomingCall feeds a
 * data message to MessagingService and builds the activity it started, and inCall then taps
 * accept. Results are read from views, finishing state, toasts, view-model LiveData, and booking
 * status fetched back from the server.
 */
package com.welleren.vcpatient.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import co.selvilin.vc100Ms.R;
import co.selvilin.vc100Ms.api.VCApiService;
import co.selvilin.vc100Ms.config.ModuleConfig;
import co.selvilin.vc100Ms.config.ModuleConfig.Companion.AppType;
import co.selvilin.vc100Ms.model.VCEndCallRequest;
import co.selvilin.vc100Ms.model.VCJoinCallRequest;
import co.selvilin.vc100Ms.respository.MeetingViewModelRepository;
import co.selvilin.vc100Ms.ui.activity.MeetingHomeActivity;
import co.selvilin.vc100Ms.ui.viewModel.MeetingViewModel;

import com.google.firebase.messaging.RemoteMessage;
import com.welleren.vcpatient.doctor.AppointmentTestBase;
import com.welleren.vcpatient.doctor.viewmodel.AppointmentDateViewModel;
import com.welleren.vcpatient.notification.MessagingService;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The incoming 100ms call (from its push), the call itself and its end, and the doctor-side calls. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest extends AppointmentTestBase {
    /**
     * The application is shared by device, incomingCall and the broadcast test.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void device() throws Exception {
        // Logged in (AppointmentTestBase); a locked phone with a ringtone, and the camera, microphone and Bluetooth grants.
        ((ShadowKeyguardManager) Shadow.extract(app.getSystemService(KeyguardManager.class))).setKeyguardLocked(true);
        // Every data source gets default media info, so the shadow media player accepts whatever
        // source the screen sets, such as a ringtone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The three permissions are granted before any call screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void noRemotePeer() {
        // The doctor-side test sets this system property, and clearing it here keeps it from
        // reaching later tests in the same JVM.
        System.clearProperty("hms.remotePeer");
    }

    /** The call screen a "100_ms_call_initiate" push for the booking opens, handed to MessagingService as Cloud Messaging would. */
    private MeetingHomeActivity incomingCall(int bookingId, String roomCode) throws Exception {
        // setupService creates the service and runs its onCreate before the message is delivered;
        // only the booking id and the room code change between tests.
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("type", "100_ms_call_initiate").addData("title", "Video consultation").addData("body", "Dr. Ravi Rao is calling")
                .addData("booking_id", String.valueOf(bookingId)).addData("calling", "Dr. Ravi Rao").addData("patient_room_code", roomCode).build());
        // Takes the next intent the application recorded as started, which here should be the one
        // the service just launched.
        Intent intent = shadowOf(app).getNextStartedActivity();
        MeetingHomeActivity activity = Robolectric.buildActivity(MeetingHomeActivity.class, intent).setup().get();
        // The caller-name view appearing marks the incoming-call layout as ready.
        waitFor(() -> activity.findViewById(R.id.tv_caller_name) != null);
        return activity;
    }

    private MeetingHomeActivity inCall(int bookingId, String roomCode) throws Exception {
        MeetingHomeActivity activity = incomingCall(bookingId, roomCode);
        // Accepting swaps to the in-call layout, and the peers list appearing marks the switch.
        activity.findViewById(R.id.iv_accept_call).performClick();
        waitFor(() -> activity.findViewById(R.id.rv_peers_list) != null);
        return activity;
    }

    private static String get(String path) throws Exception {
        // A plain HTTP GET against the server, which reads the whole body as UTF-8;
        // try-with-resources closes the stream even if reading fails.
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The value a call publishes; fails with the error the view model published instead. */
    private static <T> T await(MeetingViewModel vm, LiveData<T> data) throws Exception {
        // The wait ends on either outcome, so an API failure ends the wait early instead of timing
        // out.
        waitFor(() -> data.getValue() != null || vm.getError().getValue() != null);
        // The error's own text becomes the failure message, so a failed call reports what the
        // server said.
        assertNull(String.valueOf(vm.getError().getValue()), vm.getError().getValue());
        return data.getValue();
    }

    /** How many views on the screen show the text (hidden ones and descriptions don't count). */
    private static int shown(MeetingHomeActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches a case-insensitive substring of each view's text, so "Add
        // doctor to call" also counts longer labels that contain it.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void declineTellsTheBackendAndCloses() throws Exception {
        // Booking 501 with a well-formed room code takes the normal incoming path.
        MeetingHomeActivity activity = incomingCall(501, "vcr-501-room");
        assertEquals("Dr. Ravi Rao", ((TextView) activity.findViewById(R.id.tv_caller_name)).getText().toString());

        // Declining must both finish the screen and record the decline at the backend.
        activity.findViewById(R.id.iv_reject_call).performClick();
        waitFor(activity::isFinishing);
        // The status is checked as a raw JSON substring: 3 after a decline here, and 4 after an
        // end in later tests.
        assertTrue(get("/api/patients/android/v2/vonage/booking/501/status").contains("\"status\":3"));
    }

    @Test
    public void refusedDeclineKeepsTheCallScreen() throws Exception {
        // Booking 999 is one the server answers with Not Found.
        MeetingHomeActivity activity = incomingCall(999, "vcr-999-room");
        // The view model is fetched through the activity's ViewModelProvider, so the test reads
        // the error the decline tap published.
        MeetingViewModel vm = new ViewModelProvider(activity).get(MeetingViewModel.class);

        activity.findViewById(R.id.iv_reject_call).performClick();
        waitFor(() -> vm.getError().getValue() != null);
        assertEquals("Not Found", vm.getError().getValue().getMessage());
        // A failed decline leaves the screen open instead of finishing it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void acceptJoinsTheRoomAndEndingTellsTheBackend() throws Exception {
        MeetingHomeActivity activity = inCall(503, "vcr-503-room");
        RecyclerView peers = activity.findViewById(R.id.rv_peers_list);
        // Exactly one peer is expected in the list once the room is joined.
        waitFor(() -> peers.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_controls).getVisibility());
        assertEquals(0, shown(activity, "Add doctor to call")); // the patient has no add-doctor icon, nor its word

        ImageView mic = activity.findViewById(R.id.button_toggle_audio);
        mic.performClick();
        // The mic toggle is proved by the drawable's source resource, not by any flag.
        waitFor(() -> shadowOf(mic.getDrawable()).getCreatedFromResId() == R.drawable.ic_meeting_mic_off_24);
        ImageView camera = activity.findViewById(R.id.button_toggle_video);
        camera.performClick();
        waitFor(() -> shadowOf(camera.getDrawable()).getCreatedFromResId() == R.drawable.ic_meeting_videocam_off_24);
        // With the camera off, switching cameras is disabled.
        assertFalse(activity.findViewById(R.id.button_switch_camera).isEnabled());

        activity.findViewById(R.id.button_end_call).performClick();
        waitFor(activity::isFinishing);
        // Ending with the end button records status 4 for the booking.
        assertTrue(get("/api/patients/android/v2/vonage/booking/503/status").contains("\"status\":4"));
    }

    @Test
    public void backThenLeaveEndsTheCallAtTheBackendAndCloses() throws Exception {
        MeetingHomeActivity activity = inCall(504, "vcr-504-room");
        // Back is pressed only after the in-call controls are visible.
        waitFor(() -> activity.findViewById(R.id.bottom_controls).getVisibility() == View.VISIBLE);

        // Back does not leave at once: it opens an AlertDialog, whose positive button confirms
        // leaving.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        // Leaving through back records the same status 4 as the end button.
        assertTrue(get("/api/patients/android/v2/vonage/booking/504/status").contains("\"status\":4"));
    }

    @Test
    public void callDeclineBroadcastEndsTheCall() throws Exception {
        MeetingHomeActivity activity = inCall(501, "vcr-501-room");
        waitFor(() -> activity.findViewById(R.id.bottom_controls).getVisibility() == View.VISIBLE);

        // The broadcast carries only the declined flag and no booking id, yet it must still finish
        // the open call screen.
        app.sendBroadcast(new Intent(MeetingHomeActivity.ACTION_100MS).putExtra("vc_is_call_declined", true));
        waitFor(activity::isFinishing);
    }

    @Test
    public void blankRoomCodeIsRefused() throws Exception {
        // A room code of a single space counts as blank and must be refused with a toast.
        inCall(501, " ");
        waitFor(() -> "Invalid room code".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void doctorSideInitiatesInvitesAndEndsACallForABookedVideoConsult() throws Exception {
        // The booking comes from the base class's book helper; only its appointment id is used
        // below.
        int booking = book(new AppointmentDateViewModel(), 3, 3, 1).getAppointmentId(); // the patient's video consult
        String api = "https://doctor.selvilin.life/api/doctors/android/v2/100ms/";
        // ModuleConfig is switched to the doctor app, with its initiate, doctor-list, join and end
        // endpoints set.
        ModuleConfig.initialize(new ModuleConfig.Builder().setAppType(AppType.DoctorApp.INSTANCE)
                .setCallInitializeApi(api + "initiate-call").setGetDoctorsListApiUrl(api + "doctors")
                .setAddParticipantApi(api + "join-call").setEndCallApi(api + "end-call").build());
        // The doctor's call screen starts the call, the patient joins it and add-doctor enables; with no match it says so inside its dialog.
        System.setProperty("hms.remotePeer", "Meena Iyer");
        // The doctor-app intent is built from positional arguments; the booking created above is
        // the only value taken from this test's state.
        MeetingHomeActivity call = Robolectric.buildActivity(MeetingHomeActivity.class, MeetingHomeActivity.Companion.getIntentForDoctorApp(
                app, 2, 12, booking, 1, "Dr. Ravi Rao", null, null, null, true, true, false, false)).setup().get();
        // The wait covers both the add-doctor view existing and it becoming enabled.
        waitFor(() -> call.findViewById(R.id.iv_add_doctor) != null && call.findViewById(R.id.iv_add_doctor).isEnabled());
        assertEquals(1, shown(call, "Add doctor to call"));
        call.findViewById(R.id.iv_add_doctor).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_search_doctor) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_search_doctor)).setText("zzz");
        TextView noMatch = dialog.findViewById(R.id.tv_no_data);
        waitFor(noMatch::isShown);
        TextView header = dialog.findViewById(R.id.tv_header);
        // The header fits on one line when its width is at least the measured width of its text.
        assertTrue(header.getWidth() >= header.getPaint().measureText(header.getText().toString())); // on one line
        // The no-data view must lie within its parent's horizontal bounds.
        assertTrue(noMatch.getLeft() >= 0 && noMatch.getRight() <= ((View) noMatch.getParent()).getWidth());
        // A separate view model, built directly on a repository, runs the API calls one by one so
        // each response can be awaited in turn.
        MeetingViewModel vm = new MeetingViewModel(new MeetingViewModelRepository(VCApiService.Companion.invoke()), app);

        vm.initiateCall(booking);
        // The room code from starting the call is reused in the join request below.
        String room = await(vm, vm.getVcInitiateCallResponse()).getRoomCode();
        vm.getDoctorsListForMultiPartyCall(1, "ravi");
        // The search "ravi" must return exactly one doctor.
        assertEquals(1, await(vm, vm.getMultipartyDoctorsResponse()).getDoctorsList().size());
        vm.vcMultiPartyJoinCallRequest(new VCJoinCallRequest(booking, 12, room));
        assertEquals("Sent invite to Dr. Ravi Rao", await(vm, vm.getVcJoinCallResponse()).getMessage());

        // The first end request closes the live call; await fails the test if it publishes an
        // error instead.
        vm.vcMultiPartyEndCallRequest(new VCEndCallRequest("android", booking, null, null, null));
        await(vm, vm.getVcEndCallResponse());
        // The same end request a second time is expected to fail with the no-live-call error,
        // because the call is already over.
        vm.vcMultiPartyEndCallRequest(new VCEndCallRequest("android", booking, null, null, null));
        waitFor(() -> vm.getError().getValue() != null);
        assertEquals("No live call for this booking", vm.getError().getValue().getMessage());
    }
}
