/*
 * Retrofit declaration of a GET on getDriversByLocation.php, relative to the client's base URL,
 * with user, location and order ids as query parameters and an AllDriver reply.
 */
package com.fenmeria.merchant.orders.interfaces;

import com.fenmeria.merchant.orders.models.AllDriver;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("MarchantAPILatest/getDriversByLocation.php")
    Call<AllDriver> getDrivers(@Query("user_id") String id,
                               @Query("location_id") String location_id,
                               @Query("order_id") String order_id);
}
