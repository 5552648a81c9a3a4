package com.welleren.vcpatient.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.notification.view.NotificationHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 84: the notification inbox (nothing opens it) lists the backend's notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxTest extends BackendTestBase {

    @Test
    public void inboxListsTheNotifications() throws Exception {
        SessionManager.getInstance().create(new Session("tok", new Gson().fromJson("{\"id\":101,\"registrationId\":5001}", Account.class)));
        NotificationHubActivity hub = Robolectric.buildActivity(NotificationHubActivity.class).setup().get();
        RecyclerView list = hub.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Stay hydrated", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void loggedOutInboxStaysEmpty() {
        SessionManager.getInstance().clear();
        NotificationHubActivity hub = Robolectric.buildActivity(NotificationHubActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, ((RecyclerView) hub.findViewById(R.id.recyclerView)).getAdapter());
    }
}
