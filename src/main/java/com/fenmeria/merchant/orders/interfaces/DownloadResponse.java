/*
 * Listener for a request whose success yields a JSON object or array, with the request url and id;
 * errors carry only the url.
 */
package com.fenmeria.merchant.orders.interfaces;

import org.json.JSONArray;
import org.json.JSONObject;

public interface DownloadResponse {
    public void successResponse(JSONObject jsonObject,String url, String requestId);

    public void successResponse(JSONArray response,String url, String requestId);
    public void errorResponse(String url);
}
