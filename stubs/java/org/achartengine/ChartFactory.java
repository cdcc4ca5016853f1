/*
 * Stand-in for the AChartEngine charting library (org.achartengine), which is not served here:
 * only the pie chart the app asks for, drawn by GraphicalView from the given series and renderer.
 */
package org.achartengine;

import android.content.Context;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class ChartFactory {

    public static GraphicalView getPieChartView(Context context, CategorySeries dataset, DefaultRenderer renderer) {
        return new GraphicalView(context, dataset, renderer);
    }
}
