/*
 * Shows a list of menu items in a RecyclerView, one row per item with its name, description and an
 * on/off switch. Rows are bound by position from the list passed to the constructor, which the
 * adapter keeps as given and does not copy. Tapping a row's switch reports the intended new status
 * to the listener and then flips the status stored on that same item, so the list stays in step
 * with the switch.
 */
package com.fenmeria.merchant.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.menu.models.MenuItem;

import java.util.ArrayList;

public class MenuItemsAdapter extends RecyclerView.Adapter<MenuItemsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MenuItem> menuItems;
    private IMenuItemClickListener listener;

    public MenuItemsAdapter(Context context, ArrayList<MenuItem> menuItems, IMenuItemClickListener listener) {
        this.context = context;
        this.menuItems = menuItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MenuItem menuItem = menuItems.get(position);

        holder.title.setText(menuItem.getName());
        holder.quantity.setText(menuItem.getDescription());
        // Only a status of exactly 1 shows the switch on; 0 or any other value shows it off.
        holder.menuSwitch.setChecked(menuItem.getStatus() == 1);

        holder.menuSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Report the new status, then toggle the local copy
                listener.onStatusChanged(position, menuItem.getStatus() != 1);
                // Maps 1 to 0 and every other value to 1, so the next tap reports the opposite of
                // this one. For example, a status of 0 reports true here and is then stored as 1.
                menuItem.setStatus((long) (menuItem.getStatus() == 1 ? 0 : 1));
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        TextView quantity;

        Switch menuSwitch;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menuItem_title);
            quantity = itemView.findViewById(R.id.menuItem_quantity);
            menuSwitch = itemView.findViewById(R.id.menuItem_switch);

            // Binding runs after the fields above are assigned by findViewById.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface IMenuItemClickListener {
        /**
         * status is true when the item is being turned on, meaning its stored status was not 1
         * before the tap.
         */
        void onStatusChanged(int position, boolean status);
    }
}
