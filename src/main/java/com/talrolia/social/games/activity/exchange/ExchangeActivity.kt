/*
 * Shows the user's gift pack history as a paged list with pull-to-refresh and load-more. Both
 * gestures call TopicViewModel.postGiftInfoHistory with the shared page counter. One observer of
 * getGiftInfoHistoryResult stops both indicators, then either replaces the adapter's items (page
 * 1) or appends to them. Refresh resets the counter to 1, and the observer advances it only after
 * a non-empty result.
 */
package com.talrolia.social.games.activity.exchange

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.home.GiftPackHistory
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.databinding.ActivityExchangeBinding
import com.talrolia.social.games.network.model.Page
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.properties.Delegates

class ExchangeActivity : BaseActivity<ActivityExchangeBinding>() {

    /**
     * Assigned in initView; reading it before then throws IllegalStateException from the notNull
     * delegate.
     */
    var mTopicViewModel: TopicViewModel by Delegates.notNull()

    private val mHistoryListAdapter:HistoryListAdapter by lazy {
        HistoryListAdapter()
    }

    override fun getLayoutId(): Int = R.layout.activity_exchange

    override fun initView() {

        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)

        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)

        with(mBinding.recyclerList){
            layoutManager = LinearLayoutManager(this@ExchangeActivity)
            adapter = mHistoryListAdapter
        }
        mHistoryListAdapter.setEmptyView(R.layout.recycler_empty_iew)

        mBinding.smartRefreshLayout.autoRefresh()
        mBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                // Resetting before the request lets the observer treat the reply as a first page
                // and replace the list instead of appending to it.
                page = 1
                mTopicViewModel.postGiftInfoHistory(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // No increment here: the observer has already advanced page past the last filled
                // page on success.
                mTopicViewModel.postGiftInfoHistory(page)
            }
        })

        mTopicViewModel.getGiftInfoHistoryResult().observe(this,object :SimpleObserver<Page<GiftPackHistory>>(){
            override fun onError(resource: Resource<Page<GiftPackHistory>>?) {
                super.onError(resource)
                // Both indicators are finished whichever gesture started the request, since one
                // observer serves both refresh and load-more.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }
            override fun onSuccess(resource: Resource<Page<GiftPackHistory>>?) {
                super.onSuccess(resource)
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                val list = resource?.data?.content
                if (page == 1){
                    mHistoryListAdapter.data.clear()
                    mHistoryListAdapter.setNewInstance(list)
                }else{
                    mHistoryListAdapter.data.addAll(list!!)
                    mHistoryListAdapter.notifyDataSetChanged()
                }
                // Only advance to the next page when this one returned items
                if (list != null && list.size > 0){
                    page++
                }
            }
        })
    }


    /**
     * Next page to request. After page 1 returns 10 items it becomes 2; if page 2 then comes back
     * empty it stays 2, so the next load-more asks for page 2 again.
     */
    var page:Int = 1;


}
