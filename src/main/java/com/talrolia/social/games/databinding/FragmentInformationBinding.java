/*
 * Declares the two typed views of the information fragment layout, a conversation RecyclerView
 * inside a SmartRefreshLayout. It also provides the static inflate and bind entry points for
 * R.layout.fragment_information. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding.
 * FragmentInformationBindingImpl finds the views and supplies them through the protected
 * constructor.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  /**
   * List view found by the conversation_list id.
   */
  @NonNull
  public final RecyclerView conversationList;

  /**
   * Refresh container found by the smart_refresh_layout id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The views arrive in this parameter order. The subclass passes slot 2 first and slot 1 second
   * to match it.
   */
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView conversationList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationList = conversationList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_information through DataBindingUtil and returns the binding that wraps the
    // new views.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root's XML layout parameters wait until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false is the detached form that the three-argument overload
    // also reaches through root.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  public static FragmentInformationBinding bind(@NonNull View view) {
    // Binds an existing view tree, such as one a fragment has already inflated, without creating
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view is always bound as fragment_information.
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}
