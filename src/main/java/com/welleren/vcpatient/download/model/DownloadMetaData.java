/*
 * Holds what a download is for: its type, whether it is to be shared, and the file name with
 * extension. The download id is the one mutable field and is filled in after creation.
 */
package com.welleren.vcpatient.download.model;

import com.welleren.vcpatient.utils.Constants;

public class DownloadMetaData {

    public DownloadMetaData(Constants.DownloadType type, boolean isShare,String fileName){
        this.type = type;
        this.isShare = isShare;
        this.fileName = fileName;
    }

    private final Constants.DownloadType type;
    private final boolean isShare;
    private final String fileName;
    /**
     * Left at 0 by the constructor; only setDownloadId changes it.
     */
    private long downloadId;

    public Constants.DownloadType getType() {
        return type;
    }

    public boolean isShare() {
        return isShare;
    }

    public String getFileName() {
        return fileName;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }
}
