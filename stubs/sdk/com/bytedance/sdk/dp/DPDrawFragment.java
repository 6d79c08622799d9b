// Part of the DP content SDK stand-in (not an SDK class): the draw widget, a placeholder feed that holds no video.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class DPDrawFragment extends Fragment implements IDPWidget {
    private IDPDrawListener listener;

    public DPDrawFragment() {
    }

    DPDrawFragment(DPWidgetDrawParams params) {
        listener = params.listener;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /** The widget holds only its listener, which it lets go. */
    @Override
    public void destroy() {
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText("VIDEO");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF312E81);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (listener == null) return;
        listener.onDPRequestStart(null);
        listener.onDPRequestSuccess(new ArrayList<>());
    }
}
