/*
 * Declares the presenter contract for a location's menus. It loads them by location id, exposes
 * them as a list, and handles clicks on a row, its edit action or its location action by list
 * position.
 */
package com.fenmeria.merchant.menu.interfaces;

import com.fenmeria.merchant.menu.models.Menu;

import java.util.ArrayList;

public interface IMenuListPresenter {

    void loadMenus(String locationId);
    ArrayList<Menu> getMenus();
    void handleClickOnMenuItem(int position);
    void handleClickOnItemEdit(int position);
    void handleClickOnItemLocation(int position);

    interface ICallback {
        void onMenusLoaded(ArrayList<Menu> menus);
        void onMenusLoadFailed(String error);
    }
}
