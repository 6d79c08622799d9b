/*
 * Binding type for the item_game_ranking layout, with six public view fields for rank, logo, name,
 * content, size and action button, plus static inflate and bind entry points. Each inflate
 * overload resolves a binding component, defaulting to DataBindingUtil's, and hands the layout id
 * to ViewDataBinding.inflateInternal. bind maps a view that already exists. The instance comes
 * from the data-binding framework rather than from a constructor call here.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.shape.ShapeButton;

public abstract class ItemGameRankingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton actionBtn;

  @NonNull
  public final TextView apkSize;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView gameLogo;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView rank;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the subclass shown
   * passes 0.
   */
  protected ItemGameRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton actionBtn, TextView apkSize, TextView content, ImageView gameLogo,
      TextView gameName, TextView rank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.apkSize = apkSize;
    this.content = content;
    this.gameLogo = gameLogo;
    this.gameName = gameName;
    this.rank = rank;
  }

  @NonNull
  public static ItemGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot both go to the inflater, and the result is the binding for the
    // inflated layout, not for root.
    return ViewDataBinding.<ItemGameRankingBinding>inflateInternal(inflater, R.layout.item_game_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container until
    // something adds it.
    return ViewDataBinding.<ItemGameRankingBinding>inflateInternal(inflater, R.layout.item_game_ranking, null, false, component);
  }

  @NonNull
  public static ItemGameRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for view, and the result is cast to
    // this type.
    return (ItemGameRankingBinding)bind(component, view, R.layout.item_game_ranking);
  }
}
