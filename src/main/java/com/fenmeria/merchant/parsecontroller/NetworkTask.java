/*
 * Runs one HTTP request to the merchant web service off the main thread and reports the outcome to
 * a listener. onPreExecute picks the URL, shows a loading dialog that cannot be cancelled, and
 * checks connectivity. doInBackground chooses GET or POST from the request map. onPostExecute
 * hands the body to checkResponse, which sends it to onTaskFailed or onTaskCompleted.
 * setAsyncTaskCompleteListener and setShowLoading must be called before execute, because
 * onPreExecute already reads both.
 */
package com.fenmeria.merchant.parsecontroller;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.utilities.NetworkCall;
import com.fenmeria.merchant.utilities.Utils;

import java.util.Map;

public class NetworkTask extends AsyncTask<Void, Void, String> {
    /**
     * Until setAsyncTaskCompleteListener is called, callbacks go to the companion's DEFAULT
     * listener.
     */
    private AsyncTaskCompleteListener listener = AsyncTaskCompleteListener.Companion.getDEFAULT();
    private Map<String, String> map;
    private Dialog pDialog;
    private Context activity;
    private boolean isShowLoading = true;
    public String url = "https://www.merchant-api.example/webapiMerchant/MerchantAppWebService.php";

    public NetworkTask(Context activity, Map<String, String> map) {
        this.map = map;
        this.activity = activity;


    }

    @Override

    protected void onPreExecute() {

        super.onPreExecute();

        // A "url" entry overrides the default endpoint, and it is not removed from the map that is
        // later passed to the POST call.
        if (map.containsKey("url")) {
            url = map.get("url");
        }

        try {
            if (isShowLoading) {

                // The dialog is built and shown at most once per task, because pDialog is only
                // filled in here.
                if (pDialog == null) {
                    pDialog = new Dialog(activity);
                    pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    pDialog.setCancelable(false);
                    pDialog.setContentView(R.layout.customdialog);
                    pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    pDialog.show();
                }

            }
        } catch (Exception e) {
            Log.e("api - test", e.getLocalizedMessage());

        }
        // Without a network the failure callback fires here and the task is cancelled, so
        // doInBackground and onPostExecute do not run; the dialog is dismissed here instead.
        if (Utils.isNetworkAvailable(activity)) {
            Utils.threadPolicy();
        } else {
            listener.onTaskFailed(activity.getResources().getString(R.string.internet));
            if (pDialog != null) {
                pDialog.dismiss();
            }
            cancel(true);
        }

    }

    @Override
    protected String doInBackground(Void... params) {

        if (map.containsKey("request_type")) {

            // Only "get" in any letter case selects GET, and the map is then not sent. Any other
            // value, or no "request_type" entry at all, posts the whole map.
            if (map.get("request_type").equalsIgnoreCase("get")) {
                NetworkCall networkCall = new NetworkCall();
                return networkCall.performGetCall(url);
            } else {
                NetworkCall networkCall = new NetworkCall();
                return networkCall.performPostCall(url, map);
            }
        }

        NetworkCall networkCall = new NetworkCall();
        return networkCall.performPostCall(url, map);

    }

    @Override
    protected void onPostExecute(String result) {

        checkResponse(result);

        super.onPostExecute(result);

    }

    /**
     * Null, whitespace-only and the literal text "null" in any case all count as failure. For
     * example, " NULL " trims to "NULL" and fails. On success the dialog is passed to the listener
     * without being dismissed, so the listener has to close it.
     */
    public void checkResponse(String response) {
        if (response == null || TextUtils.isEmpty(response.trim()) || response.trim().equalsIgnoreCase("null")) {

            listener.onTaskFailed(activity.getResources().getString(R.string.tryagain));
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }

        } else {
            listener.onTaskCompleted(response, pDialog);

        }
    }

    /**
     * Passing false before execute skips creating the dialog, and pDialog then stays null for the
     * dismiss checks.
     */
    public void setShowLoading(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    public void setAsyncTaskCompleteListener(AsyncTaskCompleteListener asyncTaskCompleteListener) {
        this.listener = asyncTaskCompleteListener; // get callback
    }

}
