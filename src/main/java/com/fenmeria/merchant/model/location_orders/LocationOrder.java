package com.fenmeria.merchant.model.location_orders;

import java.util.ArrayList;

/**
 * The room service orders reply; its "menu_orders" array holds the orders.
 */
public class LocationOrder {

    private ArrayList<Menu_orders> menu_orders;

    public ArrayList<Menu_orders> getMenu_orders() {
        return menu_orders;
    }

    @Override
    public String toString() {
        return "ClassPojo [menu_orders = " + menu_orders + "]";
    }
}
