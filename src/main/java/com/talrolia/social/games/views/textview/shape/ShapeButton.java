package com.talrolia.social.games.views.textview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose background comes from its ShapeView attributes; shapeBuilder changes and redraws it.
 */
public class ShapeButton extends AppCompatButton {

    private final ShapeBuilder shapeBuilder;

    public ShapeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.create(this, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
