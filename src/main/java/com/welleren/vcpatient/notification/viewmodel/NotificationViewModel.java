/*
 * Wraps one Notification for display and click handling, exposing the title, URI, type, body and
 * id of its data. The context constructor also sets the viewed flag. The flag starts as true, but
 * health article and offer types are set back to false unless the local database reports their URI
 * as viewed.
 */
package com.welleren.vcpatient.notification.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.welleren.vcpatient.database.DbUtility;
import com.welleren.vcpatient.notification.model.Notification;

public class NotificationViewModel {

    private final Notification notification;

    public NotificationViewModel(Notification notification, Context context) {
        this.notification = notification;
        setViewedColor(notification, context);
    }

    public NotificationViewModel(Notification notification) {
        this.notification = notification;
    }

    private void setViewedColor(Notification notification, Context context) {
        notification.setViewed(true);
        // The type must not be null, since a switch on a null String throws NullPointerException.
        String type = notification.getData().getType();
        switch (type) {
            case "health_articles":
            case "health_offers":
                // A non-zero database result counts as viewed.
                boolean isViewed = DbUtility.isNotificationViewed(notification.getData().getUri(), context) != 0;
                if (!isViewed) {
                    notification.setViewed(false);
                }
                break;
        }
    }

    public String getTitle() {
        return notification.getData().getTitle();
    }

    public String getUri() {

        return notification.getData().getUri();

    }

    public String getType() {
        return notification.getData().getType();
    }

    public String getBody() {
        return notification.getData().getBody();
    }

    public boolean isHideBodyContent() {
        // The only getter that tolerates null data; it returns true when the body is null or
        // empty, so the view can hide it.
        return notification.getData() != null && TextUtils.isEmpty(notification.getData().getBody());
    }

    public Notification getNotification() {
        return notification;
    }

    public String getId() {
        return notification.getId();
    }

}
