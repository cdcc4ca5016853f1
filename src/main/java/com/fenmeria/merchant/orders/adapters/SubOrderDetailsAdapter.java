/*
 * Lists the rows of one sub-item group. Row 0, which OrderDetailsAdapter fills with the group
 * name, shows the plain name; every later row gets an arrow prefix. Each row shows quantity times
 * price and a subtotal formatted as dollars.
 */
package com.fenmeria.merchant.orders.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.models.Subitem;
import com.fenmeria.merchant.utilities.Utils;

import java.util.List;

public class SubOrderDetailsAdapter extends RecyclerView.Adapter<SubOrderDetailsAdapter.ViewHolder> {
    private List<Subitem> listItems;
    private int counter = 1; // Initialize the counter

    public SubOrderDetailsAdapter(List<Subitem> listItems){
        this.listItems = listItems;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }
    @Override
    public void onBindViewHolder(SubOrderDetailsAdapter.ViewHolder holder, int position) {
        Subitem subitem = listItems.get(position);
        // For the header row, "0" times "0" gives 0. A null or non-numeric quantity or price fails
        // the bind.
        double subTotal = Double.parseDouble(subitem.getQty()) * Double.parseDouble(subitem.getPrice());
        Log.i("Item Name", subitem.getName());
        // Position 0 is the group header, so only later rows are marked as belonging to it.
        if(position == 0){
            holder.title.setText(subitem.getName());
        }else{
            holder.title.setText("\u2794"+subitem.getName());
        }

        // The header row also gets these fields, showing a zero quantity and price.
        holder.price.setText(" " + subitem.getQty() + " x " + Utils.formatMoney(subitem.getPrice()));
        holder.quantity.setText(" " + subitem.getQty());
        holder.subTotal.setText(" $" + Utils.formatMoney(subTotal));
    }
    @Override
    public SubOrderDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_sub_item,parent,false);
        return new SubOrderDetailsAdapter.ViewHolder(v);
    }
    // Item Sub-category in receipt
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, quantity, price, subTotal;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_name);
            price = itemView.findViewById(R.id.tv_price);
            quantity = itemView.findViewById(R.id.quantity);
            subTotal = itemView.findViewById(R.id.sub_total);
        }
    }
}
