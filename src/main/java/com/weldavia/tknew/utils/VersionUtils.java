package com.weldavia.tknew.utils;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;

/**
 * Asks the app's server for the newest version: {"data": {"url": …, "version_num": …}}.
 */
public class VersionUtils {

    interface VersionService {
        @GET("api/version")
        Call<ResponseBody> get();
    }

    /**
     * Returns at once; the answer or the failure reaches only the callback, which must read and
     * close the body.
     */
    public static void get(Callback<ResponseBody> callback) {
        RetrofitUtils.retrofit().create(VersionService.class).get().enqueue(callback);
    }
}
