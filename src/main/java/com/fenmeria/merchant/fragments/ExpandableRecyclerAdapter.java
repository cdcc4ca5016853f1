/*
 * A RecyclerView adapter that keeps a full item list and a derived visible list. An item whose
 * ItemType equals TYPE_HEADER starts a group, and every following non-header item belongs to it
 * until the next header. Header taps go through HeaderViewHolder to toggleExpanded, which updates
 * the set of expanded header indexes and rebuilds the visible list. Subclasses create and bind the
 * view holders, using the item types and bind to set the arrow.
 */
package com.fenmeria.merchant.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * RecyclerView adapter over a flat list of headers, each followed by its rows. The rows of a header
 * show only while it is expanded; a tap on the header expands or collapses it. In mode 1 expanding
 * one header collapses the others.
 */
public abstract class ExpandableRecyclerAdapter<T extends ExpandableRecyclerAdapter.ListItem> extends RecyclerView.Adapter<ExpandableRecyclerAdapter.ViewHolder> {
    /**
     * The item type that marks a header. Subclasses give their row items other ItemType values.
     */
    protected static final int TYPE_HEADER = 1000;
    private static final int MODE_ACCORDION = 1;

    protected Context mContext;
    protected List<T> allItems = new ArrayList<>();
    /**
     * Adapter positions refer to this list, so each position is mapped back to allItems by indexOf
     * before it is used as a header index.
     */
    protected List<T> visibleItems = new ArrayList<>();
    // Indexes into allItems of the headers that are expanded
    private Set<Integer> expanded = new HashSet<>();
    /**
     * The default is 0, which lets any number of headers stay expanded at once. Only 1 gives the
     * accordion behaviour.
     */
    private int mode;

    public ExpandableRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * The given list is used as it is, not copied. The expanded indexes are cleared because they
     * point into the old list, so every header starts collapsed.
     */
    public void setItems(List<T> items) {
        allItems = items;
        expanded.clear();
        updateVisibleItems();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    protected View inflate(int resourceID, ViewGroup viewGroup) {
        return LayoutInflater.from(mContext).inflate(resourceID, viewGroup, false);
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).ItemType;
    }

    private boolean isExpanded(int position) {
        // indexOf compares with equals, so if two items are equal, the first one's index is the
        // one checked.
        return expanded.contains(allItems.indexOf(visibleItems.get(position)));
    }

    private void toggleExpanded(int position) {
        int index = allItems.indexOf(visibleItems.get(position));
        // If the header was expanded, removing its index collapses it. Otherwise it is added, and
        // in accordion mode the set is cleared first. For example, with {0} expanded, tapping the
        // header at index 3 in mode 1 leaves {3}.
        if (!expanded.remove(index)) {
            if (mode == MODE_ACCORDION) {
                expanded.clear();
            }
            expanded.add(index);
        }
        updateVisibleItems();
    }

    /**
     * For example, with allItems [H0, a, b, H3, c] and expanded {3}, the visible list is [H0, H3,
     * c]. Rows placed before the first header are never shown, because open starts false.
     */
    private void updateVisibleItems() {
        List<T> items = new ArrayList<>();
        boolean open = false;
        for (int i = 0; i < allItems.size(); i++) {
            T item = allItems.get(i);
            if (item.ItemType == TYPE_HEADER) {
                open = expanded.contains(i);
                items.add(item);
            } else if (open) {
                items.add(item);
            }
        }
        visibleItems = items;
        // A full refresh rebinds every row, so each header's arrow is updated as well as the row
        // set.
        notifyDataSetChanged();
    }

    public static class ListItem {
        public int ItemType;

        public ListItem(int itemType) {
            ItemType = itemType;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        ImageView arrow;

        public HeaderViewHolder(View view, ImageView arrow) {
            super(view);
            this.arrow = arrow;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while the adapter is changing, and a tap in that
                    // state is ignored rather than indexing a stale position.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        toggleExpanded(getAdapterPosition());
                    }
                }
            });
        }

        // The arrow turns down while the header's rows are shown
        public void bind(int position) {
            // The header's rows show while the arrow is turned 90 degrees, which points it down;
            // it rests at 0 while they are hidden.
            arrow.setRotation(isExpanded(position) ? 90 : 0);
        }
    }
}
