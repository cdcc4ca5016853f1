/*
 * Shows the items of one menu in a list with an empty-state view and divider lines, and hands
 * loading and status changes to a presenter. init creates the presenter before building the list,
 * because the adapter is made over the list the presenter returns from getMenuItems. The presenter
 * then calls refreshList or showMessage back on this activity.
 */
package com.fenmeria.merchant.menu.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.ButterKnife;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.ToolbarActivity;
import com.fenmeria.merchant.components.RecyclerWithEmptyView;
import com.fenmeria.merchant.menu.adapters.MenuItemsAdapter;
import com.fenmeria.merchant.menu.interfaces.IMenuItemsListPresenter;
import com.fenmeria.merchant.menu.interfaces.IMenuListView;
import com.fenmeria.merchant.menu.presenters.MenuItemsListPresenter;

public class MenuItemListActivity extends ToolbarActivity
        implements IMenuListView, MenuItemsAdapter.IMenuItemClickListener
{
    private MenuItemsAdapter adapter;

    private IMenuItemsListPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_menu_item_list;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        presenter = new MenuItemsListPresenter(this, this);
        setupList();
        setToolbarTitle(getResources().getString(R.string.menu_item_activity_title));
        // Items load only when the launching intent has extras. Bundle.getLong gives 0 when there
        // is no menuId key, so such an intent asks for menu "0".
        if(getIntent().getExtras() != null) {
            String menuId = String.valueOf(getIntent().getExtras().getLong("menuId"));
            presenter.loadMenuItems(menuId);
        }
    }

    protected void setupList() {
        RecyclerWithEmptyView list = (RecyclerWithEmptyView) findViewById(R.id.menu_list);
        list.setHasFixedSize(false);
        list.setEmptyView((TextView) findViewById(R.id.list_empty));
        list.addItemDecoration(new DividerItemDecoration(list.getContext(), DividerItemDecoration.VERTICAL));
        adapter = new MenuItemsAdapter(this, presenter.getMenuItems(), this);
        list.setAdapter(adapter);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        super.showToast(message);
    }

    /**
     * Passes a row's status toggle to the presenter, keyed by the row's adapter position.
     */
    @Override
    public void onStatusChanged(int pos, boolean status) {
        presenter.changeMenuItemStatus(pos, status);
    }
}
