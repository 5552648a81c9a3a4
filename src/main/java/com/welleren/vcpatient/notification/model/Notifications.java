/*
 * Holds one deserialized page of the notifications response, with Gson filling the list from the
 * JSON "notifications" key, on top of what Page supplies.
 */
package com.welleren.vcpatient.notification.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Page;

import java.util.List;

public class Notifications  extends Page {

    @SerializedName("notifications")
    private List<Notification> notifications;

    public List<Notification> getNotifications() {
        return notifications;
    }
}
