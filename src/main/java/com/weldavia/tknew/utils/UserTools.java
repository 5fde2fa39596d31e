/*
 * Builds a request body from the stored user ID, device brand and manufacturer and the app
 * version, posts it to api/member, and reduces every outcome to one boolean for the caller.
 */
package com.weldavia.tknew.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.weldavia.tknew.R;
import com.weldavia.tknew.bean.MemberBean;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the app's server whether this user is a member. A failed request counts as not a member.
 */
public class UserTools {

    public static void CheckMember(Activity activity, CheckMemberCallback callback) {
        String name = activity.getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE)
                .getString("USER_NAME", "");
        // The user ID is an empty string while the agreement has not been accepted; Retrofit's
        // Gson converter serializes the body.
        MemberBean member = new MemberBean(name, "", "takbd01", Build.BRAND, Build.MANUFACTURER,
                activity.getString(R.string.text_version_num));
        // HttpUtils builds on RetrofitUtils, so both callbacks below run on the main thread and
        // callers may touch views in onResult.
        HttpUtils.getInstance().post(DataUtils.server() + "api/member", member, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                boolean isMember = false;
                // A status other than 2xx skips parsing and leaves false.
                if (response.isSuccessful()) {
                    try {
                        // optBoolean gives false when member is missing, so only a 2xx reply whose
                        // JSON says true yields true.
                        isMember = new JSONObject(response.body().string()).optBoolean("member");
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached for every response, successful or not, so onResult runs once per
                // request.
                callback.onResult(isMember);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                callback.onResult(false);
            }
        });
    }

    public interface CheckMemberCallback {
        void onResult(boolean userStatus);
    }
}
