/*
 * Wraps a list of Compaign objects behind a getter and a setter; the getter hands back the same
 * list, so changes a caller makes to it show here.
 */
package com.fenmeria.merchant.model.coupon_redemption;

import java.util.ArrayList;

public class CouponRedemption {

    private ArrayList<Compaign> compaigns;

    public ArrayList<Compaign> getCompaigns() {
        return compaigns;
    }

    public void setCompaigns(ArrayList<Compaign> compaigns) {
        this.compaigns = compaigns;
    }

    @Override
    public String toString() {
        return "ClassPojo [compaigns = " + compaigns + "]";
    }
}
