/*
 * Declares typed fields for the home header layout on top of ViewDataBinding: a banner card and
 * its container, two RecyclerViews, title texts and three button containers. A concrete subclass
 * passes the views to the protected constructor. Every inflate and bind factory routes to
 * ViewDataBinding's inflateInternal or bind with this layout ID. When no component is given, these
 * calls use DataBindingUtil's default component. The object returned is the binding that the data
 * binding library creates for this layout.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class HomeHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView banner;

  @NonNull
  public final FrameLayout bannerContainers;

  @NonNull
  public final RecyclerView homeDownloadGame;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final LinearLayoutCompat inviteBtn;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final LinearLayout secondBtn;

  @NonNull
  public final LinearLayout wallpaperBtn;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * the nine views in this exact parameter order.
   */
  protected HomeHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView banner, FrameLayout bannerContainers, RecyclerView homeDownloadGame,
      RecyclerView hotList, TextView hotTitle, LinearLayoutCompat inviteBtn, TextView moreTitle,
      LinearLayout secondBtn, LinearLayout wallpaperBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContainers = bannerContainers;
    this.homeDownloadGame = homeDownloadGame;
    this.hotList = hotList;
    this.hotTitle = hotTitle;
    this.inviteBtn = inviteBtn;
    this.moreTitle = moreTitle;
    this.secondBtn = secondBtn;
    this.wallpaperBtn = wallpaperBtn;
  }

  @NonNull
  public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated forms call it with
   * the default.
   */
  @Deprecated
  @NonNull
  public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater; the layout ID tells the library which binding to
    // build.
    return ViewDataBinding.<HomeHeadLayoutBinding>inflateInternal(inflater, R.layout.home_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<HomeHeadLayoutBinding>inflateInternal(inflater, R.layout.home_head_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static HomeHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so it is cast to this type; the view
    // must come from home_head_layout.
    return (HomeHeadLayoutBinding)bind(component, view, R.layout.home_head_layout);
  }
}
