/*
 * A Gson model of the customer behind an order. Each field is filled from the JSON key named in
 * its SerializedName. The getters expose the fields read-only, since there are no setters. Every
 * value, id included, is a String, and a missing key leaves its field null.
 */
package com.fenmeria.merchant.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The customer who placed an order, read from the order's "user_information" object.
 */
public class OrderUser implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }
}
