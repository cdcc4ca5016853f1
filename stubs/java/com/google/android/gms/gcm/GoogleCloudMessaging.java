/*
 * Stand-in for Google Cloud Messaging (play-services-gcm), which is not served here. Google's
 * messaging service cannot be reached from this app, so register answers as GCM does then: it
 * throws an IOException saying the service is not available.
 */
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;

public class GoogleCloudMessaging {
    private static GoogleCloudMessaging instance;

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    public String register(String senderId) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
