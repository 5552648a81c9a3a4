package com.welleren.vcpatient.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.view.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 83: a data push handed to MessagingService posts a notification that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    private static RemoteMessage push(String type) {
        return new RemoteMessage.Builder("app@fcm").addData("type", type).addData("title", "Speed check")
                .addData("body", "Please run a speed test").build();
    }

    private static NotificationManager manager() {
        return (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void loggedInPushPostsNotificationOpeningItsScreen() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The phone can play the notification sound.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        SessionManager.getInstance().create(new Session("tok", new Gson().fromJson("{\"id\":101,\"registrationId\":5001}", Account.class)));
        Robolectric.setupService(MessagingService.class).onMessageReceived(push("speed_test"));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Notification posted = shadowOf(manager()).getAllNotifications().get(0);
        assertEquals("Speed check", shadowOf(posted).getContentTitle().toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void pushWithoutLoginIsDropped() {
        SessionManager.getInstance().clear();
        Robolectric.setupService(MessagingService.class).onMessageReceived(push("speed_test"));
        assertEquals(0, shadowOf(manager()).getAllNotifications().size());
    }
}
