/*
 * Obtains a push-messaging registration id on an AsyncTask background thread and keeps it on this
 * instance for later reads. registerInBackground gets the GoogleCloudMessaging instance for the
 * stored Activity, registers with SENDER_ID and stores the result through setGCMID. getGCMID
 * returns null until that background work has finished, and it stays null if registration throws
 * IOException.
 */
package com.fenmeria.merchant.parsecontroller;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class GoogleRegistration {
    GoogleCloudMessaging gcm;
    private String SENDER_ID = "YOUR_GCM_SENDER_ID";
    Activity activity;
    String regId = null;

    public GoogleRegistration(Activity activity) {
        this.activity = activity;
    }

    public void registerInBackground() {
        System.out.println("");
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected String doInBackground(Void... params) {
                String msg = "You will not get updates and latest deals.";
                try {

                    // The messaging instance is created on the first call and reused by later
                    // registerInBackground calls on the same object.
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(activity);
                    }
                    // register blocks on the network, which is why it runs in doInBackground and
                    // not on the calling thread.
                    regId = gcm.register(SENDER_ID);
                    setGCMID(regId);
                    msg = "You will now get updates and latest deals.";

                } catch (IOException ex) {
                    msg = "You will not get updates and latest deals.";
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String result) {

            }
        }.execute(null,null,null);

    }

    private void setGCMID(String regId) {
        this.regId=regId;
    }

    public String getGCMID(){
        return  regId;
    }

}
