/*
 * One notification: an id and a nested Data block with type, uri, title and body, read by key. Two
 * app-side values sit alongside them. Being transient, type and viewed are skipped by Gson, so
 * every parsed entry starts with 0 and false.
 */
package com.welleren.vcpatient.notification.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the notification list. type (1 marks the loading footer) and viewed are set by the
 * app, not read from the reply.
 */
public class Notification {

    @SerializedName("id")
    private String id;

    @SerializedName("data")
    private Data data;

    private transient int type;

    private transient boolean viewed;

    public String getId() {
        return id;
    }

    public Data getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public static class Data {

        /**
         * A string taken from the reply, separate from the outer int type.
         */
        @SerializedName("type")
        private String type;

        @SerializedName("uri")
        private String uri;

        @SerializedName("title")
        private String title;

        @SerializedName("body")
        private String body;

        public String getType() {
            return type;
        }

        public String getUri() {
            return uri;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
