/*
 * Declares the presenter contract for a menu's item list. It loads items by menu id, exposes them,
 * and toggles one item's status by list position, with results reported through the callback.
 */
package com.fenmeria.merchant.menu.interfaces;

import com.fenmeria.merchant.menu.models.MenuItem;

import java.util.ArrayList;

public interface IMenuItemsListPresenter {

    void loadMenuItems(String menuId);
    void changeMenuItemStatus(int position, boolean checked);
    ArrayList<MenuItem> getMenuItems();

    interface ICallback {
        void onMenuItemsLoaded(ArrayList<MenuItem> menuItems);
        void onMenuItemsLoadFailed(String message);
        void onMenuItemStatusChanged(String message);



    }
}
