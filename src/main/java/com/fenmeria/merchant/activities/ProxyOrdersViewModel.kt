/*
 * Fetches a location's proxy entries over Retrofit and exposes them as a list that Compose
 * observes. Building it with a non-null location ID starts the request in viewModelScope. A
 * successful response replaces the list contents with the body's data.
 */
package com.fenmeria.merchant.activities

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ProxyOrdersViewModel(locationId: String?) : ViewModel() {

    val proxies = mutableStateListOf<ProxyOrderModel>()

    init {
        locationId?.let {
            getAllProxyOrdersData(locationId)
        }
    }
    /**
     * A fresh Retrofit with a Gson converter is built for every fetch; Gson maps the JSON into
     * ResponseBody.
     */
    private fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun getAllProxyOrdersData(locationId: String) {
        viewModelScope.launch {
            val retrofit = getRetrofit()
            val api: RetrofitAPI = retrofit.create(RetrofitAPI::class.java)
            val call: Call<ResponseBody>? = api.getProxyOrders(locationId)

            // The blocking call runs on the IO dispatcher, and the list is filled back on the main
            // thread; a call that gets no answer gives null.
            val response: Response<ResponseBody>? = withContext(Dispatchers.IO) { runCatching { call?.execute() }.getOrNull() }
            if (response != null && response.isSuccessful) {
                val proxyOrders = response.body()?.data
                // The list is cleared on any successful response, so a body with null data leaves
                // it empty; failed or absent responses keep the old contents.
                proxies.clear()
                if (proxyOrders != null){
                    Log.e("proxies", proxyOrders.toString())
                    proxies.addAll(proxyOrders)
                }
            }
        }
    }
}
