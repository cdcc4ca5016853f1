package com.fenmeria.merchant.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The coupon applied to an order, read from the order's "coupon_data" object. An order without a
 * coupon sends {}, so a null discount means no coupon; coupon_value is the amount taken off.
 */
public class CouponData implements Serializable {
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("coupon_value")
    @Expose
    private String couponValue;

    public String getDiscount() {
        return discount;
    }

    public String getCouponValue() {
        return couponValue;
    }
}
