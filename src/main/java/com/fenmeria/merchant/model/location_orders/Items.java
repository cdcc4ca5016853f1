package com.fenmeria.merchant.model.location_orders;

/**
 * One entry of an order's "items" array. No screen reads its
 * fields, so none are mapped; Gson skips the JSON keys it does not know.
 */
public class Items {
}
