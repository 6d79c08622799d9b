// Stands in for Mojito's IProgress: what a page shows while its picture loads.
package net.mikaelzero.mojito.interfaces;

import android.widget.FrameLayout;

public interface IProgress {
    void attach(FrameLayout parent);

    void onStart();

    void onFinish();

    void onFailed();
}
