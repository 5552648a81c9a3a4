/*
 * Starts file downloads through the system DownloadManager and reports them to observers through a
 * LiveData of Result wrapping DownloadMetaData. downLoadFile first posts loading. If the named
 * file already sits in the public Downloads folder it posts success at once; otherwise it enqueues
 * a request and stores the id with its metadata through PreferenceManager, and posts nothing more.
 * setDownloadResult lets a caller post success for such a download later. isValidDownload checks,
 * by id, whether DownloadManager marked a download successful.
 */
package com.welleren.vcpatient.download.viewmodel;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welleren.vcpatient.download.model.DownloadMetaData;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;

import java.io.File;

public class DownloadViewModel extends AndroidViewModel {

    private static final String TAG = DownloadViewModel.class.getName();
    private final MutableLiveData<Result<DownloadMetaData>> downloadResult = new MutableLiveData<>();



    public DownloadViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Result<DownloadMetaData>> getDownloadResult() {
        return downloadResult;
    }

    /**
     * Wraps the metadata in a success Result; setValue must run on the main thread.
     */
    public void setDownloadResult(DownloadMetaData downloadMetaData) {
        downloadResult.setValue(new Result<>().success(downloadMetaData));
    }

    /**
     * Queries DownloadManager for the single row with this id and returns true only when its
     * status is STATUS_SUCCESSFUL. An unknown id gives an empty cursor and false; any other status
     * logs status and reason, then returns false.
     */
    public boolean isValidDownload(long downloadId, Context context){
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager
                .query(new DownloadManager.Query().setFilterById(downloadId));
        try {
        if (cursor.moveToFirst()){
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if(status == DownloadManager.STATUS_SUCCESSFUL){
                return true;
            }
            int reason= cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
            Log.d(TAG, "Download not correct, status ["+ status + "] reason ["+ reason + "]");
        }
        return false;
        } finally {
            cursor.close();
        }
    }

    public void downLoadFile(String fileURL, String fileName, Constants.DownloadType downloadType, Boolean isShare){


        downloadResult.setValue(new Result<>().loading());

        // Keeps the caller's base name and takes the extension from the URL's last path segment.
        // For a URL ending in /files/report.pdf, "report.pdf" goes to Utility.getFileExtension and
        // its result is appended to fileName.
        String fileNameWithExt = fileName + Utility.getFileExtension(fileURL.substring(fileURL.lastIndexOf("/")+1));

        File newFile = new File (Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), fileNameWithExt);

        // A file already at that path counts as success without downloading again. No id is
        // stored, so its DownloadMetaData keeps downloadId 0.
        if(newFile.exists()){
            downloadResult.setValue(new Result<>().success(new DownloadMetaData(downloadType, isShare, fileNameWithExt)));
        }else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileURL));
            request.setDescription("File download");//Description of the Download Notification
            request.setTitle(fileNameWithExt);

            request.allowScanningByMediaScanner();//Allow the media file to appear in local gallery apps.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//Show Download Notification
            // Same folder and name as newFile above, so the exists check looks at the target of
            // this request.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameWithExt);

            DownloadManager manager = (DownloadManager) getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns the id at once; the transfer itself runs in the system service.
            long downloadID = manager.enqueue(request);

            PreferenceManager pm = new PreferenceManager(getApplication());
            // Persists the id and metadata together; the DownloadMetaData built here is not given
            // the id through setDownloadId.
            pm.setFileDownloadMetadata(downloadID, new DownloadMetaData(downloadType, isShare, fileNameWithExt));
        }
    }

}
