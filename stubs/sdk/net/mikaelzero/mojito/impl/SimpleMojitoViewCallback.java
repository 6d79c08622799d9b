// Stands in for Mojito's SimpleMojitoViewCallback: a callback that does nothing until overridden.
package net.mikaelzero.mojito.impl;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import net.mikaelzero.mojito.interfaces.OnMojitoListener;

public class SimpleMojitoViewCallback implements OnMojitoListener {
    @Override
    public void onClick(View view, float x, float y, int position) {
    }

    @Override
    public void onLongClick(FragmentActivity activity, View view, float x, float y, int position) {
    }
}
