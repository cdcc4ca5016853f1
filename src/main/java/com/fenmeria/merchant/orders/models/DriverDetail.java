package com.fenmeria.merchant.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A driver as the server sends it under "Driver_Detail": one object on an order and on a status
 * change, a list in AllDriver. An order without a driver comes as {}, which leaves every field null.
 */
public class DriverDetail implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("vehicle_number")
    @Expose
    private String vehicleNumber;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("road_status")
    @Expose
    private String road_status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRoad_status() {
        return road_status;
    }

    public void setRoad_status(String road_status) {
        this.road_status = road_status;
    }
}
