package com.weldavia.tknew.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * POSTs JSON to a path of the app's server; the callbacks run on the main thread.
 */
public class RetrofitUtils {

    interface PostService {
        @POST
        Call<ResponseBody> post(@Url String url, @Body Object body);
    }

    /**
     * A Retrofit on the app's server whose callbacks are posted to the main thread, which Retrofit
     * does not find by itself outside a device.
     */
    static Retrofit retrofit() {
        // Built anew on each call; the executor hands every callback to the main looper.
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(DataUtils.server())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }

    /**
     * path is resolved against server(), so "api/feedback" is appended to it; a leading slash
     * would instead replace the base URL's path.
     */
    public static void post(String path, JsonObject data, Callback<ResponseBody> callback) {
        retrofit().create(PostService.class).post(path, data).enqueue(callback);
    }
}
