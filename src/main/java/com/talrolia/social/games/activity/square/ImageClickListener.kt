/*
 * Opens a full-screen image viewer when a cell in a square post's image grid is tapped. The tapped
 * adapter's data becomes the list of image URLs, and the tapped position chooses the starting
 * page. The grid RecyclerView held in the shared ObjectRef supplies the source views for the
 * opening transition, matched by square_icon. A long press in the viewer asks the SquareAdapter's
 * topic view model to save the image on the current page.
 */
package com.talrolia.social.games.activity.square

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.topic.TopicViewModel
import kotlin.jvm.internal.Ref
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.impl.SimpleMojitoViewCallback
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

class ImageClickListener(private val squareAdapter: SquareAdapter,
                         private val imgList: Ref.ObjectRef<RecyclerView>
): OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unchecked cast: the adapter must hold one String URL per cell, so that a list index and
        // a pager position point to the same image.
        val imgs = adapter.data as List<String>
        Mojito.with(squareAdapter.context)
            .urls(imgs).position(position).views(imgList.element, R.id.square_icon)
            .autoLoadTarget(false).setProgressLoader(object : InstanceLoader<IProgress> {
                override fun providerInstance(): IProgress {
                    return DefaultPercentProgress()
                }
            }).setOnMojitoListener(object : SimpleMojitoViewCallback() {
                // Long press saves the current image to the gallery
                override fun onLongClick(
                    pager: FragmentActivity?,
                    view: View,
                    x: Float,
                    y: Float,
                    pagerPosition: Int
                ) {
                    // pagerPosition indexes imgs, so opening cell 0 and swiping to page 2 saves
                    // the third URL. activity!! throws if the adapter has none, and the toast is
                    // shown right after the request is posted.
                    squareAdapter.mTopicViewModel?.postSaveImg(squareAdapter.activity!!, imgs[pagerPosition])
                    ToastUtils.showLong("图片已保存至相册")
                }

                override fun onClick(view: View, x: Float, y: Float, pagerPosition: Int) {}
            }).setIndicator(NumIndicator()).start()
    }
}
