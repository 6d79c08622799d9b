/*
 * Gives typed access to the 22 id-tagged views of activity_topic_details through final fields.
 * These include two RecyclerViews, an EditText, a SmartRefreshLayout, a CircleImageView, a
 * LinearLayout and a number of TextViews and ImageViews. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload reaches the base
 * bind and casts back to this type. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The fields are assigned only in the protected
 * constructor, so a concrete subclass must have every one of the 22 views in hand when it calls
 * it.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talrolia.social.games.views.textview.CircleImageView;

public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RecyclerView commentList;

  /**
   * Despite its name this field is typed as a LinearLayout, so code that needs Toolbar methods
   * cannot use it directly.
   */
  @NonNull
  public final LinearLayout detailsToolbar;

  @NonNull
  public final ImageView downBtn;

  /**
   * The only editable text view in this binding; the rest of the text fields are plain TextView
   * instances.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView greatCount;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView likeSquare;

  @NonNull
  public final ImageView msgSquare;

  /**
   * Typed as SmartRefreshLayout from the SmartRefreshLayout library, so its refresh API is
   * available without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shareSquare;

  @NonNull
  public final TextView squareContent;

  /**
   * One of two RecyclerViews here, alongside commentList; each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView squareImg;

  @NonNull
  public final TextView squareType;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userLocation;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must pass each of the 22
   * views in exactly this sequence, and swapping two of the same type would not be caught by the
   * compiler.
   */
  protected ActivityTopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, RecyclerView commentList, LinearLayout detailsToolbar,
      ImageView downBtn, EditText etComment, TextView greatCount, CircleImageView ivAvatar,
      ImageView ivBack, ImageView ivChat, ImageView ivGender, ImageView ivVip, ImageView likeSquare,
      ImageView msgSquare, SmartRefreshLayout refreshLayout, ImageView shareSquare,
      TextView squareContent, RecyclerView squareImg, TextView squareType, TextView toolbarTitle,
      TextView tvSend, TextView tvTime, TextView userLocation) {
    // The local field count is forwarded unchanged; the base class sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentList = commentList;
    this.detailsToolbar = detailsToolbar;
    this.downBtn = downBtn;
    this.etComment = etComment;
    this.greatCount = greatCount;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivGender = ivGender;
    this.ivVip = ivVip;
    this.likeSquare = likeSquare;
    this.msgSquare = msgSquare;
    this.refreshLayout = refreshLayout;
    this.shareSquare = shareSquare;
    this.squareContent = squareContent;
    this.squareImg = squareImg;
    this.squareType = squareType;
    this.toolbarTitle = toolbarTitle;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.userLocation = userLocation;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with a null root the top element's layout
    // parameters stay unresolved, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the four-argument variant but fixes root to null and attachToRoot
    // to false.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, null, false, component);
  }

  public static ActivityTopicDetailsBinding bind(@NonNull View view) {
    // Falls back to the default component before delegating, like the no-component inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_topic_details, whose id the base bind
    // uses to find the binding.
    return (ActivityTopicDetailsBinding)bind(component, view, R.layout.activity_topic_details);
  }
}
