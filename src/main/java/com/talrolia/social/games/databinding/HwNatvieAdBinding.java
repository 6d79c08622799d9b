/*
 * Binds the ad_media MediaView inside a Huawei ads NativeView layout and exposes the NativeView as
 * root. The inflate overloads create and optionally attach the layout, then call bind. bind throws
 * with the resource name if ad_media cannot be found.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeView;
import com.talrolia.social.games.R;

public final class HwNatvieAdBinding implements ViewBinding {
  @NonNull
  private final NativeView rootView;

  @NonNull
  public final MediaView adMedia;

  private HwNatvieAdBinding(@NonNull NativeView rootView, @NonNull MediaView adMedia) {
    this.rootView = rootView;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public NativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HwNatvieAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwNatvieAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the NativeView root is returned; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.hw_natvie_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwNatvieAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, id still holds ad_media when the exception is
      // built.
      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      // The bound root must be a NativeView, otherwise the cast throws ClassCastException.
      return new HwNatvieAdBinding((NativeView) rootView, adMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
