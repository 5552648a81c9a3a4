/*
 * Gson fills each field from the JSON key named in its @SerializedName annotation. Callers can
 * overwrite name, type, url and icon after parsing through the setters, but count can only be
 * read.
 */
package com.welleren.vcpatient.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * One menu entry of the configuration. type selects the screen, count drives the badge.
 */
public class Section {
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    @SerializedName("icon")
    private String icon;
    /**
     * This stays 0 when the response has no count key, because Gson leaves an absent int field at
     * its default.
     */
    @SerializedName("count")
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * There is no setter, so the badge number always comes from the parsed configuration.
     */
    public int getCount() {
        return count;
    }
}
