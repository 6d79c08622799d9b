/*
 * Shows the images of one topic type in a two-column staggered grid and opens a full-screen viewer
 * on tap. initView reads the title and type from the intent and wires up the grid and both
 * ViewModel observers. It then requests a page whose topics are flattened into a list of image
 * URLs for the adapter. The adapter's list is also the viewer's URL list, so one position indexes
 * both the grid and the viewer. Inside the viewer, a long press saves the image and a tap shares
 * it.
 */
package com.talrolia.social.games.activity.anime

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.config.onShareImg
import com.talrolia.social.games.databinding.ActivityAnimeBinding
import com.talrolia.social.games.network.model.Page
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.impl.SimpleMojitoViewCallback
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader
import net.mikaelzero.mojito.loader.glide.GlideImageLoader
import net.mikaelzero.mojito.view.sketch.SketchImageLoadFactory

class AnimeActivity : BaseActivity<ActivityAnimeBinding>() {

    /**
     * Holds a flat list of image URL strings, not topics, so one topic can fill several cells.
     */
    private var mAdapter = AnimeAdapter()
    var mTopicViewModel: TopicViewModel? = null
    var mAnimeViewModel: AnimeViewModel? = null
    /**
     * Page number sent with the request; while it is 1, a result replaces the grid contents
     * instead of appending to them.
     */
    var page = 1

    override fun getLayoutId() = R.layout.activity_anime

    override fun onStart() {
        super.onStart()
        // Runs on every onStart and binds the image loader to the application context, so the
        // viewer is initialised before any click can open it.
        Mojito.initialize(GlideImageLoader.with(applicationContext), SketchImageLoadFactory())
    }

    override fun initView() {

        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        mAnimeViewModel = ViewModelProvider(this).get(AnimeViewModel::class.java)

        ImmersionBar.setTitleBar(this, mBinding.animeToolbar)
        initToolbarNav(mBinding.animeToolbar)

        val typeName = intent.getStringExtra("TOPIC_LIST_TYPE_TITLE")
        // Defaults to -1 when the extra is absent, and that value is passed unchanged to
        // postTopicList.
        val type = intent.getIntExtra("TOPIC_LIST_TOPIC_TYPE", -1)

        mBinding.animeTitle.text = typeName

        mBinding.recyclerView.addItemDecoration(SpacesItemDecoration(2, 2))

        val mlayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With gap handling off, the layout manager does not move items between columns to fill
        // gaps as the grid scrolls.
        mlayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mBinding.recyclerView.layoutManager = mlayoutManager
        mBinding.recyclerView.adapter = mAdapter
        // The empty layout shows whenever the adapter holds no URLs, including before the first
        // result arrives.
        mAdapter.setEmptyView(R.layout.recycler_empty_iew)

        // Only success gives feedback; the error branch defers entirely to SimpleObserver.
        mTopicViewModel?.saveImgResult?.observe(
            this, object : SimpleObserver<String>() {
                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                    ToastUtils.showLong("图片已保存至相册")
                }

                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                }
            })

        // The cast relies on the adapter holding an ArrayList, which holds because both result
        // branches put an ArrayList or append to the existing list.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val imgs = adapter.data as java.util.ArrayList<String>

            // views links the grid's anime_img views to the viewer by position, so the viewer's
            // indexes must match the adapter's order.
            Mojito.with(this)
                .urls(imgs)
                .position(position)  //指定一开始的位置
                .views(this.mBinding.recyclerView, R.id.anime_img)
                .autoLoadTarget(false)
                .setProgressLoader(object : InstanceLoader<IProgress> {
                    override fun providerInstance() = DefaultPercentProgress()
                })
                .setOnMojitoListener(object : SimpleMojitoViewCallback() {
                    override fun onLongClick(
                        fragmentActivity: FragmentActivity?, view: View,
                        x: Float, y: Float, position: Int
                    ) {
                        super.onLongClick(fragmentActivity, view, x, y, position)
                        // Long press saves the image at the viewer's current position; the toast
                        // shows once saveImgResult reports success.
                        mTopicViewModel?.postSaveImg(this@AnimeActivity, imgs[position])
                    }

                    // A tap in the viewer passes the URL at the shown position to onShareImg.
                    override fun onClick(view: View, x: Float, y: Float, position: Int) {
                        onShareImg(imgs[position])
                    }
                })
                .setIndicator(NumIndicator())
                .start()
        }

        // Requests page 1 for the type read from the intent.
        mTopicViewModel?.postTopicList(type, page)

        mTopicViewModel?.topicListResult?.observe(
            this@AnimeActivity,
            object : SimpleObserver<Page<TopicReq>>() {
                override fun onError(resource: Resource<Page<TopicReq>>?) {
                    super.onError(resource)

                }

                // Result handling depends on page: page 1 replaces the list and later pages append
                // to it.
                override fun onSuccess(resource: Resource<Page<TopicReq>>?) {
                    super.onSuccess(resource)

                    if (page == 1) {
                        mAdapter.data.clear()

                        val mData = ArrayList<String>()
                        // 获取成功,刷新当页数据
                        resource?.data?.content?.forEach {
                            val pathUrl = it.pathUrl
                            if (pathUrl != null && pathUrl.size > 0)
                                mData.addAll(pathUrl)
                        }
                        mAdapter.setNewInstance(mData)
                    } else {
                        val mData = ArrayList<String>()
                        // 获取成功,刷新当页数据
                        resource?.data?.content?.forEach {
                            val pathUrl = it.pathUrl
                            if (pathUrl != null && pathUrl.size > 0)
                                mData.addAll(pathUrl)
                        }
                        // Appends to the existing list and redraws every item, not just the new
                        // range.
                        mAdapter.data.addAll(mData)
                        mAdapter.notifyDataSetChanged()
                    }

                    // Advances only when the response has items, so an empty page leaves page
                    // unchanged, as does a response without data.
                    page = if ((resource?.data?.size ?: 0) > 0) {
                        page + 1
                    } else {
                        page
                    }
                }
            })
    }
}
