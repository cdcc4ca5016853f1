/*
 * Shows each ordered item as a numbered receipt line with quantity times unit price and a dollar
 * subtotal. The item's sub-item groups are nested beneath it in an OrderDetailsAdapter list.
 * Quantities and prices arrive as strings and are parsed again on every bind.
 */
package com.fenmeria.merchant.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.models.OrderItem;
import com.fenmeria.merchant.utilities.Utils;

import java.util.List;

public class OrderMainDetailsAdapter extends RecyclerView.Adapter<OrderMainDetailsAdapter.ViewHolder> {
    private final Context context;
    private List<OrderItem> listItems;

    public OrderMainDetailsAdapter(Context context, List<OrderItem> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public void onBindViewHolder(OrderMainDetailsAdapter.ViewHolder holder, int position) {
        OrderItem item = listItems.get(position);
        // Both strings are parsed as doubles, so a null or non-numeric value fails the bind.
        // Example: quantity "2" and unit price "3.5" give 7.0.
        double subTotal = Double.parseDouble(item.getQty()) * Double.parseDouble(item.getUnitPrice());
        holder.title.setText(item.getName());
        // Row numbers are 1-based: adapter position 0 shows "1".
        holder.itemNum.setText(String.valueOf(position + 1));
        // The price line formats the unit price string, while the subtotal below is formatted from
        // the computed double.
        holder.price.setText(" " + item.getQty() + " x " + Utils.formatMoney(item.getUnitPrice()));
        holder.quantity.setText(" " + item.getQty());
        holder.subTotal.setText(" $" + Utils.formatMoney(subTotal));

        if (item.getSubitems() != null) {
            OrderDetailsAdapter subAdapter = new OrderDetailsAdapter(item.getSubitems());
            holder.recyclerView.setHasFixedSize(false);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext()));
            holder.recyclerView.setAdapter(subAdapter);
        } else {
            // A null sub-item list clears the nested list, so a recycled holder drops the previous
            // item's groups.
            holder.recyclerView.setAdapter(null);
        }
    }

    @Override
    public OrderMainDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_receipt, parent, false);
        return new OrderMainDetailsAdapter.ViewHolder(v);
    }

    /**
     * Looks up the row's views once per holder; recyclerViewitem hosts the nested group list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, itemNum, price, quantity, subTotal;
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_name);
            itemNum = itemView.findViewById(R.id.item_name_num);
            price = itemView.findViewById(R.id.tv_price);
            quantity = itemView.findViewById(R.id.quantity);
            subTotal = itemView.findViewById(R.id.sub_total);
            recyclerView = itemView.findViewById(R.id.recyclerViewitem);
        }
    }
}
