package com.welleren.vcpatient.utils.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.welleren.vcpatient.BuildConfig;
import com.welleren.vcpatient.account.session.SessionManager;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the app's HTTP client and the Retrofit services built on it. create must run first
 * (the Application does it).
 * <p>
 * Every request gets the session token as Authorization (the validation token before login),
 * unless it carries "authorize: false" or its own Authorization header. When the system property
 * backend.url is set, every request is sent to that scheme, host and port instead, keeping its
 * path and query.
 */
public class RetrofitClient {
    private static OkHttpClient client;
    private static APIInterface apiInterface;
    private static APIService apiService;

    public static void create(File cacheDir, Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        client = new OkHttpClient.Builder()
                .cache(new Cache(cacheDir, 10 * 1024 * 1024))
                .addInterceptor(RetrofitClient::toBackend)
                .addInterceptor(RetrofitClient::authorize)
                .addInterceptor(logging)
                .build();
        Retrofit retrofit = builder().addConverterFactory(GsonConverterFactory.create()).build();
        apiInterface = retrofit.create(APIInterface.class);
        apiService = retrofit.create(APIService.class);
    }

    public static APIInterface getAPIInterface() {
        return apiInterface;
    }

    public static APIService getAPIService() {
        return apiService;
    }

    /**
     * A Retrofit that reads plain-text bodies as String, for the decrypted PDF link.
     */
    public static Retrofit getInstanceOpenPdf(Context context) {
        return builder().addConverterFactory(ScalarsConverterFactory.create()).build();
    }

    private static Retrofit.Builder builder() {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(client)
                // Callbacks on the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    private static okhttp3.Response toBackend(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String backend = System.getProperty("backend.url");
        if (backend != null) {
            HttpUrl target = HttpUrl.get(backend);
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build();
        }
        return chain.proceed(request);
    }

    private static okhttp3.Response authorize(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().removeHeader("authorize");
        if (!"false".equals(request.header("authorize")) && request.header(APIInterface.Header.AUTHORIZATION) == null) {
            SessionManager session = SessionManager.getInstance();
            String token = TextUtils.isEmpty(session.getAuthToken()) ? session.getUserValidateToken() : session.getAuthToken();
            if (!TextUtils.isEmpty(token)) builder.header(APIInterface.Header.AUTHORIZATION, token);
        }
        return chain.proceed(builder.build());
    }
}
