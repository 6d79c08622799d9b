/*
 * Reads shape type, solid colour, corner radius and stroke from the s* attributes. If the layout
 * set any of them, it builds a GradientDrawable background from those values. setShapeType and
 * setShapeSolidColor only change the stored values and return the button for chaining. Nothing
 * changes on screen until setUseShape() builds a new drawable from the current values.
 */
package com.talrolia.social.games.views.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.talrolia.social.games.R;

/**
 * A button whose background is a shape (sShapeType 0 rectangle, 1 oval) built from its solid colour,
 * corners and stroke. The s* attributes build it when the layout sets any; the setters change the
 * values and setUseShape() draws them.
 */
public class SuperButton extends AppCompatButton {

    private int shapeType;
    private int solidColor;
    /**
     * Corner radius and stroke come only from attributes, and no setter here changes them.
     */
    private final float cornersRadius;
    private final int strokeColor;
    private final int strokeWidth;

    public SuperButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);
        shapeType = a.getInt(R.styleable.SuperButton_sShapeType, 0);
        solidColor = a.getColor(R.styleable.SuperButton_sSolidColor, Color.TRANSPARENT);
        cornersRadius = a.getDimension(R.styleable.SuperButton_sCornersRadius, 0);
        strokeColor = a.getColor(R.styleable.SuperButton_sStrokeColor, Color.TRANSPARENT);
        strokeWidth = a.getDimensionPixelSize(R.styleable.SuperButton_sStrokeWidth, 0);
        // getIndexCount counts the SuperButton attributes present, so a layout with none keeps the
        // default button background.
        boolean hasShape = a.getIndexCount() > 0;
        a.recycle();
        if (hasShape) {
            setUseShape();
        }
    }

    public SuperButton setShapeType(int shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public SuperButton setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public SuperButton setUseShape() {
        GradientDrawable drawable = new GradientDrawable();
        // Any shapeType other than 1 gives a rectangle.
        drawable.setShape(shapeType == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        // For the oval shape the corner radius has no visible effect.
        drawable.setCornerRadius(cornersRadius);
        // A stroke width of 0, the default, draws no border.
        drawable.setStroke(strokeWidth, strokeColor);
        setBackground(drawable);
        return this;
    }
}
