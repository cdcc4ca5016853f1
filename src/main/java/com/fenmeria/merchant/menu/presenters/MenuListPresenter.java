/*
 * Presenter for the list of menus at a location. It loads menus for the stored user and a location
 * id through MenuHelper, which reports back through this object's callbacks, and keeps them in a
 * list the view reads. Row clicks become activity launches, for either a menu's items or its
 * location screen.
 */
package com.fenmeria.merchant.menu.presenters;

import android.content.Context;
import android.content.Intent;

import com.fenmeria.merchant.menu.activities.MenuItemListActivity;
import com.fenmeria.merchant.menu.activities.MenuLocationActivity;
import com.fenmeria.merchant.menu.helpers.MenuHelper;
import com.fenmeria.merchant.menu.interfaces.IMenuListPresenter;
import com.fenmeria.merchant.menu.interfaces.IMenuListView;
import com.fenmeria.merchant.menu.models.Menu;
import com.fenmeria.merchant.utilities.SharedPrefUtility;

import java.util.ArrayList;

public class MenuListPresenter implements IMenuListPresenter, IMenuListPresenter.ICallback {
    Context context;
    IMenuListView view;

    /**
     * Filled only by onMenusLoaded; clear-then-addAll keeps this instance, so anything holding the
     * result of getMenus sees new data after refreshList.
     */
    ArrayList<Menu> menus;

    MenuHelper helper;

    public MenuListPresenter(Context context, IMenuListView view) {
        this.context = context;
        this.view = view;
        this.menus = new ArrayList<Menu>();
        helper = new MenuHelper(context, this);
    }

    @Override
    public ArrayList<Menu> getMenus() {
        return menus;
    }

    @Override
    public void loadMenus(String locationId) {
        // The user id is read from shared preferences on each call, so it reflects whichever user
        // is stored at that moment.
        String userId = SharedPrefUtility.getInstance().getUserId(context);
        helper.loadMenus(userId, locationId);
    }

    @Override
    public void onMenusLoaded(ArrayList<Menu> items) {
        menus.clear();
        menus.addAll(items);
        view.refreshList();
    }

    @Override
    public void onMenusLoadFailed(String message) {
        view.showMessage(message);
    }


    @Override
    public void handleClickOnMenuItem(int position) {
        Intent intent = new Intent(context, MenuItemListActivity.class);
        // Extras are keyed "menuId" and "menuName"; the launched activity must read the same keys.
        intent.putExtra("menuId", menus.get(position).getId());
        intent.putExtra("menuName", menus.get(position).getName());
        context.startActivity(intent);
    }

    @Override
    public void handleClickOnItemLocation(int position) {
        context.startActivity(MenuLocationActivity.getRunnableIntent(context, menus.get(position)));
    }

    @Override
    public void handleClickOnItemEdit(int position) {

    }
}
