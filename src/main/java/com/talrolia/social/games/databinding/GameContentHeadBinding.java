/*
 * Binds the game_content_head layout with plain view binding, without data binding. Its
 * ConstraintLayout root holds a CardView, a RecyclerView and two LinearLayoutCompat groups.
 * inflate always inflates detached, adds the root to the parent itself when asked, and then passes
 * the root to bind. bind looks up each required view by id in a fixed order and builds the binding
 * only when all four exist. Otherwise it throws, naming the first id it could not find.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

/**
 * 主页-游戏页面头布局视图绑定类
 */
public final class GameContentHeadBinding implements ViewBinding {

    @NonNull
    public final CardView getGift;

    @NonNull
    public final RecyclerView giftPack;

    @NonNull
    public final LinearLayoutCompat headContent;

    @NonNull
    public final LinearLayoutCompat inviteBtn;

    /**
     * Private and exposed through getRoot, so the ViewBinding contract returns the layout's actual
     * root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private GameContentHeadBinding(@NonNull ConstraintLayout rootView, @NonNull CardView getGift, @NonNull RecyclerView giftPack, @NonNull LinearLayoutCompat headContent, @NonNull LinearLayoutCompat inviteBtn) {
        this.rootView = rootView;
        this.getGift = getGift;
        this.giftPack = giftPack;
        this.headContent = headContent;
        this.inviteBtn = inviteBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 获取 GameContentHeadBinding 的实例
     *
     * @param inflater LayoutInflater
     * @return GameContentHeadBinding
     */
    @NonNull
    public static GameContentHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * 获取 GameContentHeadBinding 的实例
     *
     * @param inflater       LayoutInflater
     * @param parent         ViewGroup
     * @param attachToParent boolean
     * @return GameContentHeadBinding
     */
    @NonNull
    public static GameContentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent, while
        // parent is still used to build the root's layout params.
        final View root = inflater.inflate(R.layout.game_content_head, parent, false);
        if (attachToParent) {
            // Attaching here keeps root as the view handed to bind. parent must be non-null
            // whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 获取 GameContentHeadBinding 的实例
     *
     * @param rootView View
     * @return GameContentHeadBinding
     */
    @NonNull
    public static GameContentHeadBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a failed lookup it still names the
        // missing one.
        int id;
        // Any null lookup skips the nested return and falls out of this block to the throw below.
        missingId:
        {
            // The order only affects the error. If get_gift and gift_pack exist but head_content
            // does not, id is left at R.id.head_content and the message names that resource.
            id = R.id.get_gift;
            CardView getGift = rootView.findViewById(id);
            if (getGift != null) {
                id = R.id.gift_pack;
                RecyclerView giftPack = rootView.findViewById(id);
                if (giftPack != null) {
                    id = R.id.head_content;
                    LinearLayoutCompat headContent = rootView.findViewById(id);
                    if (headContent != null) {
                        id = R.id.invite_btn;
                        LinearLayoutCompat inviteBtn = rootView.findViewById(id);
                        if (inviteBtn != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root type raises ClassCastException here.
                            return new GameContentHeadBinding((ConstraintLayout) rootView, getGift, giftPack, headContent, inviteBtn);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
