// Stands in for the Mojito image viewer's entry class.
package net.mikaelzero.mojito;

import android.content.Context;

import net.mikaelzero.mojito.loader.ImageLoader;
import net.mikaelzero.mojito.loader.ImageViewLoadFactory;

public class Mojito {
    static ImageLoader imageLoader;
    static ImageViewLoadFactory imageViewLoadFactory;

    public static void initialize(ImageLoader loader, ImageViewLoadFactory factory) {
        imageLoader = loader;
        imageViewLoadFactory = factory;
    }

    public static MojitoWrapper with(Context context) {
        return new MojitoWrapper(context);
    }
}
