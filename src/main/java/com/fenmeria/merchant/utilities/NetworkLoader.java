/*
 * Sends Volley string requests to two API hosts and reports every outcome to one DownloadResponse
 * listener. Each request method builds a URL from the command, attaches the form fields held in
 * param and a form-urlencoded header, sets the same 60-second retry policy, and queues the
 * request. Responses are parsed as JSON and passed to successResponse. Parse failures, a failure
 * flag from the server and Volley errors all become errorResponse strings. The GET download goes
 * to App's queue tagged with the command, while both POST methods use AppController's queue
 * without a tag.
 */
package com.fenmeria.merchant.utilities;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.fenmeria.merchant.App;
import com.fenmeria.merchant.AppController;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.interfaces.DownloadResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetworkLoader {
    private Context context;
    private DownloadResponse responseListener;
    /**
     * Form fields returned from each request's getParams; stays null when the two-argument
     * constructor is used.
     */
    private HashMap<String, String> param;
    /**
     * Initial socket timeout in milliseconds handed to DefaultRetryPolicy, so each attempt waits
     * up to 60 seconds.
     */
    private int REQUEST_TIMEOUT = 60000;

    /**
     * Leaves param null; only the three-argument constructor supplies form fields.
     */
    public NetworkLoader(Context context, DownloadResponse responseListener) {
        this.context = context;
        this.responseListener = responseListener;
    }

    public NetworkLoader(Context context, HashMap<String, String> param, DownloadResponse responseListener) {
        this.context = context;
        this.param = param;
        this.responseListener = responseListener;
    }

    /**
     * Fetches one record by GET, and the kind of lookup is chosen by key alone. When key is
     * "order_id", the command argument is ignored and replaced by getorder, with id sent as
     * order_id; otherwise the given command is sent with id as user_id. For example, key
     * "order_id" and id "42" give ...?command=getorder&order_id=42, while command "x", key "user"
     * and id "7" give ...?command=x&user_id=7. key must not be null because equals is called on
     * it, and it is passed back as the third successResponse argument.
     */
    public void requestForDownload(String command, String key, String id) {
        String url = "https://merchant-api.example/api/index.php?command=" + (key.equals("order_id") ? "getorder" : command) +
                (key.equals("order_id") ? "&order_id=" : "&user_id=") + id;
        Log.d("Request", url);
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url, response -> {

            Log.d("Response3434", response);

            // Both a malformed body and any exception thrown inside the listener's successResponse
            // land in this catch, so the listener can receive errorResponse after a partly handled
            // success.
            try {
                JSONObject jsonObject = new JSONObject(response);
                responseListener.successResponse(jsonObject, command, key);
            } catch (Exception e) {
                e.printStackTrace();
                responseListener.errorResponse(e.toString());
            }
        },


                error -> {
                    // Maps Volley error types to user-facing text; NoConnectionError is a
                    // NetworkError in Volley and takes this branch, while auth or parse errors
                    // fall to the last branch, which names the app from the app_name string
                    // resource.
                    if (error instanceof NetworkError) {
                        responseListener.errorResponse("Network Error: please check your internet connection");
                    } else if (error instanceof ServerError) {
                        responseListener.errorResponse("Server Error: please try again. Server is not responding");
                    } else if (error instanceof TimeoutError) {
                        responseListener.errorResponse("Timeout Error: please change your internet connection");
                    } else {
                        responseListener.errorResponse("Error: please connect with " + context.getResources().getString(R.string.app_name)+" service or try again later");
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Log.d("Params", param.toString());
                return param;
            }


            @Override
            public Map<String, String> getHeaders() {
                // Builds a fresh header map on each call, carrying only the form-urlencoded
                // content type.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // Same policy in all three methods: a 60-second first timeout plus Volley's default retry
        // count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Tagged with the command name, unlike the two POST methods, which queue on AppController
        // without a tag.
        App.getInstance().addToRequestQueue(stringRequest, command);
    }

    /**
     * Posts the form fields in param to the portal host, with command appended to the URL. Only
     * the driver password login, forgot-password and get-user-by-phone commands produce a
     * callback; the response for any other command is parsed, but nothing reaches the listener.
     * type is echoed back to successResponse unchanged.
     */
    public void requestForLoginWithPassword(String command, String type) {
        String url = "https://portal-api.example/command=" + command;
        Log.d("URL", url);
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url, response -> {
            Log.d("VerficationResponse", response);
            try {
                Log.d("VerificationResponse", response);
                JSONObject jsonObject = new JSONObject(response);

                if (command.equalsIgnoreCase(Constant.COMMAND_DRIVER_LOGIN_PASSWORD) || command.equalsIgnoreCase(Constant.COMMAND_FORGOTPASSWORD) || command.equalsIgnoreCase(Constant.COMMAND_GETUSERBYPHONE)) {

                    // The server flags success with the string "1"; anything else sends its msg
                    // field as the error text. A missing success or msg field throws, and the
                    // listener then gets the generic database error message.
                    if (jsonObject.getString("success").equals("1")) {
                        // For the driver login only, the listener gets the nested data object
                        // instead of the whole response.
                        if (command.equalsIgnoreCase(Constant.COMMAND_DRIVER_LOGIN_PASSWORD))
                            jsonObject=jsonObject.getJSONObject("data");
                        responseListener.successResponse(jsonObject, command, type);
                    } else {
                        responseListener.errorResponse(jsonObject.getString("msg"));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                responseListener.errorResponse("Databaser Error");
            }
        },

                error -> {
                    if (error instanceof NetworkError) {
                        responseListener.errorResponse("Network Error: please check your internet connection");
                    } else if (error instanceof ServerError) {
                        responseListener.errorResponse("Server Error: please try again. Server is not responding");
                    } else if (error instanceof TimeoutError) {
                        responseListener.errorResponse("Timeout Error: please change your internet connection");
                    } else {
                        // Unlike requestForDownload, this fallback uses fixed text rather than the
                        // app_name resource.
                        responseListener.errorResponse("Error: please connect with takeaway or try again later");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return param;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                return headers;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Posts the form fields like requestForLoginWithPassword, but every command produces a
     * callback. Phone verification, driver registration, forgot-password and update-password pass
     * the whole response object to successResponse; any other command passes the data array
     * instead.
     */
    public void requestForVerificationandRegistration(String command, String type) {
        String url = "https://portal-api.example/command=" + command;
        Log.d("Response", url);
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url, response -> {
            try {
                Log.d("VerificationResponse", response);
                JSONObject jsonObject = new JSONObject(response);

                // Forgot-password is also handled by requestForLoginWithPassword, and it gets the
                // same whole-object result there.
                if (command.equalsIgnoreCase(Constant.COMMAND_PHONEVERIFICATION) || command.equalsIgnoreCase(Constant.COMMAND_DRIVER_REGISTER)
                        || command.equalsIgnoreCase(Constant.COMMAND_FORGOTPASSWORD) || command.equalsIgnoreCase(Constant.COMMAND_UPDATEPASSWORD)) {

                    // Same rule as the login method: the string "1" means success; otherwise msg
                    // is reported.
                    if (jsonObject.getString("success").equals("1")) {
                        responseListener.successResponse(jsonObject, command, type);
                    } else {
                        responseListener.errorResponse(jsonObject.getString("msg"));
                    }
                } else {
                    // optJSONArray yields null when data is absent or is not an array, so such a
                    // success reaches the listener as a null array instead of throwing.
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    Log.d("Response", response);
                    if (jsonObject.getString("success").equals("1")) {
                        responseListener.successResponse(jsonArray, command, type);
                    } else {
                        responseListener.errorResponse(jsonObject.getString("msg"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                responseListener.errorResponse("Databaser Error");
            }
        },

                error -> {
                    if (error instanceof NetworkError) {
                        responseListener.errorResponse("Network Error: please check your internet connection");
                    } else if (error instanceof ServerError) {
                        responseListener.errorResponse("Server Error: please try again. Server is not responding");
                    } else if (error instanceof TimeoutError) {
                        responseListener.errorResponse("Timeout Error: please change your internet connection");
                    } else {
                        responseListener.errorResponse("Error: please connect with takeaway or try again later");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return param;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                return headers;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(stringRequest);

    }


}
