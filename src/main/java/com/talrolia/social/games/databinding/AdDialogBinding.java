/*
 * View binding for the ad_dialog layout, whose root FrameLayout is itself the ad frame. inflate
 * always inflates without attaching, adds the view to parent only when asked, and then hands the
 * tree to bind, which wraps it.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class AdDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    private AdDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFrame) {
        this.rootView = rootView;
        this.adFrame = adFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.ad_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdDialogBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as adFrame, so rootView and adFrame refer to the same
        // FrameLayout; a root that is not a FrameLayout throws ClassCastException.
        FrameLayout adFrame = (FrameLayout) rootView;

        return new AdDialogBinding((FrameLayout) rootView, adFrame);
    }
}
