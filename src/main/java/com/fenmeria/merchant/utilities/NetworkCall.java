/*
 * Sends HTTP requests through SecureHttpClient and hands back the response body as a string. Both
 * methods create a new client per call, return the body only for status 200, and return null for
 * any other status or any exception, which is printed instead of thrown. performPostCall is static
 * and sends a map as a URL-encoded form, while performGetCall needs an instance.
 */
package com.fenmeria.merchant.utilities;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class NetworkCall {

    /**
     * A null map sends an empty form body. Pairs follow the map's iteration order, e.g. a=1 and
     * b="x y" give the body a=1&b=x+y. Keys and values are logged as they are added.
     */
    public static String performPostCall(String requestURL, Map<String, String> postDataParams) {
        Log.d("ApiUrl", requestURL + postDataParams);

        String result = null;
        HttpPost post = new HttpPost(requestURL);
        try {
            HttpClient client = new SecureHttpClient();

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            if (postDataParams != null) {
                Iterator<String> keyIterator = postDataParams.keySet().iterator();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    String value = postDataParams.get(key);
                    System.out.println(key + "=" + value);
                    nameValuePairs.add(new BasicNameValuePair(key, postDataParams.get(key)));
                }
            }
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = client.execute(post);

            // Only 200 counts as success, so a 201 or 204 reply also ends with null.
            if (response != null && response.getStatusLine() != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                result = EntityUtils.toString(response.getEntity());
                Log.d("Response", result);
            } else {
                Log.d("Response", String.valueOf(response.getStatusLine().getStatusCode()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Unlike performPostCall this is an instance method, so callers need a NetworkCall object; it
     * sends no body and sets no headers here.
     */
    public String performGetCall(String requestURL) {
        Log.d("ApiUrl", requestURL);
        String result = null;
        HttpGet get = new HttpGet(requestURL);
        try {
            HttpClient client = new SecureHttpClient();
            HttpResponse response = client.execute(get);
            if (response != null && response.getStatusLine() != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                result = EntityUtils.toString(response.getEntity());
                Log.d("Response", result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
