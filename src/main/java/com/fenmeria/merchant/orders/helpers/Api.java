/*
 * Builds a Retrofit client with a Gson converter on the merchant API base URL; each getClient call
 * creates a new one and overwrites the static field.
 */
package com.fenmeria.merchant.orders.helpers;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private static Retrofit retrofit;
    public static Retrofit getClient() {
        retrofit = new Retrofit.Builder().baseUrl("https://merchant-api.example/").addConverterFactory(GsonConverterFactory.create()).build();
        return retrofit;
    }

}
