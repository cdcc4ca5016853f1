/*
 * Feeds header rows and person rows, starting from fixed sample items, into
 * ExpandableRecyclerAdapter. Each PeopleListItem gets TYPE_HEADER or TYPE_PERSON from the
 * constructor used. onCreateViewHolder and onBindViewHolder choose the holder by that type and
 * treat every non-header type as a person row.
 */
package com.fenmeria.merchant.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmeria.merchant.R;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter extends ExpandableRecyclerAdapter<PeopleAdapter.PeopleListItem> {
    /**
     * Person row type; any type other than TYPE_HEADER is created and bound as a person row.
     */
    public static final int TYPE_PERSON = 1001;

    public PeopleAdapter(Context context) {
        super(context);
        setItems(getSampleItems());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // header view type
            case TYPE_HEADER:
                return new HeaderViewHolder(inflate(R.layout.item_header, parent));

            default:
                return new PersonViewHolder(inflate(R.layout.item_content, parent));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //binds the row according to its view type
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                ((HeaderViewHolder) holder).bind(position);
                break;
            default:
                ((PersonViewHolder) holder).bind(position);
                break;
        }
    }

    /**
     * Two Friends headers, each followed by one person row; with empty first and last names, that
     * person's Text is a single space.
     */
    private List<PeopleAdapter.PeopleListItem> getSampleItems() {
        List<PeopleAdapter.PeopleListItem> items = new ArrayList<>();
        items.add(new PeopleListItem("Friends"));
        items.add(new PeopleListItem("", ""));
        items.add(new PeopleListItem("Friends"));
        items.add(new PeopleListItem("", ""));
        return items;
    }

    //represents a list item, either a header or a person
    public static class PeopleListItem extends ExpandableRecyclerAdapter.ListItem {
        public String Text;

        public PeopleListItem(String text) {
            super(TYPE_HEADER);
            this.Text = text;
        }

        public PeopleListItem(String firstName, String lastName) {
            super(TYPE_PERSON);
            // Joins the two names with one space, so "first" and "last" give "first last".
            this.Text = firstName + " " + lastName;
        }
    }

    public class HeaderViewHolder extends ExpandableRecyclerAdapter<PeopleListItem>.HeaderViewHolder {
        TextView name;

        public HeaderViewHolder(View itemView) {
            // The arrow view is handed to the base header holder together with the row.
            super(itemView, itemView.findViewById(R.id.img_arrow));
            name = itemView.findViewById(R.id.txt_header_name);
        }

        @Override
        public void bind(int position) {
            // The base bind runs first; position indexes visibleItems, so the title comes from the
            // list as currently shown.
            super.bind(position);

            name.setText(visibleItems.get(position).Text);
        }


    }

    public class PersonViewHolder extends ViewHolder {
        EditText name;

        public PersonViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.edt_description);
        }

        public void bind(int position) {
            name.setText(name.getText());
        }
    }


}
