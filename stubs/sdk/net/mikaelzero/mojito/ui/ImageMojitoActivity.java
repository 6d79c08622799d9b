// Stands in for Mojito's viewer activity: the pictures full screen, one page each, swiped sideways.
package net.mikaelzero.mojito.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import net.mikaelzero.mojito.MojitoWrapper;
import net.mikaelzero.mojito.interfaces.IProgress;
import net.mikaelzero.mojito.loader.ImageLoader;

/** A tap tells the listener and closes the viewer; a long press tells the listener. */
public class ImageMojitoActivity extends FragmentActivity {
    private MojitoWrapper config;
    private float touchX;
    private float touchY;

    /**
     * Dragging a page down does not close this viewer, unlike Mojito's, which closes it on a
     * downward drag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        config = MojitoWrapper.current;
        if (config == null) {
            finish();
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        final RecyclerView pager = new RecyclerView(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter());
        pager.scrollToPosition(config.getPosition());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (config.getIndicator() != null) {
            config.getIndicator().attach(root);
            config.getIndicator().onShow(config.getPosition(), config.getUrls().size());
            pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    int shown = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && shown != RecyclerView.NO_POSITION) {
                        config.getIndicator().onShow(shown, config.getUrls().size());
                    }
                }
            });
        }
        setContentView(root);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return config.getUrls().size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.addView(config.getImageViewLoadFactory().createImageView(parent.getContext()),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            FrameLayout page = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) page.getChildAt(0);
            page.removeViews(1, page.getChildCount() - 1);
            final IProgress progress = config.getProgressLoader() == null ? null : config.getProgressLoader().providerInstance();
            if (progress != null) {
                progress.attach(page);
                progress.onStart();
            }
            config.getImageLoader().loadImage(image, config.getUrls().get(position), new ImageLoader.Callback() {
                @Override
                public void onSuccess() {
                    if (progress != null) progress.onFinish();
                }

                @Override
                public void onFail() {
                    if (progress != null) progress.onFailed();
                }
            });
            image.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    touchX = event.getX();
                    touchY = event.getY();
                    return false;
                }
            });
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (config.getListener() != null) config.getListener().onClick(v, touchX, touchY, holder.getBindingAdapterPosition());
                    finish();
                }
            });
            image.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (config.getListener() != null) {
                        config.getListener().onLongClick(ImageMojitoActivity.this, v, touchX, touchY, holder.getBindingAdapterPosition());
                    }
                    return true;
                }
            });
        }
    }
}
