/*
 * Holds one proxy entry as parsed from the server's list.
 */
package com.fenmeria.merchant.activities

data class ProxyOrderModel(
    var first_name: String,
    var last_name: String,
    var id: String,
    var user_id: String,
    var location_id: String,
)
