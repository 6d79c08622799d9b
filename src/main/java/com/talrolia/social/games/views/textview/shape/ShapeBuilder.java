/*
 * Turns the ShapeView attributes of a layout tag into a GradientDrawable background. create reads
 * them once, while a view is being built, and draws them only if the tag set at least one. The
 * setters change the same fields later but do not redraw, so a caller must finish with into(view),
 * which builds a new drawable from the current fields each time.
 */
package com.talrolia.social.games.views.textview.shape;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.talrolia.social.games.R;

/**
 * The background of a Shape* view: a rounded rectangle filled with a solid colour, or with a
 * left-to-right gradient once a gradient colour is set, and an optional stroke. into(view) draws
 * it as the view's background.
 */
public class ShapeBuilder {

    private int solidColor;
    private int strokeColor;
    private int gradientStartColor;
    private int gradientEndColor;
    private boolean gradient;
    private float cornersRadius;
    private int strokeWidth;

    /**
     * Reads the ShapeView attributes of a view and, when the layout sets any, draws them at once.
     */
    static ShapeBuilder create(View view, AttributeSet attrs) {
        ShapeBuilder builder = new ShapeBuilder();
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        builder.solidColor = a.getColor(R.styleable.ShapeView_shapeSolidColor, Color.TRANSPARENT);
        builder.strokeColor = a.getColor(R.styleable.ShapeView_shapeStrokeColor, Color.TRANSPARENT);
        // Either gradient attribute alone turns the gradient on, and a missing end falls back to
        // the solid colour. For example, a start of red with a solid of white draws red fading to
        // white.
        builder.gradient = a.hasValue(R.styleable.ShapeView_shapeGradientStartColor)
                || a.hasValue(R.styleable.ShapeView_shapeGradientEndColor);
        builder.gradientStartColor = a.getColor(R.styleable.ShapeView_shapeGradientStartColor, builder.solidColor);
        builder.gradientEndColor = a.getColor(R.styleable.ShapeView_shapeGradientEndColor, builder.solidColor);
        builder.cornersRadius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0);
        builder.strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        // This counts only the ShapeView attributes that the tag set, so it must be read before
        // recycle. When it is zero, the view keeps whatever background it already had.
        boolean hasShape = a.getIndexCount() > 0;
        a.recycle();
        if (hasShape) {
            builder.into(view);
        }
        return builder;
    }

    /**
     * This switches back to a solid fill but keeps the gradient colours, so a later gradient
     * setter brings them back.
     */
    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        gradient = false;
        return this;
    }

    public ShapeBuilder setShapeGradientStartColor(int color) {
        gradientStartColor = color;
        gradient = true;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        gradientEndColor = color;
        gradient = true;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        if (gradient) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            // The two colours run from the left edge to the right edge, and solidColor is ignored
            // while gradient is true.
            drawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            drawable.setColor(solidColor);
        }
        // A radius of 0, the default, gives square corners.
        drawable.setCornerRadius(cornersRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
