/*
 * Holds typed references to the six views of activity_setting that carry ids: a Toolbar, a plain
 * TextView and four SuperTextView instances, all in final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind with a cast back to this type. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() before forwarding. A concrete subclass fills the fields
 * only once, through the protected constructor, after finding the views.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.SuperTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final SuperTextView privacyBtn;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final SuperTextView userBtn;

  @NonNull
  public final SuperTextView zhuxiaoBtn;

  /**
   * Parameters are in field-name order, so a subclass must match each located view to its name
   * rather than to its position in the layout.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logoutBtn, SuperTextView privacyBtn, Toolbar settingToolbar,
      SuperTextView superTextView, SuperTextView userBtn, SuperTextView zhuxiaoBtn) {
    // The local field count is forwarded unchanged; it sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutBtn = logoutBtn;
    this.privacyBtn = privacyBtn;
    this.settingToolbar = settingToolbar;
    this.superTextView = superTextView;
    this.userBtn = userBtn;
    this.zhuxiaoBtn = zhuxiaoBtn;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the inflated tree a child of root; a null root leaves the top
    // element's layout parameters unresolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which assumes the view came from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
