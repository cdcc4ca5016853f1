package com.fenmeria.merchant.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The location an order was placed at, read from the order's "location_clicked" object. The two
 * field names are the location's own labels for the food bank id and the family-member count; the
 * screens call equals on them, so the server must send them, empty when unused.
 */
public class OrderLocation implements Serializable {
    @SerializedName("location_id")
    @Expose
    private String locationId;
    @SerializedName("food_bank_field_name")
    @Expose
    private String food_bank_field_name;
    @SerializedName("family_members_Field")
    @Expose
    private String family_members_Field;

    public String getLocationId() {
        return locationId;
    }

    public String getFood_bank_field_name() {
        return food_bank_field_name;
    }

    public String getFamily_members_Field() {
        return family_members_Field;
    }
}
