/*
 * View binding for the anime_item layout that wraps a LinearLayout root and its anime_img
 * ImageView. inflate creates the tree unattached, optionally adds it to parent, and passes it to
 * bind. bind looks up the child view and throws if it is absent.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class AnimeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView animeImg;

    private AnimeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView animeImg) {
        this.rootView = rootView;
        this.animeImg = animeImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimeItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.anime_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimeItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to a single error path that reports
        // which id was missing.
        missingId: {
            id = R.id.anime_img;
            ImageView animeImg = rootView.findViewById(id);
            if (animeImg == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new AnimeItemBinding((LinearLayout) rootView, animeImg);
        }
        // getResourceName turns the id into its full resource name, so the exception message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
