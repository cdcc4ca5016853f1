/*
 * Fetches this device's Firebase messaging token and posts it, with the stored user id, to the
 * merchant endpoint on a background task. registerFCMToken reads the user id first and then waits
 * on the token task. Once the token arrives it builds the parameter map and starts FCMRegistrar.
 * FCMRegistrar's doInBackground performs the POST off the main thread, and onPostExecute logs the
 * server's reply on the main thread.
 */
package com.fenmeria.merchant.fcm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.fenmeria.merchant.utilities.NetworkCall;
import com.fenmeria.merchant.utilities.SharedPrefUtility;

import java.util.HashMap;
import java.util.Map;

/**
 * class to obtain and register Firebase cloud message token
 */

public class FCMHelper {
    public  String getToken() {
        // Returns the token task's result as it stands at call time, without waiting for
        // completion as registerFCMToken does.
        return FirebaseMessaging.getInstance().getToken().getResult();
    }

    public void registerFCMToken(Context context){
        // The user id is captured now, so the value sent is the one stored when registration
        // started, not when the token arrives.
        String userID = SharedPrefUtility.getInstance().getUserId(context);
        // the token task completes later: register the token once it has it
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(FCMToken -> {
            // Only a non-null token is sent; otherwise no request is made.
            if (FCMToken != null){
                Map<String, String> parameters = new HashMap<>();
                parameters.put("fcm_merchant_token", FCMToken);
                parameters.put("user_id", userID);
                new FCMRegistrar(context, parameters).execute();
            }
        });
    }
    private OnFCMTokenRegistrationListener listener = new OnFCMTokenRegistrationListener() {
        @Override
        public void onFCMTokenRegistered() {

        }

        @Override
        public void onFCMTokenRegistrationFailed(String errorMsg) {

        }
    };

    public OnFCMTokenRegistrationListener getListener() {
        return listener;
    }

    public void setListener(OnFCMTokenRegistrationListener listener) {
        this.listener = listener;
    }

    interface OnFCMTokenRegistrationListener{
        void onFCMTokenRegistered();
        void onFCMTokenRegistrationFailed(String errorMsg);
    }

    /**
     * Static so it holds no reference to the enclosing FCMHelper; it keeps the given Context and
     * parameter map until it finishes.
     */
    private static class FCMRegistrar extends AsyncTask<Void, Void, String> {
        private final Map<String, String> params;
        private final Context context;
        public FCMRegistrar(Context context, Map<String, String> params) {
            this.params = params;
            this.context=context;
        }
        @Override
        protected String doInBackground(Void... voids) {
            String url = "https://merchant-api.example/webservice/save_fcm_merchant.php";
            // The string returned here is handed to onPostExecute on the main thread.
            return NetworkCall.performPostCall(url, params);
        }

        @SuppressLint("LogNotTimber")
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d("FCMHelper", "Response from server: "+result);

        }
    }
}
