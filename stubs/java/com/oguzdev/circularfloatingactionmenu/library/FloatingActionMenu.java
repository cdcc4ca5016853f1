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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class FloatingActionMenu {

    private final View mainActionView;
    private final int startAngle;
    private final int endAngle;
    private final int radius;
    private final ArrayList<Item> subActionItems;
    private MenuStateChangeListener stateChangeListener;
    private boolean open;

    FloatingActionMenu(View mainActionView, int startAngle, int endAngle, int radius, ArrayList<Item> subActionItems,
                       final CallBackListener mainListener) {
        this.mainActionView = mainActionView;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.radius = radius;
        this.subActionItems = subActionItems;
        mainActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(true);
                if (mainListener != null) {
                    mainListener.onClick(v.getTag());
                }
            }
        });
        for (final Item item : subActionItems) {
            item.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.listener != null) {
                        item.listener.onClick(v.getTag());
                    }
                }
            });
        }
    }

    /**
     * Lays the sub-buttons on the arc from the start to the end angle (degrees, clockwise from the
     * right) around the main button's centre. There is no animation, whatever animated says.
     */
    public void open(boolean animated) {
        if (open) {
            return;
        }
        ViewGroup content = (ViewGroup) mainActionView.getParent();
        int[] main = new int[2];
        int[] origin = new int[2];
        mainActionView.getLocationInWindow(main);
        content.getLocationInWindow(origin);
        float centerX = main[0] - origin[0] + mainActionView.getWidth() / 2f;
        float centerY = main[1] - origin[1] + mainActionView.getHeight() / 2f;
        int count = subActionItems.size();
        for (int i = 0; i < count; i++) {
            View view = subActionItems.get(i).view;
            double angle = Math.toRadians(count == 1 ? startAngle : startAngle + (endAngle - startAngle) * i / (count - 1.0));
            ViewGroup.LayoutParams size = view.getLayoutParams();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.width, size.height, Gravity.TOP | Gravity.LEFT);
            params.leftMargin = (int) (centerX + radius * Math.cos(angle) - size.width / 2f);
            params.topMargin = (int) (centerY + radius * Math.sin(angle) - size.height / 2f);
            content.addView(view, params);
        }
        open = true;
        if (stateChangeListener != null) {
            stateChangeListener.onMenuOpened(this);
        }
    }

    public void close(boolean animated) {
        if (!open) {
            return;
        }
        for (Item item : subActionItems) {
            ((ViewGroup) item.view.getParent()).removeView(item.view);
        }
        open = false;
        if (stateChangeListener != null) {
            stateChangeListener.onMenuClosed(this);
        }
    }

    public void toggle(boolean animated) {
        if (open) {
            close(animated);
        } else {
            open(animated);
        }
    }

    public void setStateChangeListener(MenuStateChangeListener listener) {
        stateChangeListener = listener;
    }

    public interface MenuStateChangeListener {
        void onMenuOpened(FloatingActionMenu menu);

        void onMenuClosed(FloatingActionMenu menu);
    }

    /**
     * Told of a tap on the main button or a sub-button, with the tapped view's tag.
     */
    public interface CallBackListener {
        void onClick(Object tag);
    }

    private static class Item {
        final View view;
        final CallBackListener listener;

        Item(View view, CallBackListener listener) {
            this.view = view;
            this.listener = listener;
        }
    }

    public static class Builder {
        private int startAngle;
        private int endAngle;
        private int radius;
        private View actionView;
        private CallBackListener actionListener;
        private final ArrayList<Item> subActionItems = new ArrayList<>();

        public Builder(Activity activity) {
        }

        public Builder setStartAngle(int startAngle) {
            this.startAngle = startAngle;
            return this;
        }

        public Builder setEndAngle(int endAngle) {
            this.endAngle = endAngle;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder addSubActionView(View subActionView, CallBackListener listener) {
            subActionItems.add(new Item(subActionView, listener));
            return this;
        }

        public Builder attachTo(View actionView, CallBackListener listener) {
            this.actionView = actionView;
            this.actionListener = listener;
            return this;
        }

        public FloatingActionMenu build() {
            return new FloatingActionMenu(actionView, startAngle, endAngle, radius, subActionItems, actionListener);
        }
    }
}
