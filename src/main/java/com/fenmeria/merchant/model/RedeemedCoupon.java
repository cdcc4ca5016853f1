/*
 * Pairs a nested Coupon_Info with a balance, a used count and a code, all kept as Strings behind
 * plain accessors.
 */
package com.fenmeria.merchant.model;

public class RedeemedCoupon {


    /**
     * The field has the same name as its type. Inside this class, a bare Coupon_Info in an
     * expression means this field, which is why the setter assigns it without this.
     */
    private Coupon_Info Coupon_Info;

    private String user_balance;

    private String total_coupon_used;

    private String Code;

    public Coupon_Info getCoupon_Info() {
        return Coupon_Info;
    }

    public void setCoupon_Info(Coupon_Info coupon_Info) {
        Coupon_Info = coupon_Info;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    public String getTotal_coupon_used() {
        return total_coupon_used;
    }

    public void setTotal_coupon_used(String total_coupon_used) {
        this.total_coupon_used = total_coupon_used;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * Concatenates the nested coupon's own toString, so one call prints both objects; an unset
     * coupon prints as null.
     */
    @Override
    public String toString() {
        return "ClassPojo [Coupon_Info = " + Coupon_Info + ", user_balance = " + user_balance + ", total_coupon_used = " + total_coupon_used + ", Code = " + Code + "]";
    }
}
