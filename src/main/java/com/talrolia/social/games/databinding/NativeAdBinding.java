/*
 * Wraps the native_ad layout, whose root is itself a LinearLayoutCompat, without looking up any
 * child views. bind casts the root and stores it twice, as rootView and as the public nativeAd
 * field, so getRoot and nativeAd give the same object.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat nativeAd;

  private NativeAdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat nativeAd) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Explicit null check, because bind makes no findViewById call that would otherwise fail on a
    // null root. The message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayoutCompat nativeAd = (LinearLayoutCompat) rootView;

    return new NativeAdBinding((LinearLayoutCompat) rootView, nativeAd);
  }
}
