/*
 * Declares the ten view references of the item_dynamic_comment layout on top of the data binding
 * library's ViewDataBinding and leaves the binding logic to a subclass. Every inflate and bind
 * overload funnels into ViewDataBinding's factory methods keyed by R.layout.item_dynamic_comment.
 * The concrete instance returned is therefore produced by the library, not constructed here.
 * Overloads without a component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;

public abstract class ItemDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llcReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFabulousNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReply;

  /**
   * Stores only the views it is given; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding. The subclass decides which found view fills each field.
   */
  protected ItemDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRecyclerView, CircleImageView ivAvatar, ImageView ivGender, ImageView ivVip,
      LinearLayoutCompat llcReply, TextView tvContent, TextView tvFabulousNum, TextView tvName,
      TextView tvNum, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivVip = ivVip;
    this.llcReply = llcReply;
    this.tvContent = tvContent;
    this.tvFabulousNum = tvFabulousNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvReply = tvReply;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one; attachToRoot is passed
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root is standalone and has no
    // parent layout params.
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, null, false, component);
  }

  @NonNull
  public static ItemDynamicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the layout id to a binding instance, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ItemDynamicCommentBinding)bind(component, view, R.layout.item_dynamic_comment);
  }
}
