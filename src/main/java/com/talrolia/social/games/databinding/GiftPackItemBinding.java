/*
 * Binds the gift_pack_item layout, a CardView holding an ImageView, four TextViews and a
 * SuperButton, using plain view binding. inflate inflates detached, optionally adds the root to
 * the parent, and always finishes in bind. bind checks the seven required ids one after another
 * and builds the binding only when all are present. Otherwise it throws with the resource name of
 * the first missing one.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.SuperButton;

/**
 * Holds the views of one item layout; the same instance can be kept and reused as long as that
 * root view is.
 */
public final class GiftPackItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView activityNum;

    @NonNull
    public final ImageView appLogo;

    @NonNull
    public final TextView appName;

    @NonNull
    public final SuperButton exchange;

    @NonNull
    public final TextView giftText;

    @NonNull
    public final TextView goldNum;

    @NonNull
    public final TextView pieces;

    /**
     * Private, so the only way in is bind, which has already checked every argument for null.
     */
    private GiftPackItemBinding(@NonNull CardView rootView, @NonNull TextView activityNum,
                                @NonNull ImageView appLogo, @NonNull TextView appName, @NonNull SuperButton exchange,
                                @NonNull TextView giftText, @NonNull TextView goldNum, @NonNull TextView pieces) {
        this.rootView = rootView;
        this.activityNum = activityNum;
        this.appLogo = appLogo;
        this.appName = appName;
        this.exchange = exchange;
        this.giftText = giftText;
        this.goldNum = goldNum;
        this.pieces = pieces;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftPackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftPackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the item's own root; parent still supplies the
        // root's layout params.
        final View root = inflater.inflate(R.layout.gift_pack_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. Adding the root here keeps
            // root, not parent, as the view passed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftPackItemBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so that, after a failed lookup, it names the missing view.
        int id;
        // A null at any level skips the return and leaves this block for the throw.
        missingId:
        {
            // Checked in a fixed order. If activity_num and app_logo are found but app_name is
            // not, id stays at R.id.app_name and the error names it.
            id = R.id.activity_num;
            TextView activityNum = rootView.findViewById(id);
            if (activityNum != null) {
                id = R.id.app_logo;
                ImageView appLogo = rootView.findViewById(id);
                if (appLogo != null) {
                    id = R.id.app_name;
                    TextView appName = rootView.findViewById(id);
                    if (appName != null) {
                        id = R.id.exchange;
                        SuperButton exchange = rootView.findViewById(id);
                        if (exchange != null) {
                            id = R.id.gift_text;
                            TextView giftText = rootView.findViewById(id);
                            if (giftText != null) {
                                id = R.id.gold_num;
                                TextView goldNum = rootView.findViewById(id);
                                if (goldNum != null) {
                                    id = R.id.pieces;
                                    TextView pieces = rootView.findViewById(id);
                                    if (pieces != null) {
                                        // The cast assumes the item root is a CardView; any other
                                        // root type raises ClassCastException here.
                                        return new GiftPackItemBinding((CardView) rootView, activityNum,
                                                appLogo, appName, exchange, giftText, goldNum, pieces);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
