package com.fenmeria.merchant;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: holds the Volley queue, the alert the plain screens show, and the flags the
 * orders screens and the order service share.
 */
public class App extends Application {

    /**
     * True while OrdersActivity is in the foreground; the order service alerts only when it is not.
     */
    public static boolean isorderActivity;
    /**
     * The orders screen's ringer switch: true rings for new orders, false is muted.
     */
    public static boolean isorderListActivity = true;
    /**
     * Whether the orders screen may toast a grown schedule count.
     */
    public static boolean showScheduleToast;
    /**
     * Id of the order whose status the orders list last changed.
     */
    public static String orderID;

    private static App instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Adapters on screens that are not a BaseActivity display images too
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static App getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        request.setTag(tag);
        requestQueue.add(request);
    }

    public void showAlert(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", null)
                .show();
    }
}
