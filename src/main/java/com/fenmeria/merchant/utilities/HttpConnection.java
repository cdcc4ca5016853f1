/*
 * Fetches a URL with HttpURLConnection and returns the response body as a single string. The
 * stream is closed and the connection disconnected in the finally block, both on success and on
 * failure.
 */
package com.fenmeria.merchant.utilities;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnection {

    /**
     * Any failure, including an HTTP error status where getInputStream throws, is logged and
     * thrown on, so callers can tell it apart from an empty body.
     */
    public String readUrl(String mapsApiDirectionsUrl) throws IOException {
        String data = "";
        InputStream istream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(mapsApiDirectionsUrl);

            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.connect();

            istream = urlConnection.getInputStream();

            // No charset is given, so the reader uses the platform default.
            BufferedReader br = new BufferedReader(new InputStreamReader(istream));

            StringBuffer sb = new StringBuffer();

            String line = "";
            // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            data = sb.toString();

            br.close();

        } catch (Exception e) {
            Log.d("Exception reading url", e.toString());
            throw e;
        } finally {
            if (istream != null) {
                istream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }
}
