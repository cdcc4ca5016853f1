/*
 * Stand-in for the AChartEngine charting library (org.achartengine), which is not served here:
 * a plain View that draws a pie chart of a CategorySeries, one slice per item in its renderer's
 * colour, with the category labels on the slices and a legend under the pie.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

/**
 * The library's view also handles touch to zoom and pan the chart; this stub only draws and takes
 * no touch input.
 */
public class GraphicalView extends View {

    private final CategorySeries series;
    private final DefaultRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The library builds this view from a chart object; this stub takes the series and renderer
     * directly and can only draw a pie.
     */
    GraphicalView(Context context, CategorySeries series, DefaultRenderer renderer) {
        super(context);
        this.series = series;
        this.renderer = renderer;
    }

    public void repaint() {
        postInvalidate();
    }

    private int colorAt(int index) {
        int renderers = renderer.getSeriesRendererCount();
        return renderers == 0 ? Color.GRAY : renderer.getSeriesRendererAt(index % renderers).getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer.isApplyBackgroundColor()) {
            canvas.drawColor(renderer.getBackgroundColor());
        }
        int[] margins = renderer.getMargins(); // top, left, bottom, right
        float left = margins[1], top = margins[0];
        float right = getWidth() - margins[3], bottom = getHeight() - margins[2];
        int count = series.getItemCount();

        if (series.getTitle() != null && series.getTitle().length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(renderer.getChartTitleTextSize());
            top += paint.getTextSize();
            canvas.drawText(series.getTitle(), (left + right) / 2, top, paint);
        }

        // legend, one line per item from the bottom up
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(renderer.getLegendTextSize());
        for (int i = count - 1; i >= 0; i--) {
            paint.setColor(colorAt(i));
            canvas.drawText(series.getCategory(i), left, bottom, paint);
            bottom -= paint.getTextSize() * 1.2f;
        }

        double total = 0;
        for (int i = 0; i < count; i++) {
            total += series.getValue(i);
        }
        float radius = Math.min(right - left, bottom - top) / 2;
        if (total <= 0 || radius <= 0) {
            return;
        }
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = renderer.getStartAngle();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float sweep = (float) (series.getValue(i) / total * 360);
            paint.setColor(colorAt(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            if (renderer.isShowLabels() && sweep > 0) {
                double middle = Math.toRadians(angle + sweep / 2);
                paint.setColor(Color.BLACK);
                paint.setTextSize(renderer.getLabelsTextSize());
                canvas.drawText(series.getCategory(i), cx + (float) Math.cos(middle) * radius * 0.6f,
                        cy + (float) Math.sin(middle) * radius * 0.6f, paint);
            }
            angle += sweep;
        }
    }
}
