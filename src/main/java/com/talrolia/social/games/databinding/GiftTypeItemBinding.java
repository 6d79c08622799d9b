/*
 * Binds the gift_type_item layout, whose root view is itself the SuperButton exposed as type, so
 * rootView and type always refer to the same object.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.SuperButton;

public final class GiftTypeItemBinding implements ViewBinding {
    @NonNull
    private final SuperButton rootView;

    @NonNull
    public final SuperButton type;

    private GiftTypeItemBinding(@NonNull SuperButton rootView, @NonNull SuperButton type) {
        this.rootView = rootView;
        this.type = type;
    }

    @Override
    @NonNull
    public SuperButton getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.gift_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftTypeItemBinding bind(@NonNull View rootView) {
        // A null rootView fails here with NullPointerException and the message "rootView", before
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is needed because the root is the button; a root of any other class raises
        // ClassCastException.
        SuperButton type = (SuperButton) rootView;
        // Both constructor arguments are the same view, so getRoot() and type are interchangeable.
        return new GiftTypeItemBinding((SuperButton) rootView, type);
    }
}
