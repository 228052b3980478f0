/*
 * Draws a tuning gauge: twenty ticks across the width, a full-height marker for pitchValue and a
 * half-height marker for targetValue, both placed on a 0-to-500 scale. updateView and insertValues
 * only store a value and call invalidate, so the markers move on the next onDraw pass. div turns
 * each value into a fraction of the width rounded to one decimal.
 */
package com.evraria.fj_module_guitar_tuning.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

public class InstrumentChar extends View {

    private Context context;

    /**
     * The scale spans 0 to 500, so 250 puts the grey marker at mid-width and 0 puts the red one at
     * the left edge.
     */
    private double pitchValue = 250, targetValue = 0;

    public InstrumentChar(Context context) {
        this(context, null);
    }

    public InstrumentChar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {

    }

    /**
     * Moves the full-height marker. The value reaches onDraw unchanged apart from the rounding in
     * div.
     */
    public void updateView(double val) {
        this.pitchValue = val;
        invalidate();
    }

    /**
     * Moves the shorter marker, which runs from the bottom edge to mid-height.
     */
    public void insertValues(double val) {
        this.targetValue = val;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#2b2b2b"));
        paint.setStrokeWidth(10);

        // Integer division: a width of 1010 gives step 50, ticks at 0 to 950, and every fifth tick
        // is the taller one.
        int step = getWidth() / 20;
        // The long ticks at 0, 5, 10 and 15 rise two thirds of the height and the others one
        // third. No tick is drawn at the right edge, because i stops at 19.
        for(int i = 0; i < 20; i++) {
            if (i % 5 == 0)
                canvas.drawLine(i * step, getHeight(), i * step, getHeight() / 3.0f, paint);
            else
                canvas.drawLine(i * step, getHeight(), i * step, getHeight() / 3.0f * 2, paint);
        }

        paint.setColor(Color.parseColor("#737373"));
        paint.setStrokeWidth(5);
        // div keeps one decimal, so the marker jumps in tenths of the width: 274 gives 0.548,
        // which rounds to 0.5, and 275 gives 0.55, which rounds to 0.6. Values outside 0 to 500
        // fall off the view.
        float x = (float) (getWidth() * div(pitchValue, 500, 1));
        // Runs the full height, from the bottom edge to the top.
        canvas.drawLine(x, getHeight(), x,0, paint);

        paint.setColor(Color.parseColor("#ff0000"));  // red
        paint.setStrokeWidth(3);
        // Placed the same way as the pitch marker, so a targetValue of 110 gives 0.22, which
        // rounds to 0.2 of the width.
        float x2 = (float) (getWidth() * div(targetValue, 500, 1));
        canvas.drawLine(x2, getHeight(), x2, getHeight() / 2.0f, paint);


    }

    /**
     * 精确除法运算，结果按 scale 指定的小数位数四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 保留的小数位数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2,int scale) {
        // A negative scale is rejected before any division, and a scale of zero rounds to whole
        // numbers.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Double.toString builds each BigDecimal from the shortest decimal form. A NaN or infinite
        // input throws NumberFormatException, and v2 of zero throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // HALF_UP rounds a tie away from zero, so 0.25 becomes 0.3 and -0.25 becomes -0.3. A pitch
        // of 125 therefore lands at 0.3 of the width.
        return b1.divide(b2, scale,
                BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
