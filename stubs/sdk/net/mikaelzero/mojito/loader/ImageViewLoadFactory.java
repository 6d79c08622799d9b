// Stands in for Mojito's ImageViewLoadFactory: makes the view each page shows its picture in.
package net.mikaelzero.mojito.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageViewLoadFactory {
    ImageView createImageView(Context context);
}
