/*
 * Wraps the server reply: a code string and the proxy entries.
 */
package com.fenmeria.merchant.activities

data class ResponseBody (
    var Code: String,
    var data: List<ProxyOrderModel>
)
