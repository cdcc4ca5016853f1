/*
 * Holds one order record: mostly String fields plus a Location_clicked, a User_information and an
 * ArrayList of Items, each with a getter and a setter. No value is parsed, checked or derived;
 * totals, fees, tax and tip are stored separately as text, and the caller combines them. toString
 * prints every field except dateFilterIndicator.
 */
package com.fenmeria.merchant.model.location_orders;

import java.util.ArrayList;

/**
 * Like Coupon, it uses bare underscored field names and no annotations, so a mapper that matches
 * by name binds these exact names.
 */
public class Menu_orders {

    /**
     * Nested objects are held by reference; the getters return the same instance, so edits made
     * through them change this order.
     */
    private Location_clicked location_clicked;
    private String room_number;
    private User_information user_information;
    private String delivery_time;
    /**
     * Stored, not computed from sub_total, tax, service_fee and tip_amount, and the class never
     * checks that they agree. A caller summing them must parse each one, e.g. new
     * BigDecimal("10.00").add(new BigDecimal("1.50")) gives 11.50.
     */
    private String total_amount;
    private String status;
    private String bill_to_room;
    private String sub_total;
    private String qr_code;
    /**
     * Kept as a string so leading zeros survive: "0042" stays "0042", while Integer.parseInt would
     * give 42.
     */
    private String cc_last_4_digit;
    private String date_ordered;
    /**
     * payment_status and status are separate strings; setting one never updates the other.
     */
    private String payment_status;
    private String id;
    private String date_delivered;
    private String service_fee;
    private String tax;
    /**
     * Starts as null, and iterating it then throws NullPointerException, a separate case from an
     * empty list.
     */
    private ArrayList<Items> items;
    private String cc_expiry;
    private String buyer_note;
    private String delivery_date;
    private String payment_id;
    private String payment_method;
    private String note;
    private String tip_amount;
    /**
     * Unlike the other fields it is camelCase and absent from toString; nothing in this class
     * touches it beyond its own accessors.
     */
    private String dateFilterIndicator;

    /**
     * Each accessor below reads or writes one field with no conversion or validation, so null and
     * empty strings pass through unchanged.
     */
    public String getDateFilterIndicator() {
        return dateFilterIndicator;
    }

    public void setDateFilterIndicator(String dateFilterIndicator) {
        this.dateFilterIndicator = dateFilterIndicator;
    }

    public String getRoom_number() {
        return room_number;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBill_to_room() {
        return bill_to_room;
    }

    public void setBill_to_room(String bill_to_room) {
        this.bill_to_room = bill_to_room;
    }

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    public Location_clicked getLocation_clicked() {
        return location_clicked;
    }

    public void setLocation_clicked(Location_clicked location_clicked) {
        this.location_clicked = location_clicked;
    }

    public String getCc_last_4_digit() {
        return cc_last_4_digit;
    }

    public void setCc_last_4_digit(String cc_last_4_digit) {
        this.cc_last_4_digit = cc_last_4_digit;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public User_information getUser_information() {
        return user_information;
    }

    public void setUser_information(User_information user_information) {
        this.user_information = user_information;
    }

    public String getDate_ordered() {
        return date_ordered;
    }

    public void setDate_ordered(String date_ordered) {
        this.date_ordered = date_ordered;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate_delivered() {
        return date_delivered;
    }

    public void setDate_delivered(String date_delivered) {
        this.date_delivered = date_delivered;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this order.
     */
    public ArrayList<Items> getItems() {
        return items;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * show up here.
     */
    public void setItems(ArrayList<Items> items) {
        this.items = items;
    }

    public String getCc_expiry() {
        return cc_expiry;
    }

    public void setCc_expiry(String cc_expiry) {
        this.cc_expiry = cc_expiry;
    }

    public String getBuyer_note() {
        return buyer_note;
    }

    public void setBuyer_note(String buyer_note) {
        this.buyer_note = buyer_note;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTip_amount() {
        return tip_amount;
    }

    public void setTip_amount(String tip_amount) {
        this.tip_amount = tip_amount;
    }

    /**
     * Concatenation prints null fields as "null". The nested objects and the items list print
     * through their own toString, and ArrayList renders its elements in brackets, separated by
     * commas.
     */
    @Override
    public String toString() {
        return "ClassPojo [room_number = " + room_number + ", delivery_time = " + delivery_time + ", total_amount = " + total_amount + ", status = " + status + ", bill_to_room = " + bill_to_room + ", sub_total = " + sub_total + ", location_clicked = " + location_clicked + ", cc_last_4_digit = " + cc_last_4_digit + ", qr_code = " + qr_code + ", user_information = " + user_information + ", date_ordered = " + date_ordered + ", payment_status = " + payment_status + ", id = " + id + ", date_delivered = " + date_delivered + ", service_fee = " + service_fee + ", tax = " + tax + ", items = " + items + ", cc_expiry = " + cc_expiry + ", buyer_note = " + buyer_note + ", delivery_date = " + delivery_date + ", payment_id = " + payment_id + ", payment_method = " + payment_method + ", note = " + note + ", tip_amount = " + tip_amount + "]";
    }
}
