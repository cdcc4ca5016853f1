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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SubActionButton extends FrameLayout {

    SubActionButton(Activity activity, FrameLayout.LayoutParams layoutParams, Drawable backgroundDrawable,
                    View contentView, FrameLayout.LayoutParams contentParams) {
        super(activity);
        setLayoutParams(layoutParams);
        setBackground(backgroundDrawable);
        setClickable(true);
        if (contentView != null) {
            // The content shows this button's pressed state and leaves the taps to it
            contentView.setDuplicateParentStateEnabled(true);
            contentView.setClickable(false);
            addView(contentView, contentParams);
        }
    }

    public static class Builder {
        private final Activity activity;
        private FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        private Drawable backgroundDrawable;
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

        public Builder setContentView(View contentView, FrameLayout.LayoutParams contentParams) {
            this.contentView = contentView;
            this.contentParams = contentParams;
            return this;
        }

        public SubActionButton build() {
            return new SubActionButton(activity, layoutParams, backgroundDrawable, contentView, contentParams);
        }
    }
}
