package com.fenmeria.merchant.utilities;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton for the screens' form POSTs. getInstance(Context) sets it up once; the screens then use
 * getInstance(). Each answer reaches the listener on the main thread: the body, or "" on any error.
 */
public class NetworkManager {
    private static NetworkManager instance;
    private final RequestQueue requestQueue;

    private NetworkManager(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized NetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkManager(context);
        }
        return instance;
    }

    /**
     * Null until getInstance(Context) has run.
     */
    public static synchronized NetworkManager getInstance() {
        return instance;
    }

    /**
     * Posts params form-encoded to url. A null value is sent as an empty field.
     */
    public void somePostRequestReturningString(Map<String, String> params, String url, final Response.Listener<String> listener) {
        StringRequest request = new StringRequest(Request.Method.POST, url, listener,
                error -> listener.onResponse("")) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> form = new HashMap<>();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    form.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
                return form;
            }
        };
        // Answers depend on the posted fields, which a cache entry keyed by the URL ignores
        request.setShouldCache(false);
        requestQueue.add(request);
    }
}
