/*
 * Stand-in for the CircularFloatingActionMenu library (com.oguzdev:CircularFloatingActionMenu),
 * whose served 1.0.2 lacks members this app calls (FloatingActionMenu.CallBackListener, the
 * Builder methods that take one, FrameLayout.LayoutParams in the button builders). It replaces the
 * library's FloatingActionButton, FloatingActionMenu and SubActionButton, without animations: the
 * main button sits on the activity's content, a tap on it opens or closes the menu of sub-buttons
 * laid on an arc around it, and each tap reports the tapped view's tag to its CallBackListener.
 */
package com.oguzdev.circularfloatingactionmenu.library;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatingActionButton extends FrameLayout {

    // Gravity of positions 1 to 8: top centre, top right, right centre, bottom right, bottom centre,
    // bottom left, left centre, top left
    private static final int[] GRAVITY = {
            Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.TOP | Gravity.RIGHT,
            Gravity.RIGHT | Gravity.CENTER_VERTICAL, Gravity.BOTTOM | Gravity.RIGHT,
            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM | Gravity.LEFT,
            Gravity.LEFT | Gravity.CENTER_VERTICAL, Gravity.TOP | Gravity.LEFT };

    FloatingActionButton(Activity activity, FrameLayout.LayoutParams layoutParams, int position, Drawable backgroundDrawable,
                         View contentView, FrameLayout.LayoutParams contentParams) {
        super(activity);
        setBackground(backgroundDrawable);
        setClickable(true);
        if (contentView != null) {
            addView(contentView, contentParams);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutParams);
        params.gravity = GRAVITY[position - 1];
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, params);
    }

    public static class Builder {
        private final Activity activity;
        private FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        private Drawable backgroundDrawable;
        private int position = 4;
        private View contentView;
        private FrameLayout.LayoutParams contentParams;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayoutParams(FrameLayout.LayoutParams params) {
            layoutParams = params;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setContentView(View contentView, FrameLayout.LayoutParams contentParams) {
            this.contentView = contentView;
            this.contentParams = contentParams;
            return this;
        }

        public FloatingActionButton build() {
            return new FloatingActionButton(activity, layoutParams, position, backgroundDrawable, contentView, contentParams);
        }
    }
}
