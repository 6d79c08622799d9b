/*
 * Builds a RelativeLayout that passes its attributes to ShapeBuilder.create during construction.
 * The returned builder is dropped, so the background cannot be changed through it later.
 */
package com.talrolia.social.games.views.textview.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * A RelativeLayout whose background comes from its ShapeView attributes.
 */
public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ShapeBuilder.create(this, attrs);
    }
}
