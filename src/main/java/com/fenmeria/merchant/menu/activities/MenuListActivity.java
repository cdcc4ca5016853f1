/*
 * Lists the menus of the location whose id was saved in a private preferences file, and passes row
 * taps, edit clicks and location clicks to a presenter by position. The presenter is made before
 * setupList so the adapter can wrap presenter.getMenus(). Loading starts only after the list is in
 * place, and results come back through refreshList and showMessage.
 */
package com.fenmeria.merchant.menu.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.ToolbarActivity;
import com.fenmeria.merchant.components.RecyclerWithEmptyView;
import com.fenmeria.merchant.menu.adapters.MenusAdapter;
import com.fenmeria.merchant.menu.interfaces.IMenuListPresenter;
import com.fenmeria.merchant.menu.interfaces.IMenuListView;
import com.fenmeria.merchant.menu.presenters.MenuListPresenter;

public class MenuListActivity extends ToolbarActivity
        implements IMenuListView, MenusAdapter.OnClickMenuItemListener{

    public static Intent getIntent(Context context){
        return new Intent(context, MenuListActivity.class);
    }

    private IMenuListPresenter presenter;
    private MenusAdapter adapter;
    /**
     * Name of the shared preferences file that init reads the saved location id from.
     */
    String PREFS_SAVE_DATA = "locationSaveData";
    String locationId ="";
    @Override
    protected int getLayout() {
        return R.layout.activity_menu_list;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setToolbarTitle("Menus");
        // When no locationId has been saved, the empty string is passed on to loadMenus.
        SharedPreferences pre =getSharedPreferences(PREFS_SAVE_DATA, MODE_PRIVATE);
        presenter = new MenuListPresenter(this, this);
        locationId = pre.getString("locationId", "");
        setupList();
        presenter.loadMenus(locationId);
    }

    protected void setupList() {
        RecyclerWithEmptyView list = (RecyclerWithEmptyView) findViewById(R.id.menu_list);
        list.setHasFixedSize(false);
        list.setEmptyView((TextView) findViewById(R.id.list_empty));
        adapter = new MenusAdapter(this, presenter.getMenus(), this);
        list.setAdapter(adapter);
    }

    @Override
    public void onClickMenuItem(int position) {
        presenter.handleClickOnMenuItem(position);
    }

    @Override
    public void onClickItemEdit(final int position) {
        presenter.handleClickOnItemEdit(position);
    }

    @Override
    public void onClickItemLocation(final int position) {
        presenter.handleClickOnItemLocation(position);
    }

    /**
     * Only redraws the rows; the menu data lives in the list the presenter handed to the adapter.
     */
    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        super.showToast(message);
    }
}
