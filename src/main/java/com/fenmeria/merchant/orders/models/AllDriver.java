/*
 * Gson model of the reply to ApiInterface.getDrivers: a Code string plus a Driver_Detail array
 * that stays null when the key is absent.
 */
package com.fenmeria.merchant.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllDriver {

    /**
     * Capitalised key, unlike the lowercase code MenuOrderHelper reads from other replies.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Driver_Detail")
    @Expose
    private List<DriverDetail> driverDetail = null;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DriverDetail> getDriverDetail() {
        return driverDetail;
    }

    public void setDriverDetail(List<DriverDetail> driverDetail) {
        this.driverDetail = driverDetail;
    }

}
