/*
 * Declares one GET request listing proxies, sending the location ID as location_id.
 */
package com.fenmeria.merchant.activities

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitAPI {
    @GET("MarchantAPILatest/getAllProxiesOfLocations.php")
    fun getProxyOrders(@Query("location_id") locationId: String): Call<ResponseBody>
}
