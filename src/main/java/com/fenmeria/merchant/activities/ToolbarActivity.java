/*
 * Base for screens that share a toolbar frame: onCreate sets the shared layout, sets up the
 * toolbar, inflates the subclass's getLayout() into content_container and then calls init(). Both
 * onCreate overloads are final, so subclasses customise the screen only through getLayout and
 * init.
 */
package com.fenmeria.merchant.activities;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenmeria.merchant.R;

public abstract class ToolbarActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar);
        setupToolBar();
        LayoutInflater inflater = LayoutInflater.from(this);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.content_container);
        // Inflated without a parent, so layout parameters on the root of the subclass layout are
        // not applied when it is added to the frame.
        View view = inflater.inflate(getLayout(), null);
        frameLayout.addView(view);
        // init runs last, so the subclass views are already attached and can be found by
        // findViewById.
        init();
    }

    protected void setToolbarTitle(String title){
        setTitle(title);
    }

    protected abstract void init();

    protected abstract int getLayout();
}
