/*
 * Declares the typed handle for the game details screen, sixteen views in all: ten text views, two
 * image views, two recycler views, a DownloadProgressButton and a toolbar. The protected
 * constructor stores each once in a public final field. The inflate and bind overloads without a
 * component supply DataBindingUtil's default component to deprecated overloads. Those go through
 * inflateInternal or ViewDataBinding.bind with activity_game_details and cast the result.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class ActivityGameDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView apkSize;
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final TextView appName;
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final TextView commentBtn;
    @NonNull
    public final RecyclerView commentRv;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView countP;
    @NonNull
    public final TextView details;
    @NonNull
    public final TextView downCount;
    /**
     * Typed as the app's own progress button class, so the view under the download id must be of
     * that class for the subclass cast to succeed.
     */
    @NonNull
    public final com.talrolia.social.games.views.progress.DownloadProgressButton download;
    @NonNull
    public final RecyclerView imgRv;
    /**
     * The subclass fills it from the slot mapped to R.id.mmmm, bindings[12].
     */
    @NonNull
    public final TextView mmmm;
    @NonNull
    public final TextView starNnmber;
    @NonNull
    public final TextView starPer;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Sixteen view parameters in alphabetical field order; the subclass reorders its slots to
     * match, so apkSize receives slot 6 and toolbar slot 1.
     */
    protected ActivityGameDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView apkSize,
        @NonNull ImageView appLogo,
        @NonNull TextView appName,
        @NonNull ImageView bgImg,
        @NonNull TextView commentBtn,
        @NonNull RecyclerView commentRv,
        @NonNull TextView content,
        @NonNull TextView countP,
        @NonNull TextView details,
        @NonNull TextView downCount,
        @NonNull com.talrolia.social.games.views.progress.DownloadProgressButton download,
        @NonNull RecyclerView imgRv,
        @NonNull TextView mmmm,
        @NonNull TextView starNnmber,
        @NonNull TextView starPer,
        @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apkSize = apkSize;
        this.appLogo = appLogo;
        this.appName = appName;
        this.bgImg = bgImg;
        this.commentBtn = commentBtn;
        this.commentRv = commentRv;
        this.content = content;
        this.countP = countP;
        this.details = details;
        this.downCount = downCount;
        this.download = download;
        this.imgRv = imgRv;
        this.mmmm = mmmm;
        this.starNnmber = starNnmber;
        this.starPer = starPer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot true, the tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameDetailsBinding>inflateInternal(inflater, R.layout.activity_game_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the result's root view has no parent yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // inflateInternal creates the view tree and its binding in one call.
        return ViewDataBinding.<ActivityGameDetailsBinding>inflateInternal(inflater, R.layout.activity_game_details, null, false, component);
    }

    public static ActivityGameDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityGameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root view of an activity_game_details layout, since the result is
        // cast.
        return (ActivityGameDetailsBinding)bind(component, view, R.layout.activity_game_details);
    }
}
