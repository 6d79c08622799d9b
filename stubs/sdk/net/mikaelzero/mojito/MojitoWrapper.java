// Stands in for Mojito's MojitoWrapper: what to show, and how; start() opens the full-screen viewer.
package net.mikaelzero.mojito;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.mikaelzero.mojito.interfaces.IIndicator;
import net.mikaelzero.mojito.interfaces.IProgress;
import net.mikaelzero.mojito.interfaces.OnMojitoListener;
import net.mikaelzero.mojito.loader.ImageLoader;
import net.mikaelzero.mojito.loader.ImageViewLoadFactory;
import net.mikaelzero.mojito.loader.InstanceLoader;
import net.mikaelzero.mojito.ui.ImageMojitoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The viewer opens without an animation from the source views, so views(..) and autoLoadTarget(..) change nothing. */
public class MojitoWrapper {
    /** What the open viewer shows; set by start(). */
    public static MojitoWrapper current;
    private final Context context;
    private List<String> urls = Collections.emptyList();
    private int position;
    private InstanceLoader<IProgress> progressLoader;
    private IIndicator indicator;
    private OnMojitoListener listener;

    MojitoWrapper(Context context) {
        this.context = context;
    }

    public MojitoWrapper urls(List<String> urls) {
        this.urls = new ArrayList<>(urls);
        return this;
    }

    public MojitoWrapper urls(String url) {
        return urls(Collections.singletonList(url));
    }

    public MojitoWrapper position(int position) {
        this.position = position;
        return this;
    }

    public MojitoWrapper views(View view) {
        return this;
    }

    public MojitoWrapper views(RecyclerView recyclerView, int imageViewId) {
        return this;
    }

    public MojitoWrapper autoLoadTarget(boolean autoLoadTarget) {
        return this;
    }

    public MojitoWrapper setProgressLoader(InstanceLoader<IProgress> progressLoader) {
        this.progressLoader = progressLoader;
        return this;
    }

    public MojitoWrapper setIndicator(IIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public MojitoWrapper setOnMojitoListener(OnMojitoListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        current = this;
        Intent intent = new Intent(context, ImageMojitoActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public List<String> getUrls() {
        return urls;
    }

    public int getPosition() {
        return position;
    }

    public InstanceLoader<IProgress> getProgressLoader() {
        return progressLoader;
    }

    public IIndicator getIndicator() {
        return indicator;
    }

    public OnMojitoListener getListener() {
        return listener;
    }

    public ImageLoader getImageLoader() {
        return Mojito.imageLoader;
    }

    public ImageViewLoadFactory getImageViewLoadFactory() {
        return Mojito.imageViewLoadFactory;
    }
}
