package com.fenmeria.merchant.utilities;

import android.content.Context;

/**
 * Network check used before the polling requests.
 */
public class CheckInternet {

    public static boolean isNetworkAvailable(Context context) {
        return Utils.isNetworkAvailable(context);
    }
}
