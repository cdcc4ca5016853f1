/*
 * Holds the tracking record of one order as Gson maps it to and from JSON, with each field bound
 * to a snake_case key by @SerializedName. Every value is kept as a raw String, including the stage
 * flags, their times, the drop coordinate and the payment fields. Nothing here parses, checks or
 * orders them. Each stage is a pair of fields, a flag and its time, so callers must read the pair
 * together and compare the flag text themselves.
 */
package com.fenmeria.merchant.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets an instance be put into a Bundle or Intent extra, and every field is a String,
 * so each one can be written out.
 */
public class OrderTracking implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("order_id")
    private String orderId;
    @Expose
    @SerializedName("driver_id")
    private String driverId;
    @Expose
    @SerializedName("drop_address")
    private String dropAddress;
    /**
     * Kept exactly as sent; nothing here splits it into separate parts or checks its format.
     */
    @Expose
    @SerializedName("drop_coordinate")
    private String dropCoordinate;
    /**
     * The stage flags below are Strings, not booleans, so a test must compare text. A flag and its
     * time are set separately and can disagree.
     */
    @Expose
    @SerializedName("confirmed")
    private String confirmed;
    @Expose
    @SerializedName("confirm_time")
    private String confirmTime;
    @Expose
    @SerializedName("prepare")
    private String prepare;
    @Expose
    @SerializedName("prepare_time")
    private String prepareTime;
    @Expose
    @SerializedName("alert_customer")
    private String alertCustomer;
    @Expose
    @SerializedName("alert_time")
    private String alertTime;
    @Expose
    @SerializedName("assign")
    private String assign;
    @Expose
    @SerializedName("assign_time")
    private String assignTime;
    @Expose
    @SerializedName("on_way")
    private String onWay;
    @Expose
    @SerializedName("onway_time")
    private String onwayTime;
    @Expose
    @SerializedName("completed")
    private String completed;
    @Expose
    @SerializedName("completed_time")
    private String completedTime;
    /**
     * Cancellation has its own flag and time, independent of the completed pair, and nothing here
     * stops both from being set.
     */
    @Expose
    @SerializedName("canceled")
    private String canceled;
    @Expose
    @SerializedName("cancel_time")
    private String cancelTime;
    @Expose
    @SerializedName("charge_id")
    private String chargeId;

    /**
     * The payment fields are separate from the stage flags, so a record can carry a payment status
     * and error text whatever stage it is in.
     */
    @Expose
    @SerializedName("payment_status")
    private String paymentStatus;

    @Expose
    @SerializedName("payment_error_message")
    private String paymentErrorMessage;



    /**
     * Accessors do no conversion or validation, so a key missing from the JSON comes back as null
     * rather than an empty string.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }

    public String getDropCoordinate() {
        return dropCoordinate;
    }

    public void setDropCoordinate(String dropCoordinate) {
        this.dropCoordinate = dropCoordinate;
    }

    public String getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getPrepare() {
        return prepare;
    }

    public void setPrepare(String prepare) {
        this.prepare = prepare;
    }

    public String getPrepareTime() {
        return prepareTime;
    }

    public void setPrepareTime(String prepareTime) {
        this.prepareTime = prepareTime;
    }

    public String getAlertCustomer() {
        return alertCustomer;
    }

    public void setAlertCustomer(String alertCustomer) {
        this.alertCustomer = alertCustomer;
    }

    public String getAlertTime() {
        return alertTime;
    }

    public void setAlertTime(String alertTime) {
        this.alertTime = alertTime;
    }

    public String getAssign() {
        return assign;
    }

    public void setAssign(String assign) {
        this.assign = assign;
    }

    public String getAssignTime() {
        return assignTime;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    public String getOnWay() {
        return onWay;
    }

    public void setOnWay(String onWay) {
        this.onWay = onWay;
    }

    public String getOnwayTime() {
        return onwayTime;
    }

    public void setOnwayTime(String onwayTime) {
        this.onwayTime = onwayTime;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public String getCanceled() {
        return canceled;
    }

    public void setCanceled(String canceled) {
        this.canceled = canceled;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentErrorMessage() {
        return paymentErrorMessage;
    }

    /**
     * Setters overwrite without checks. A null stored here makes Gson leave that key out of its
     * output unless serializeNulls is enabled.
     */
    public void setPaymentErrorMessage(String paymentErrorMessage) {
        this.paymentErrorMessage = paymentErrorMessage;
    }
}
