// Stands in for Mojito's viewer callback: taps and long presses on a page.
package net.mikaelzero.mojito.interfaces;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface OnMojitoListener {
    /** A tap on page position (the viewer closes after it). */
    void onClick(View view, float x, float y, int position);

    /** A long press on page position; activity is the viewer. */
    void onLongClick(FragmentActivity activity, View view, float x, float y, int position);
}
