/*
 * Holds one location's details in ten String fields. The ten-argument constructor fills them all
 * at once; the empty constructor leaves them for the setters to fill one by one. Order counts and
 * display status are text like everything else, so callers must parse them before any arithmetic
 * or comparison.
 */
package com.fenmeria.merchant.model;

public class LocationsModel {

    private String locationId;
    private String locationName;
    private String locationAddress;
    private String locationCity;
    private String vendorCode;
    private String scheduleId;
    private String displayStatus;
    /**
     * Both order counts are Strings. For example, Integer.parseInt("3") gives 3, but a null or
     * blank value throws NumberFormatException.
     */
    private String ongoingOrders;
    private String newOrders;
    /**
     * This field has a getter but no setter, so the ten-argument constructor is the only way to
     * give it a value; an instance built empty keeps it null.
     */
    private String proxyAccessPin;

    /**
     * Leaves all ten fields null until their setters run.
     */
    public LocationsModel() {
    }


    /**
     * All ten parameters are Strings, so passing them in the wrong order still compiles but stores
     * values in the wrong fields. The order is: id, name, address, city, vendor code, schedule id,
     * display status, ongoing orders, new orders, then pin.
     */
    public LocationsModel(String locationId, String locationName, String locationAddress, String locationCity, String vendorCode, String scheduleId, String displayStatus, String ongoingOrders, String newOrders, String proxyAccessPin) {
        this.locationId = locationId;
        this.locationName = locationName;
        this.locationAddress = locationAddress;
        this.locationCity = locationCity;
        this.vendorCode = vendorCode;
        this.scheduleId = scheduleId;
        this.displayStatus = displayStatus;
        this.ongoingOrders = ongoingOrders;
        this.newOrders = newOrders;
        this.proxyAccessPin = proxyAccessPin;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getProxyAccessPin() {
        return proxyAccessPin;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getOngoingOrders() {
        return ongoingOrders;
    }

    public void setOngoingOrders(String ongoingOrders) {
        this.ongoingOrders = ongoingOrders;
    }

    public String getNewOrders() {
        return newOrders;
    }

    public void setNewOrders(String newOrders) {
        this.newOrders = newOrders;
    }

}
