/*
 * Presenter for a menu's item list. It asks MenuItemHelper, which calls back into this same
 * object, to load items or change an item's status. It keeps the loaded items in one list that the
 * view reads through getMenuItems, and passes results or failure messages on to the view.
 */
package com.fenmeria.merchant.menu.presenters;

import android.content.Context;

import com.fenmeria.merchant.menu.helpers.MenuItemHelper;
import com.fenmeria.merchant.menu.interfaces.IMenuItemsListPresenter;
import com.fenmeria.merchant.menu.interfaces.IMenuListView;
import com.fenmeria.merchant.menu.models.MenuItem;

import java.util.ArrayList;

public class MenuItemsListPresenter implements IMenuItemsListPresenter, IMenuItemsListPresenter.ICallback {
    Context context;
    IMenuListView view;
    MenuItemHelper helper;
    /**
     * Same list instance for the presenter's lifetime; callbacks replace its contents rather than
     * the reference, so a reference handed out by getMenuItems stays current.
     */
    ArrayList<MenuItem> menuItems;

    public MenuItemsListPresenter(Context context, IMenuListView view) {
        this.context = context;
        this.view = view;
        menuItems = new ArrayList<MenuItem>();
        helper = new MenuItemHelper(context, this);
    }

    @Override
    public ArrayList<MenuItem> getMenuItems() {
        return menuItems;
    }

    @Override
    public void loadMenuItems(String menuId) {
        helper.loadMenuItem(menuId);
    }

    @Override
    public void changeMenuItemStatus(int position, boolean status) {
        // position indexes menuItems; an out-of-range position throws from ArrayList.get.
        helper.changeStatus(menuItems.get(position), status);
    }

    @Override
    public void onMenuItemsLoaded(ArrayList<MenuItem> items) {
        menuItems.clear();
        menuItems.addAll(items);
        view.refreshList();
    }

    @Override
    public void onMenuItemStatusChanged(String message) {
        view.showMessage(message);
    }

    @Override
    public void onMenuItemsLoadFailed(String message) {
        view.showMessage(message);
    }
}
