/*
 * Vertical LinearLayout that inflates a small icon-and-label layout and fills it from four custom
 * attributes: icon, background colour, selected flag and text. Selection is shown only by the
 * icon's visibility: visible when selected and gone otherwise, both at construction and in
 * setSelected.
 */
package com.fenmeria.merchant.orders.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenmeria.merchant.R;

public class StatusButton extends LinearLayout {

    /**
     * Mirrors the current selection; only the icon's visibility depends on it.
     */
    private boolean selected = false;
    private View.OnClickListener clickListener;
    private int imageResourceId = -1;
    private int backgroundColor = -1;
    private String text = "";

    public StatusButton(Context context) {
        this(context, null);
    }

    public StatusButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusButton(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.StatusButton,
                0, 0
        );
        try {
            // Missing attributes fall back to ic_xp and white, and a missing selected flag means
            // not selected.
            imageResourceId = a.getResourceId(R.styleable.StatusButton_statusIcon, R.drawable.ic_xp);
            backgroundColor = a.getColor(R.styleable.StatusButton_statusBackgroundColor, ContextCompat.getColor(context, R.color.white));
            selected = a.getBoolean(R.styleable.StatusButton_statusSelected, false);
            // getString returns null when statusText is not set, and TextView shows null as empty
            // text.
            text = a.getString(R.styleable.StatusButton_statusText);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The TypedArray must be recycled after use, so this runs even on failure.
            a.recycle();
        }
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.START);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Inflating with a null root drops the layout_ attributes of the inflated root.
        View view = LayoutInflater.from(context).inflate(R.layout.view_status_button, null);
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        TextView label = (TextView) view.findViewById(R.id.text);
        addView(view);
        icon.setImageResource(imageResourceId);
        label.setText(text);
        view.setBackgroundColor(backgroundColor);
        icon.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Looks the icon up again instead of keeping a reference. It does not call super, so the
        // View's own selected state stays as it was.
        findViewById(R.id.icon).setVisibility(selected ? VISIBLE : GONE);
    }
}
