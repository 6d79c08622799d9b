/*
 * Builds a TextView that passes its attributes to ShapeBuilder.create during construction. The
 * returned builder is dropped, so the background cannot be changed through it later.
 */
package com.talrolia.social.games.views.textview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose background comes from its ShapeView attributes.
 */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ShapeBuilder.create(this, attrs);
    }
}
