// Stands in for Mojito's GlideImageLoader: loads the viewer's pictures with Glide.
package net.mikaelzero.mojito.loader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import net.mikaelzero.mojito.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    private GlideImageLoader() {
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader();
    }

    @Override
    public void loadImage(ImageView target, String url, final Callback callback) {
        Glide.with(target).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onFail();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onSuccess();
                return false;
            }
        }).into(target);
    }
}
