/*
 * Stand-in for the AChartEngine charting library (org.achartengine), which is not served here:
 * the look of one slice of the pie chart.
 */
package org.achartengine.renderer;

import android.graphics.Color;

public class SimpleSeriesRenderer {

    private int color = Color.BLUE;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    // The plain chart draws no values on the slices, so their text size has nothing to apply to
    public void setChartValuesTextSize(float textSize) {
    }
}
