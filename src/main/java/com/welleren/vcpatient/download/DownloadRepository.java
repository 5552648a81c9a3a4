/*
 * Downloads one or more URLs into the public Downloads directory using RxJava and Retrofit. Each
 * URL becomes an Observable request subscribed on the io scheduler. zip waits until every response
 * has arrived and gathers them into one list. writeMultipleToFile then saves each body under a
 * timestamped name. The resulting File list is delivered to the caller's Observer on the Android
 * main thread. downloadFile is a single-URL wrapper that forwards every event and unwraps the
 * first file.
 */
package com.welleren.vcpatient.download;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.retrofit.APIInterface;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;

public class DownloadRepository {

    private final Context context;

    public DownloadRepository(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Reuses the list path with a one-element list, so errors, subscription and completion reach
     * fileObserver unchanged.
     */
    public void downloadFile(@NonNull String fileUrl, @NonNull Observer<File> fileObserver) {
        List<String> fileUrlList = new ArrayList<>();
        fileUrlList.add(fileUrl);
        downloadFilesFromList(fileUrlList, new Observer<List<File>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                fileObserver.onSubscribe(d);
            }

            @Override
            public void onNext(List<File> files) {
                // files is never empty here, because writeMultipleToFile signals an error instead
                // of emitting an empty list.
                fileObserver.onNext(files.get(0));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                fileObserver.onError(e);
            }

            @Override
            public void onComplete() {
                fileObserver.onComplete();
            }
        });
    }

    public void downloadFilesFromList(@NonNull List<String> fileUrlList, @NonNull Observer<List<File>> fileObserver) {
        APIInterface downloadService = RetrofitClient.getAPIInterface();
        List<Observable<Response<ResponseBody>>> requestList = new ArrayList<>();
        //creates a new network request but does not actually perform it.
        for (String fileUrl : fileUrlList) {
            Observable<Response<ResponseBody>> request = downloadService.downloadFileByUrl(fileUrl)
                    .subscribeOn(Schedulers.io()); //tells request to be made on background thread.
            requestList.add(request);
        }
        //takes multiple observables emit their responses when all have completed and then subscribes to that single emission
        Observable.zip(requestList, responseArray -> {
                    List<Response<ResponseBody>> responseList = new ArrayList<>();
                    // zip hands results over as an Object array, so each element is cast back to
                    // the response type.
                    for (Object response : responseArray) {
                        responseList.add(((Response<ResponseBody>) response));
                    }
                    return responseList;
                })
                .flatMap(processMultipleFileBody())
                .observeOn(AndroidSchedulers.mainThread())//subscription results would be posted to main thread
                .subscribe(fileObserver);

    }

    private Function<List<Response<ResponseBody>>, ObservableSource<List<File>>> processMultipleFileBody() {
        return this::writeMultipleToFile;
    }

    private ObservableSource<List<File>> writeMultipleToFile(final List<Response<ResponseBody>> bodyResponseList) {

        // The writing runs when flatMap subscribes, on the io thread that delivered the zipped
        // responses, before observeOn moves delivery to the main thread.
        return new Observable<List<File>>() {
            @Override
            protected void subscribeActual(Observer<? super List<File>> observer) {
                List<File> fileList = new ArrayList<>();
                // Declared outside the loop and reset to null in finally, so a sink from one
                // response is never closed again while handling the next.
                BufferedSink sink = null;
                for (Response<ResponseBody> bodyResponse : bodyResponseList) {
                    if (bodyResponse.body() == null) continue; // a refused download has no file
                    try {
                        String bodyContentType = bodyResponse.headers().get("Content-Type");
                        // The file name is a timestamp to the millisecond plus an extension, with a
                        // number in front if that name is already taken. A content type that
                        // MimeUtils does not map appends the text "null".
                        String fileName = DateUtils.getDate("yyyyMMddHHmmssSSS") + MimeUtils.guessExtensionFromMimeType(bodyContentType);
                        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        File file = new File(downloadDir, fileName);
                        // If X.pdf and 1_X.pdf both exist, the loop settles on 2_X.pdf.
                        for (int i = 1; file.exists(); i++) {
                            file = new File(downloadDir, i + "_" + fileName);
                        }
                        sink = Okio.buffer(Okio.sink(file));
                        sink.writeAll(bodyResponse.body().source());
                        sink.close();

                        // Only reached after a complete write, so a response that throws
                        // IOException is left out of the list.
                        fileList.add(file);

                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (sink != null) {
                            try {
                                sink.close();
                            } catch (IOException ignored) {
                            }
                            sink = null;
                        }
                        // The response body is closed on success and on failure alike.
                        bodyResponse.body().close();
                    }
                }

                // An error is raised only when no file at all was written. With partial success
                // the list can be shorter than the URL list, and its positions may not line up
                // with the URLs.
                if (fileList.isEmpty()) {
                    observer.onError(new Exception("Error while writing to file"));
                } else {
                    observer.onNext(fileList);
                    observer.onComplete();
                }
            }
        };
    }

}
