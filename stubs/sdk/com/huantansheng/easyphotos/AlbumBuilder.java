// Stands in for EasyPhotos' AlbumBuilder: what to pick; start() opens the picker.
package com.huantansheng.easyphotos;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/** The picked photos come back to the caller's onActivityResult under EasyPhotos.RESULT_PHOTOS. */
public class AlbumBuilder {
    private final FragmentActivity activity;
    private final Fragment fragment;
    private final boolean isShowCamera;
    private String fileProviderAuthority;
    private int count = 1;

    AlbumBuilder(FragmentActivity activity, Fragment fragment, boolean isShowCamera) {
        this.activity = activity;
        this.fragment = fragment;
        this.isShowCamera = isShowCamera;
    }

    /** The FileProvider authority the camera's picture is shared through. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    /** At most this many pictures. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(activity != null ? activity : fragment.requireContext(), EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA_AUTHORITY, isShowCamera ? fileProviderAuthority : null);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
