package com.fenmeria.merchant.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One line of an order. Quantity and unit price come as numeric strings and are parsed by the
 * receipt and detail code. The sub-item groups stay null when the key is absent.
 */
public class OrderItem implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("unit_price")
    @Expose
    private String unitPrice;
    @SerializedName("subitems")
    @Expose
    private List<ItemMainSub> subitems = null;

    public String getName() {
        return name;
    }

    public String getQty() {
        return qty;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public List<ItemMainSub> getSubitems() {
        return subitems;
    }
}
