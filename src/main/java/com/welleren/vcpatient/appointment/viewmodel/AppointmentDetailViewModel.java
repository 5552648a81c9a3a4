/*
 * Backs an appointment detail screen: it holds the current Appointment for status checks and
 * fetches, deletes, uploads and downloads booking documents. Each network call builds a Retrofit
 * Call against an endpoint from Secrets, wraps it in RetrofitRequest and enqueues it. Results go
 * to AppointmentDetailsListener, and both HTTP errors and transport failures are reported through
 * hideDialog. setAppointment must run before isAppointmentPaid or isPastAppointment, which read
 * that field. downloadFile works on its own thread, keeps that thread, its connection and the
 * DownloadManager id in fields, and reports success through the FileDownloadListener passed in.
 */
package com.welleren.vcpatient.appointment.viewmodel;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentDetailResponse;
import com.welleren.vcpatient.appointment.model.BookingDocumentListRequest;
import com.welleren.vcpatient.appointment.model.DocumentDelete;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.ErrorWrapper;
import com.welleren.vcpatient.documents.model.DeleteDocumentResponse;
import com.welleren.vcpatient.documents.model.DocumentsAppointmentList;
import com.welleren.vcpatient.documents.model.UploadDocumentResponse;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;
import com.welleren.vcpatient.utils.retrofit.RetrofitUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AppointmentDetailViewModel extends ViewModel {

    /**
     * Used for Toasts and for looking up the DownloadManager system service.
     */
    private final Context context;
    private final AppointmentDetailsListener appointmentDetailsListener;

    private Appointment appointment;

    public AppointmentDetailViewModel(Context context, AppointmentDetailsListener appointmentDetailsListener) {
        this.context = context;
        this.appointmentDetailsListener = appointmentDetailsListener;

    }

    public void setAppointment(Appointment appointment){
        this.appointment = appointment;
    }

    public boolean isAppointmentPaid(){
        // The match on "Paid" ignores case. A null payment status, or a call made before
        // setAppointment, throws NullPointerException.
        return appointment.getPaymentStatus().equalsIgnoreCase("Paid");
    }

    public boolean isPastAppointment(){
        // Past is judged on the combined schedule date and start time, not on the date alone.
        return DateUtils.isPastDateTime(appointment.getScheduleDateWithStartTime());
    }

    /**
     * Implemented by the screen. Besides its success callbacks, every request below uses
     * hideDialog to pass on an error or failure message.
     */
    public interface AppointmentDetailsListener {
        void setInstructions(AppointmentDetailResponse appointmentDetailResponse);

        void enable();

        void dismiss();

        void showDialog();

        void hideDialog(String message);

        void uploadDocumentSuccess(UploadDocumentResponse response, Boolean isUploadBookingFilesAwait);

        void retry(MultipartBody.Part multipart);

        void onMHAppointmentsDocuments(DocumentsAppointmentList appointmentList);

        void deleteDocument(DeleteDocumentResponse r);
    }

    public void getMHDocuments(int appointmentId, User user){
        // The request carries the member UHID and the appointment ID, with its last two fields set
        // to empty strings.
        BookingDocumentListRequest myDocListReq2 = new BookingDocumentListRequest(user.getMemberUHID(),appointmentId,"","");

        String URL= Secrets.INSTANCE.getBookingDocumentsEndpoint(3);

        Call<DocumentsAppointmentList> getMyDocuments = RetrofitClient.getAPIInterface().getBookingDocuments(URL,myDocListReq2);
        // The request runs asynchronously. A success body goes to onMHAppointmentsDocuments, while
        // an HTTP error passes errors.message and a transport failure passes the throwable's
        // message to hideDialog.
        new RetrofitRequest<>(getMyDocuments, new ResponseListener<DocumentsAppointmentList>() {
            @Override
            public void onResponse(DocumentsAppointmentList data, Headers headers) {
                appointmentDetailsListener.onMHAppointmentsDocuments(data);
            }

            @Override
            public void onError(int responseCode, Errors errors) {
                appointmentDetailsListener.hideDialog(errors.message);
            }

            @Override
            public void onFailure(Throwable t) {
                appointmentDetailsListener.hideDialog(t.getMessage());
            }
        }).enqueue();


    }

    public void deleteDocument(int documentID) {

        // The delete body takes an array of IDs, and a one-element array limits the request to
        // this document.
        int[] documentIDs = { documentID };
        DocumentDelete obj = new DocumentDelete();
        obj.setFileIds(documentIDs);

        String URL= Secrets.INSTANCE.getDeleteBookingDocumentEndpoint(3);

        Call<DeleteDocumentResponse> deleteDocument =
                RetrofitClient.getAPIInterface().deleteDocument(URL,obj);
        new RetrofitRequest<>(deleteDocument, new ResponseListener<DeleteDocumentResponse>() {
            @Override
            public void onResponse(DeleteDocumentResponse data, Headers headers) {
                appointmentDetailsListener.deleteDocument(data);
            }

            @Override
            public void onError(int responseCode, Errors errors) {
                appointmentDetailsListener.hideDialog(errors.message);
            }

            @Override
            public void onFailure(Throwable t) {
                appointmentDetailsListener.hideDialog(t.getMessage());
            }
        }).enqueue();
    }

    public void downloadFile(int indexToDownload, String pathAfterHostAddress, FileDownloadListener fileDownloadListener) {
        // The work runs on a new thread so the blocking copy or poll stays off the caller's
        // thread. Each call replaces the thread field.
        thread = new Thread(() -> {
            String fileName;
            // For a URL ending ".../report.pdf" the name becomes "MyHealthDocuments_report.pdf".
            // URLs ending in "mode=app" get "MyHealthDocuments_" plus a millisecond timestamp plus
            // ".pdf" instead.
            if(!pathAfterHostAddress.endsWith("mode=app")){
                fileName = "MyHealthDocuments_"+pathAfterHostAddress.substring(pathAfterHostAddress.lastIndexOf("/")+1);
            } else {
                fileName = "MyHealthDocuments_"+DateUtils.getCurrentDate("yyyyMMddHHmmssSSS") + ".pdf";
            }

            // A URL with this suffix is streamed over HttpURLConnection into the public Downloads
            // folder. Every other URL goes through DownloadManager.
            if(pathAfterHostAddress.endsWith("mode=app11111")){
                try {
                    File output = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);

                    URL url = new URL(pathAfterHostAddress);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    HttpURLConnection connection = urlConnection;
                    try {
                        connection.connect();
                        try (InputStream inputStream = connection.getInputStream();
                             FileOutputStream fileOutputStream = new FileOutputStream(output)) {
                            // The copy uses 1 MiB chunks and stops at the first read that returns
                            // zero or less.
                            byte[] buffer = new byte[1024 * 1024];
                            int bufferLength;

                            while ((bufferLength = inputStream.read(buffer)) > 0) {
                                fileOutputStream.write(buffer, 0, bufferLength);
                            }
                            fileOutputStream.close();
                        }
                    } finally {
                        // disconnect runs even if the copy throws; try-with-resources has already
                        // closed both streams by then.
                        connection.disconnect();
                    }
                    // The listener is called on the download thread, not the main thread, with the
                    // absolute path built from the same Downloads folder and name.
                    fileDownloadListener.onFileDownloaded(indexToDownload, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName).getAbsolutePath());

                } catch (IOException e) {
                    // On an IO error the message goes to hideDialog, and the upload listener hears
                    // of the failure if one is set.
                    appointmentDetailsListener.hideDialog(e.getMessage());
                    if (fileUploadListener != null)
                        fileUploadListener.uploadDocumentsFailed();
                }
            } else {
                boolean downloading = true;
                // The notification is hidden, and DownloadManager writes under the same file name
                // in the public Downloads directory.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pathAfterHostAddress));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                downloadManager = manager;
                long fileId = manager.enqueue(request);
                // The id identifies this download in the polling query below and is also kept in a
                // field with the manager.
                downloadFileId = fileId;

                // Poll the download until it has finished
                while (downloading) {
                    // Statuses other than successful or failed leave downloading true, so the loop
                    // queries again. Each pass opens a fresh cursor for this id and closes it in
                    // finally.
                    Cursor cursor = null;
                    try {
                        DownloadManager.Query downloadQuery = new DownloadManager.Query();
                        downloadQuery.setFilterById(fileId);
                        cursor = manager.query(downloadQuery);
                        cursor.moveToFirst();

                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            fileDownloadListener.onFileDownloaded(indexToDownload, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName).getAbsolutePath());
                        } else if (status == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                            appointmentDetailsListener.hideDialog("Download failed");
                            if (fileUploadListener != null)
                                fileUploadListener.uploadDocumentsFailed();
                        }

                    } catch (Exception e) {
                        // Any exception, such as reading from an empty cursor once the id is
                        // unknown, ends the loop and is reported the same way as a failed
                        // download.
                        e.printStackTrace();
                        appointmentDetailsListener.hideDialog(e.getMessage());
                        if (fileUploadListener != null)
                            fileUploadListener.uploadDocumentsFailed();
                        downloading = false;
                    } finally {
                        if (cursor != null)
                            cursor.close();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * These fields hold the state of the latest downloadFile call, and each call overwrites them.
     */
    DownloadManager downloadManager;
    long downloadFileId;
    Thread thread;
    HttpURLConnection urlConnection;

    private FilUploadListener fileUploadListener;

    public void uploadDocumentAll(String notes, Appointment appointment, ArrayList<PatientDocument> patientDocumentsPaths, User user) {
        String patientNotes = notes;

        MultipartBody.Part[] body = new MultipartBody.Part[patientDocumentsPaths.size()];

        for (int i = 0; i < patientDocumentsPaths.size(); i++) {

            File imageFile = new File(patientDocumentsPaths.get(i).getFile());

            RequestBody surveyBody = RequestBody.create(MediaType.parse("*/*"), imageFile);

            body[i] = MultipartBody.Part.createFormData("Document", imageFile.getName(), surveyBody);
        }

        Map<String, RequestBody> map = new HashMap<>();
        // Appointment details go as separate text parts: reference_type is fixed at "0", and the
        // ID and start time become strings by concatenation with "".
        map.put("reference_id", RetrofitUtil.getRequestBody(""+appointment.getId()));
        map.put("uhid", RetrofitUtil.getRequestBody(user.getRegistrationNo()));
        map.put("patient_note", RetrofitUtil.getRequestBody(patientNotes));
        map.put("reference_type", RetrofitUtil.getRequestBody("0"));
        map.put("doctor_name", RetrofitUtil.getRequestBody(appointment.getDoctorName()));
        map.put("appointment_date", RetrofitUtil.getRequestBody(appointment.getDate()));
        map.put("appointment_time", RetrofitUtil.getRequestBody(""+appointment.getStartTime()));
        map.put("doctor_specialities", RetrofitUtil.getRequestBody(appointment.getSpecialityName()));

        String URL = Secrets.INSTANCE.getbookingFilesEndpoint(3);

        Call<UploadDocumentResponse> call;
        // With no documents, null is passed in place of the empty parts array.
        if (patientDocumentsPaths.isEmpty())
            call = RetrofitClient.getAPIService().uploadBookingFiles(URL, map, null);
        else
            call = RetrofitClient.getAPIService().uploadBookingFiles(URL, map, body);

        // The progress dialog opens before the request is enqueued. Success calls
        // uploadDocumentSuccess with true, while errors and failures log, show a Toast and call
        // hideDialog.
        appointmentDetailsListener.showDialog();
        new RetrofitRequest<>(call, new ResponseListener<UploadDocumentResponse>() {
            @Override
            public void onResponse(UploadDocumentResponse data, Headers headers) {
                appointmentDetailsListener.uploadDocumentSuccess(data, true);
            }

            @Override
            public void onError(int responseCode, Errors errors) {
                Log.e("ErrorX", ""+new ErrorWrapper(responseCode, errors).getErrorMessage());
                Toast.makeText(context.getApplicationContext(), "something went wrong..", Toast.LENGTH_LONG).show();
                appointmentDetailsListener.hideDialog(errors.message);
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("ErrorX", ""+t.getMessage());
                Toast.makeText(context.getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                appointmentDetailsListener.hideDialog(t.getMessage());
            }
        }).enqueue();
    }

    public interface FilUploadListener {
        void uploadDocumentsDone();

        void uploadDocumentsFailed();
    }

    /**
     * The int is the index given to downloadFile, passed back so the caller can match it to its
     * item. The string is the saved file's absolute path in Downloads.
     */
    public interface FileDownloadListener {
        void onFileDownloaded(int indexToDownload, String s);
    }
}
