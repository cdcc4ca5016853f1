/*
 * A vehicle entry with an id, a name, a normal and a selected image, and an older-year value, all
 * kept as strings. It only has setters, so nothing in this class reads the values back.
 */
package com.fenmeria.merchant.model;

/**
 * A vehicle from the vehicle list LocalFile keeps.
 */
public class Vehicle {

    private String id;
    private String vehicleName;
    private String vehicleImg;
    private String vehicleSelImg;
    private String vehicleOlderYear;

    public void setId(String id) {
        this.id = id;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleImg(String vehicleImg) {
        this.vehicleImg = vehicleImg;
    }

    public void setVehicleSelImg(String vehicleSelImg) {
        this.vehicleSelImg = vehicleSelImg;
    }

    public void setVehicleOlderYear(String vehicleOlderYear) {
        this.vehicleOlderYear = vehicleOlderYear;
    }
}
