// Stands in for Mojito's IIndicator: shows which page of how many is on screen.
package net.mikaelzero.mojito.interfaces;

import android.widget.FrameLayout;

public interface IIndicator {
    void attach(FrameLayout parent);

    void onShow(int position, int total);
}
