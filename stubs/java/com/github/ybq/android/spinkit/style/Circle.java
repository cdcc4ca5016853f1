/*
 * Stand-in for Android-SpinKit's Circle style, which is not served here: a plain ring drawable
 * for SpinKitView.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class Circle extends ShapeDrawable {

    public Circle() {
        super(new OvalShape());
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(6);
    }
}
