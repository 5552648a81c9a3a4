package com.welleren.vcpatient.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * A document category from the configuration; checked marks the one chosen for an upload.
 */
public class DocumentsCategory {
    @SerializedName("id")
    private int id;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
