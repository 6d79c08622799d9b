// Stands in for Mojito's ImageLoader: loads one picture into the viewer's ImageView.
package net.mikaelzero.mojito.loader;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView target, String url, Callback callback);

    interface Callback {
        void onSuccess();

        void onFail();
    }
}
