/*
 * Sends a POST request as soon as it is constructed. The init block picks the listener, checks
 * connectivity and launches an AsyncTask that posts the map to map["url"], or to the companion url
 * when that key is absent. An optional loading dialog is shown before the call and dismissed
 * afterwards, and then checkResponce routes the body to onTaskCompleted or onTaskFailed. When
 * there is no network, onTaskFailed fires inside the constructor, so only a context that
 * implements the listener receives it.
 */
package com.fenmeria.merchant.parsecontroller

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.text.TextUtils
import android.view.Window

import com.fenmeria.merchant.R
import com.fenmeria.merchant.utilities.NetworkCall
import com.fenmeria.merchant.utilities.Utils

class ParseController(
    private val activity: Context,
    private val map: Map<String, String>,
    private var isShowLoading: Boolean
) {
    /**
     * Stays a no-op unless the context or setAsyncTaskCompleteListener supplies a receiver.
     */
    private var listener: AsyncTaskCompleteListener =
        AsyncTaskCompleteListener.DEFAULT

    init {
        if (activity is AsyncTaskCompleteListener){
            listener = activity
        }
            if (Utils.isNetworkAvailable(activity)) {
                Utils.threadPolicy()
                // An explicit "url" entry in the map overrides the default endpoint.
                if (map.containsKey("url")) {
                    AsyncHttpRequest().execute(map["url"])
                } else
                    AsyncHttpRequest().execute(url)
            } else {
                listener.onTaskFailed(activity.resources.getString(R.string.internet))
            }
    }

    fun setAsyncTaskCompleteListener(listener: AsyncTaskCompleteListener) {
        this.listener = listener
    }

    inner class AsyncHttpRequest : AsyncTask<String?, Void?, String?>() {
        var pDialog: Dialog? = null

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg uri: String?): String? {
            // Only the first argument is used as the target address.
            return NetworkCall.performPostCall(uri[0], map)
        }

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            if (isShowLoading) {
                // The dialog cannot be cancelled, so it blocks input until onPostExecute dismisses
                // it.
                pDialog = Dialog(activity)
                pDialog?.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(false)
                    setContentView(R.layout.customdialog)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: String?) {
            // The dialog is closed before dispatch, so listeners never see it still open.
            pDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
            }
            checkResponce(result)
            super.onPostExecute(result)
        }
    }

    // Blank responses and a literal "null" count as failures
    fun checkResponce(response: String?) {
        println("RR_Response:: $response")
        // Trimming drops every character up to a space, control characters included. So "", "  "
        // and " null " all count as failures, while "{}" succeeds.
        if (response != null && !TextUtils.isEmpty(response.trim { it <= ' ' }) && !response.trim { it <= ' ' }.equals("null",ignoreCase = true)) {
            listener.onTaskCompleted(response, null)
        } else {
            listener.onTaskFailed(response)
        }
    }

    companion object {
        /**
         * A mutable default endpoint, read when the map has no "url" key.
         */
        var url = "https://www.merchantapp.example/webapiMerchant/MerchantAppWebService.php"
    }
}
