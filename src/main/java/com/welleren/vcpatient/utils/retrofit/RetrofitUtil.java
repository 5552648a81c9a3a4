package com.welleren.vcpatient.utils.retrofit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtil {
    /**
     * A plain-text multipart value; null is sent as an empty value.
     */
    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(value == null ? "" : value, MediaType.get("text/plain"));
    }
}
