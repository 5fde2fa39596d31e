package com.weldavia.tknew.utils;

import okhttp3.ResponseBody;
import retrofit2.Callback;

/**
 * POSTs an object as JSON to a full address; the callbacks run on the main thread.
 */
public class HttpUtils {
    private static final HttpUtils instance = new HttpUtils();

    private HttpUtils() {
    }

    public static HttpUtils getInstance() {
        return instance;
    }

    public void post(String url, Object body, Callback<ResponseBody> callback) {
        // With @Url an absolute address is used as given, and Retrofit's base URL is ignored.
        RetrofitUtils.retrofit().create(RetrofitUtils.PostService.class).post(url, body).enqueue(callback);
    }
}
