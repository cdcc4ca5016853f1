package com.fenmeria.merchant.model.coupon_redemption;

import java.util.ArrayList;

public class Compaign {

    /**
     * The campaign's id; the coupons' own "campaign" field holds the same value.
     */
    private String compaign;
    private String name;
    private ArrayList<Coupon> coupons;

    public String getCompaign() {
        return compaign;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Coupon> getCoupons() {
        return coupons;
    }
}
