package com.fenmeria.merchant.model.location_orders;

/**
 * The order's "user_information" object. No screen reads its
 * fields, so none are mapped; Gson skips the JSON keys it does not know.
 */
public class User_information {
}
