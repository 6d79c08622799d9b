/*
 * Declares final references to the seven views of item_dynamic_reply_comment as a ViewDataBinding
 * subclass that a concrete class completes. Creation never calls a constructor directly. The
 * inflate overloads go to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding's static bind, both keyed by R.layout.item_dynamic_reply_comment, and the
 * library returns the matching instance. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;

public abstract class ItemDynamicReplyCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llcReply;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  /**
   * Stores the seven views exactly as passed. The parameter order fixes which array slot the
   * subclass feeds into which field.
   */
  protected ItemDynamicReplyCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, LinearLayoutCompat llcReply,
      TextView tvCommentUserName, TextView tvContent, TextView tvLikeNum, TextView tvName,
      TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llcReply = llcReply;
    this.tvCommentUserName = tvCommentUserName;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @NonNull
  public static ItemDynamicReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to inflateInternal, so with true the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicReplyCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_reply_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicReplyCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_reply_comment, null, false, component);
  }

  @NonNull
  public static ItemDynamicReplyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicReplyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // This form lets a caller pass its own component; the cast narrows the general ViewDataBinding
    // returned by the library.
    return (ItemDynamicReplyCommentBinding)bind(component, view, R.layout.item_dynamic_reply_comment);
  }
}
