/*
 * Draws a step-count line chart. It has a bottom row of date labels, a baseline above it, one dot
 * per day at a height proportional to its steps, a polyline joining the dots and the step count
 * above each dot. setDailyStepList fills stepList and requests a redraw. onDraw then builds one
 * column rectangle per entry, and drawLabels, computePoints and drawValues all index stepList, the
 * rects and points in the same order, so those lists must stay aligned. points is recomputed on
 * every draw before drawPoints, drawCurve and drawValues read it.
 */
package cc.talleno.client.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cc.talleno.client.R;

import com.elrivel.counter.bean.TodayStepData;

import app.util.FormatKt;

import app.core.util.AppContextHolder;
import lib.base.core.util.DimensionUtils;
import app.util2.Logger;
import app.util2.DateUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public final class DailyStepChartView extends View {

    public final Paint textPaint;
    public final Paint linePaint;
    public final Paint pointPaint;
    public final Paint curvePaint;

    // 点的半径
    public final float pointRadius;

    // 点集合
    public final List<Pair<Float, Float>> points;

    // 统计的数据集合
    public final List<TodayStepData> stepList;
    // height of the label row: text height plus vertical padding
    public final int chartPadding;
    /**
     * Read once from textPaint at construction. top is negative and bottom positive, so bottom -
     * top is the text height used in chartPadding.
     */
    public final Paint.FontMetricsInt fontMetrics;

    public DailyStepChartView(Context context, AttributeSet set, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 drops the attribute set and bit 4 forces defStyleAttr to 0; the two-argument
        // constructor passes 4, which keeps the set.
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void drawLabels(List<RectF> list, Canvas canvas) {
        Iterator<RectF> iterator = list.iterator();
        int i = 0;

        while (iterator.hasNext()) {
            RectF value = iterator.next();
            Logger.log("DailyStepChartView", "value=" + value);
            float xPos = value.centerX();
            // Subtracting the average of top and bottom moves the baseline so the text is
            // vertically centered in its cell. With top -13 and bottom 3 the average is -5, so the
            // baseline sits 5 px below centerY.
            float yPos = value.centerY() - (fontMetrics.top + fontMetrics.bottom) / 2;
            String text = stepList.get(i).getToday();
            canvas.drawText(text, xPos, yPos, this.textPaint);
            ++i;
        }
    }

    public final void drawCurve(Canvas canvas) {
        Path path = new Path();
        int index = 0;
        Iterator<Pair<Float, Float>> iterator = points.iterator();

        while (iterator.hasNext()) {
            Pair<Float, Float> point = iterator.next();
            if (index == 0) {
                // The first point starts the path and the rest are joined by straight segments,
                // giving a polyline rather than a smoothed curve.
                path.moveTo(point.getFirst(), point.getSecond());
            } else {
                path.lineTo(point.getFirst(), point.getSecond());
            }
            index++;
        }

        // onDraw calls this after drawPoints, so the line is painted over the dots.
        canvas.drawPath(path, this.curvePaint);
    }

    public final void drawPoints(Canvas canvas) {
        Iterator<Pair<Float, Float>> iterator = this.points.iterator();

        while (iterator.hasNext()) {
            Pair<Float, Float> point = iterator.next();
            canvas.drawCircle(point.getFirst(), point.getSecond(), this.pointRadius, this.pointPaint);
        }
    }

    public final void drawValues(Canvas canvas) {
        this.textPaint.setColor(FormatKt.getColor(R.color.color_clock_in_state_sub));
        int index = 0;
        Iterator<Pair<Float, Float>> iterator = this.points.iterator();

        while (iterator.hasNext()) {
            Pair<Float, Float> point = iterator.next();
            float xPos = point.getFirst();
            // Centers the text half a label row above the dot, then lifts it further by the dot
            // radius; chartPadding / 2 is integer division.
            float yPos = point.getSecond() - chartPadding / 2 - (this.fontMetrics.bottom + this.fontMetrics.top) / 2 - this.pointRadius;
            String text = String.valueOf(this.stepList.get(index).getStep());
            canvas.drawText(text, xPos, yPos, this.textPaint);
            index++;
        }
    }

    public final void computePoints(int height, List<RectF> rects) {
        TodayStepData maxData = null;
        for (TodayStepData data : this.stepList) {
            // The strict comparison keeps the first entry among ties. requireNonNull below fails
            // only on an empty list, which onDraw rules out.
            if (maxData == null || maxData.getStep() < data.getStep()) {
                maxData = data;
            }
        }
        long maxStep = Objects.requireNonNull(maxData).getStep();

        // The axis top is at least 10000 steps, so days with few steps do not stretch to the full
        // height.
        long maxVerticalAxis = maxStep > 10000L ? maxStep : 10000L;
        Logger.log("DailyStepChartView", "maxVerticalAxis=" + maxVerticalAxis);
        this.points.clear();

        int index = 0;
        // The band for points lies between a top margin of chartPadding and the bottom label row,
        // which is also chartPadding high.
        int basePointHeight = height - this.chartPadding - this.chartPadding;

        for (TodayStepData data : this.stepList) {
            // y = chartPadding + band * (axis - steps) / axis. With height 400, chartPadding 40
            // and axis 10000, the band is 320. So 5000 steps lands at y 200, 0 steps at 360 on the
            // baseline, and 10000 steps at 40.
            this.points.add(new Pair<>(Float.valueOf(rects.get(index).centerX()),
                    Float.valueOf((float) this.chartPadding + (float) basePointHeight * (maxVerticalAxis - data.getStep()) * 1.0F / maxVerticalAxis)));
            index++;
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        int index;
        int pointHeight;

        super.onDraw(canvas);

        // Nothing is drawn for an empty list, which also keeps computePoints from looking for a
        // maximum that does not exist.
        if (stepList.isEmpty()) {
            return;
        }

        int width = this.getWidth();
        int height = this.getHeight();

        // Each column is one sixth of the width, so any entry after the sixth starts at or past
        // the right edge.
        float offsetX = (float) width * 1.0F / (float) 6;
        Logger.log("DailyStepChartView", "" + width + "" + height);

        List<RectF> rectRes = new ArrayList<>();
        index = 0;
        Iterator<TodayStepData> iterator = this.stepList.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            RectF rectF = new RectF((float) index * offsetX, height - this.chartPadding, (float) (index + 1) * offsetX, height);
            rectRes.add(rectF);
            index++;
        }

        this.drawLabels(rectRes, canvas);
        pointHeight = height - this.chartPadding;
        // The baseline sits at the top of the label strip, which is also where a zero-step point
        // lands.
        canvas.drawLine(0.0F, pointHeight, width, pointHeight, this.linePaint);
        this.computePoints(height, rectRes);
        this.drawPoints(canvas);
        this.drawCurve(canvas);
        this.drawValues(canvas);
    }

    public final void setDailyStepList(List<? extends TodayStepData> list) {
        stepList.clear();
        this.stepList.addAll(list);

        for (TodayStepData todayStepData : stepList) {
            // Only the first entry whose text equals today's MM/dd date is relabeled. The
            // TodayStepData objects are the caller's own references, so the caller sees the change
            // too.
            if (Intrinsics.areEqual(todayStepData.getToday(), DateUtils.dateFormat(System.currentTimeMillis(), "MM/dd"))) {
                todayStepData.setToday(getContext().getString(R.string.common_today));
                break;
            }
        }

        for (TodayStepData todayStepData : stepList) {
            // Yesterday is taken as exactly 24 hours before now; only the first matching entry is
            // relabeled.
            if (Intrinsics.areEqual(todayStepData.getToday(), DateUtils.dateFormat(System.currentTimeMillis() - 24 * 60 * 60 * 1000, "MM/dd"))) {
                todayStepData.setToday(getContext().getString(R.string.common_yesterday));
                break;
            }
        }

        this.invalidate();
    }

    public DailyStepChartView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(DimensionUtils.spToPx(context, 12.0F));
        paint.setColor(FormatKt.getColor(R.color.colorTextMinor));
        paint.setTextAlign(Paint.Align.CENTER);

        textPaint = paint;

        // Must come after the text size is set, since the metrics depend on it. chartPadding is
        // derived from them: 6 dp above and below the text height.
        fontMetrics = this.textPaint.getFontMetricsInt();
        chartPadding = DimensionUtils.dpToPx(AppContextHolder.getContext(), 6.0F) * 2 + (fontMetrics.bottom - fontMetrics.top);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(FormatKt.getColor(R.color.colorBackgroundMinor));

        linePaint = paint;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(FormatKt.getColor(R.color.color_clock_in_main));

        this.pointPaint = paint;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) DimensionUtils.dpToPx(AppContextHolder.getContext(), 1.0F));
        paint.setColor(FormatKt.getColor(R.color.color_clock_in_main));

        this.curvePaint = paint;

        pointRadius = DimensionUtils.dpToPx(context, 6.0F);

        points = new ArrayList<>();

        stepList = new ArrayList<>();
    }

    public DailyStepChartView(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

}
