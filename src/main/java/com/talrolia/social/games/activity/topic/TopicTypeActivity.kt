/*
 * Shows a paged list of topic posts, keyed either by a topic id (type 1) or by a location title
 * (any other type), all read from the launching intent. Pull-to-refresh and load-more both send
 * the same TopicViewModel request with the shared page field. The matching LiveData observer
 * replaces the adapter data when page is 1 and appends otherwise. It then advances page only when
 * the returned content is non-empty. Both observers close the refresh and load-more indicators on
 * success and on error. Tapping a row opens TopicDetailsActivity with that TopicReq.
 */
package com.talrolia.social.games.activity.topic

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.square.SquareAdapter
import com.talrolia.social.games.activity.square.details.TopicDetailsActivity
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.databinding.ActivityTopicTypeBinding
import com.talrolia.social.games.network.model.Page
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.loader.glide.GlideImageLoader
import net.mikaelzero.mojito.view.sketch.SketchImageLoadFactory

class TopicTypeActivity : BaseActivity<ActivityTopicTypeBinding>() {

    var mTopicViewModel: TopicViewModel? = null
    var mSquareAdapter: SquareAdapter? = null
    /**
     * Next page to request: reset to 1 on refresh and raised by one after each non-empty result,
     * so load-more asks for the page after the last one that returned rows.
     */
    var page = 1
    override fun getLayoutId() = R.layout.activity_topic_type

    override fun initView() {

        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)

        ImmersionBar.setTitleBar(this, mBinding.status)

        val toolbar = mBinding.topicTypeToolbar

        initToolbarNav(toolbar)

        // Missing extras fall back to type 1 (topic list) and topicId -1.
        val type = intent.getIntExtra("TOPIC_LIST_TYPE", 1)

        val title = intent.getStringExtra("TOPIC_LIST_TYPE_TITLE")

        val topicId = intent.getIntExtra("TOPIC_LIST_TOPIC_TYPE", -1)

        // Only one of the two headers is made visible, though both get their text below.
        if (type == 1) {
            mBinding.topicTypeTitle.visibility = View.VISIBLE
        } else {
            mBinding.topicTypeLocation.visibility = View.VISIBLE
        }


        mBinding.topicTypeTitle.text = "#" + title + "#"

        mBinding.topicTypeLocation.text = title.toString()

        mSquareAdapter = SquareAdapter()
        mSquareAdapter?.owner = this

        mSquareAdapter?.setActivity(this)

        mSquareAdapter?.mLifecycleOwner = this
        mSquareAdapter?.isA = true

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mSquareAdapter

        mSquareAdapter?.setEmptyView(R.layout.recycler_empty_iew)


        mBinding.smartRefreshLayout.autoRefresh()

        mBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)

                page = 1

                if (type == 1) {
                    mTopicViewModel?.postTopicList(topicId, page)
                } else {
                    // For location lists the title is the query key; a null title sends no
                    // request.
                    title?.let { mTopicViewModel?.postLocationTopic(it, page) }
                }

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                if (type == 1) {
                    // page is not changed here because it already points past the last non-empty
                    // page, e.g. after pages 1 and 2 return rows it is 3.
                    mTopicViewModel?.postTopicList(topicId, page)
                } else {
                    title?.let { mTopicViewModel?.postLocationTopic(it, page) }
                }
            }

        })


        mTopicViewModel?.locationTopicResult?.observe(this, object : SimpleObserver<Page<TopicReq>>() {
            override fun onSuccess(resource: Resource<Page<TopicReq>>?) {
                super.onSuccess(resource)
                // page is still 1 when the request came from refresh, so the list is replaced
                // rather than appended.
                if (page == 1) {

                    mSquareAdapter?.data?.clear()
                    mSquareAdapter?.setNewInstance(resource?.data?.content)
                } else {
                    resource?.data?.content?.let { mSquareAdapter?.data?.addAll(it) }
                    mSquareAdapter?.notifyDataSetChanged()
                }
                // An empty page leaves page unchanged, so a later load-more asks for the same page
                // again.
                if ((resource?.data?.content?.size ?: 0) > 0) {
                    page += 1
                }

                page = page

                // Both finish calls run whichever gesture started the request, since the observer
                // cannot tell them apart.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }

            override fun onError(resource: Resource<Page<TopicReq>>?) {
                super.onError(resource)
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        })

        // Same handling as the location observer, for requests made by topic id.
        mTopicViewModel?.topicListResult?.observe(this, object : SimpleObserver<Page<TopicReq>>() {
            override fun onSuccess(resource: Resource<Page<TopicReq>>?) {
                super.onSuccess(resource)
                if (page == 1) {

                    mSquareAdapter?.data?.clear()
                    mSquareAdapter?.setNewInstance(resource?.data?.content)
                } else {
                    resource?.data?.content?.let { mSquareAdapter?.data?.addAll(it) }
                    mSquareAdapter?.notifyDataSetChanged()
                }
                if ((resource?.data?.content?.size ?: 0) > 0) {
                    page += 1
                }

                page = page

                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }

            override fun onError(resource: Resource<Page<TopicReq>>?) {
                super.onError(resource)
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        })


        Mojito.initialize(GlideImageLoader.with(applicationContext), SketchImageLoadFactory())


        mSquareAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast holds because the adapter's data is filled only from the two observers
                // with TopicReq content.
                val req = adapter.data[position] as TopicReq

                TopicDetailsActivity.start(mContext, req)
            }
        })
    }
}
