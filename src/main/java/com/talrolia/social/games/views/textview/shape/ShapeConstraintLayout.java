/*
 * Builds a ConstraintLayout that passes its attributes to ShapeBuilder.create during construction.
 * The returned builder is not kept, so the background cannot be changed through it later.
 */
package com.talrolia.social.games.views.textview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout whose background comes from its ShapeView attributes.
 */
public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ShapeBuilder.create(this, attrs);
    }
}
