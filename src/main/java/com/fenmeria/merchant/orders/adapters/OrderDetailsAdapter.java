/*
 * Shows each ItemMainSub group as a nested vertical list. The list starts with a header row
 * holding the group name, followed by the group's sub-items, all drawn by SubOrderDetailsAdapter.
 * The inner lists of all rows share one RecycledViewPool, so their row views can be reused across
 * groups.
 */
package com.fenmeria.merchant.orders.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.models.ItemMainSub;
import com.fenmeria.merchant.orders.models.Subitem;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {
    private RecyclerView.RecycledViewPool viewPool;
    private List<ItemMainSub> listItems;

    public OrderDetailsAdapter(List<ItemMainSub> listItems){
        // One pool per adapter instance, shared by the inner RecyclerViews of every group row it
        // binds.
        viewPool = new RecyclerView.RecycledViewPool();
        this.listItems = listItems;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }
    @Override
    public void onBindViewHolder(OrderDetailsAdapter.ViewHolder holder, int position) {
        ItemMainSub group = listItems.get(position);

        // Groups whose sub-item list is null show no nested list.
        if(group.getSubitem() != null){
            // The group name is shown as a header row before its sub-items
            List<Subitem> rows = new ArrayList<>();
            // The header is a Subitem whose quantity, price and id are all "0". The sub-adapter
            // therefore computes a subtotal of 0 * 0 = 0 for it and shows position 0 without the
            // arrow prefix.
            Subitem header = new Subitem();
            header.setName(group.getGroup());
            header.setQty("0");
            header.setPrice("0");
            header.setSid("0");
            rows.add(header);
            rows.addAll(group.getSubitem());
            // A fresh adapter and layout manager are set on every bind, so a recycled holder never
            // keeps the rows of the previous group.
            SubOrderDetailsAdapter subAdapter = new SubOrderDetailsAdapter(rows);
            holder.recyclerView.setHasFixedSize(false);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext()));
            holder.recyclerView.setAdapter(subAdapter);
            holder.recyclerView.setRecycledViewPool(viewPool);
        } else {
            // Clearing the adapter keeps a recycled holder from showing another group's rows.
            holder.recyclerView.setAdapter(null);
        }
    }
    @Override
    public OrderDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sub_item,parent,false);
        return new OrderDetailsAdapter.ViewHolder(v);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
