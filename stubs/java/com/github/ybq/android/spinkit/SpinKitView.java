/*
 * Stand-in for the Android-SpinKit library (com.github.ybq.android.spinkit), which is not served
 * here: a plain indeterminate progress view that draws the drawable it is given.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
