/*
 * Gson model of the card nested under credit_card in a MenuOrder, holding only an id, a card type
 * and the last four digits, all as strings.
 */
package com.fenmeria.merchant.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Must stay Serializable, since serializing a MenuOrder also serializes its non-null card.
 */
public class CreditCard implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("creditcardtype")
    @Expose
    private String creditcardtype;
    @SerializedName("last4")
    @Expose
    private String last4;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreditcardtype() {
        return creditcardtype;
    }

    public void setCreditcardtype(String creditcardtype) {
        this.creditcardtype = creditcardtype;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

}
