package com.fenmeria.merchant;

import android.content.pm.PackageManager;

import com.android.volley.Request;

/**
 * Reached from the login and forgot-password code for the app's version and the Volley queue,
 * which it shares with App.
 */
public class AppController {
    private static final String TAG = AppController.class.getSimpleName();
    private static AppController instance;

    public static synchronized AppController getInstance() {
        if (instance == null) {
            instance = new AppController();
        }
        return instance;
    }

    /**
     * The manifest's versionName, or "" if it cannot be read.
     */
    public String getAppVersion() {
        App app = App.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public <T> void addToRequestQueue(Request<T> request) {
        App.getInstance().addToRequestQueue(request, TAG);
    }
}
