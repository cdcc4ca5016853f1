package com.fenmeria.merchant.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A named group of sub-items (for example "Extras") under one order item.
 */
public class ItemMainSub implements Serializable {
    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("subitem")
    @Expose
    private List<Subitem> subitem = null;

    public String getGroup() {
        return group;
    }

    public List<Subitem> getSubitem() {
        return subitem;
    }
}
