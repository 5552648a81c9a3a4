/*
 * Request body listing the numeric ids of files to delete, sent by Gson under fileIds. The array
 * stays null until setFileIds is called.
 */
package com.welleren.vcpatient.appointment.model;

import com.google.gson.annotations.SerializedName;

public class DocumentDelete {
    @SerializedName("fileIds")
    int[] fileIds;

    public DocumentDelete() {

    }

    public int[] getFileIds() {
        return fileIds;
    }

    public void setFileIds(int[] fileIds) {
        this.fileIds = fileIds;
    }
}
