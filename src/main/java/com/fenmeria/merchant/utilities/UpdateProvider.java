package com.fenmeria.merchant.utilities;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;

/**
 * Brings the security provider up to date through Google Play services before the screens make
 * their HTTPS calls.
 */
public class UpdateProvider {

    public static void updateAndroidSecurityProvider(Context context, Activity callingActivity) {
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException e) {
            // Play services is missing, out of date or disabled: builds its error dialog for the screen
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), callingActivity, 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }
}
