// Stand-in for ShapeView's ShapeDrawableBuilder (not served by any registry here): repaints its
// view's background in the given solid colour at once.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    /**
     * Paints at once, while the real builder waits for intoBackground().
     */
    public ShapeDrawableBuilder setSolidColor(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        view.setBackground(drawable);
        return this;
    }
}
