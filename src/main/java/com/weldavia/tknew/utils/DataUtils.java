package com.weldavia.tknew.utils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * GETs a path of the app's server whose answer is a JSON array. The callbacks run on the HTTP
 * client's thread, so callers post to the UI thread themselves.
 */
public class DataUtils {
    /**
     * One shared client, so all requests reuse its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The app's server. The system property tknew.server points the app at another one.
     */
    public static String server() {
        // Read on every call, so setting the property affects later requests. The value must end
        // with a slash, since paths like "api/app" are appended as is and Retrofit requires it.
        return System.getProperty("tknew.server", "https://orders.example/");
    }

    public static void get(String path, HttpCallback callback) {
        Request request = new Request.Builder().url(server() + path).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                JSONArray array;
                // try-with-resources closes the body on every path, including the error ones.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an IOException, so callers have a single
                        // failure path.
                        throw new IOException("HTTP " + response.code() + " for " + path);
                    }
                    array = new JSONArray(body.string());
                } catch (IOException e) {
                    callback.onFailure(e);
                    return;
                } catch (JSONException e) {
                    // Parse errors are wrapped too, leaving onFailure as the only error callback.
                    callback.onFailure(new IOException(e));
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess is not reported back
                // as onFailure.
                callback.onSuccess(array);
            }
        });
    }

    public interface HttpCallback {
        void onSuccess(JSONArray response);

        void onFailure(IOException e);
    }
}
