// Stands in for Mojito's SketchImageLoadFactory: each page shows its picture whole, centred on black.
package net.mikaelzero.mojito.view.sketch;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import net.mikaelzero.mojito.loader.ImageViewLoadFactory;

public class SketchImageLoadFactory implements ImageViewLoadFactory {
    @Override
    public ImageView createImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setBackgroundColor(Color.BLACK);
        return view;
    }
}
