/*
 * Shows a paged list of gift packs loaded through DownLoadViewModel into GiftPackAdapter, with
 * pull-to-refresh and load-more. The page field ties the pieces together: refresh and load-more
 * listeners request it, and the packList observer uses it to decide whether to replace or append,
 * then advances it. onStart shows the user's avatar when logged in.
 */
package com.talrolia.social.games.activity.market

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.download.DownLoadViewModel
import com.talrolia.social.games.activity.download.DownloadCenterActivity
import com.talrolia.social.games.activity.search.SearchActivity
import com.talrolia.social.games.business.download.PackType
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.downAdmin
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.loadImgUrlBg
import com.talrolia.social.games.config.userInfo
import com.talrolia.social.games.databinding.FragmentGiftPackBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.properties.Delegates

/**
 * @Description: 礼包
 */
class GiftPackFragment : BaseFragment<FragmentGiftPackBinding>() {

    private var mAdapter = GiftPackAdapter()
    /**
     * Assigned at the start of initView; reading it earlier throws IllegalStateException.
     */
    var mDownLoadViewModel by Delegates.notNull<DownLoadViewModel>()
    /**
     * Next page to request: reset to 1 by refresh, advanced only after a non-empty response.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_pack
    }

    override fun initView() {
        mDownLoadViewModel = ViewModelProvider(this).get(DownLoadViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.giftRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.giftRv.adapter = mAdapter
        downAdmin(mBinding.downloadCenterBtn)

        mDownLoadViewModel.postPackList(page)
        mBinding.searchBtn.setOnClickListener {

        }
        mBinding.downloadCenterBtn.setOnClickListener {
            startActivity(Intent(mContext, DownloadCenterActivity::class.java))
        }
        // The cast assumes the host is MarketActivity and throws ClassCastException otherwise.
        mBinding.userAvatar.setOnClickListener {
            (getActivity() as MarketActivity).openDrawer()
        }
        mDownLoadViewModel.packList.observe(this, object : SimpleObserver<List<PackType>>() {
            override fun onSuccess(resource: Resource<List<PackType>>?) {
                super.onSuccess(resource)
                if (resource != null && resource.data != null) {
                    var data = resource.data as List<PackType>?
                    if (page == 1) {
                        // Page 1 means a first load or refresh, so old rows are dropped rather
                        // than kept above new ones.
                        mAdapter.data.clear()
                        data?.let {
                            mAdapter.setNewInstance(it as MutableList<PackType>)
                        }
                    } else {
                        data?.let {
                            mAdapter.data.addAll(it)
                        }
                        // Redraws the whole list after appending the new page's rows.
                        mAdapter.notifyDataSetChanged()
                    }

                    // An empty page means there is nothing more to load
                    if (data == null || data.size != 0) {
                        // Example: page 1 returns 10 packs, so page becomes 2. If page 2 then
                        // comes back empty, page stays 2 and the next load-more asks for page 2
                        // again.
                        page++
                    }
                    // Both are finished because the observer cannot tell whether a refresh or a
                    // load-more triggered the request.
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            }

            override fun onError(resource: Resource<List<PackType>>?) {
                super.onError(resource)
                // Passing false marks the gesture as failed; page is left unchanged, so retrying
                // requests the same page.
                mBinding.smartRefreshLayout.finishRefresh(false)
                mBinding.smartRefreshLayout.finishLoadMore(false)
            }
        })

        mBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                // Resetting page makes the observer replace the list instead of appending.
                page = 1
                mDownLoadViewModel.postPackList(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // page already points past the last loaded page, so it is sent unchanged.
                mDownLoadViewModel.postPackList(page)
            }
        })
        mBinding.userAvatar.setOnClickListener {
            (getActivity() as MarketActivity).openDrawer()
        }
        // Replaces the empty listener set earlier, so search opens SearchActivity.
        mBinding.searchBtn.setOnClickListener {
            SearchActivity.start(mContext)
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so a changed avatar appears when the fragment becomes visible
        // again.
        if (isLogin()) {
            userInfo.apply {
                mBinding.userAvatar.loadImgUrlBg(avatarUrl)
            }
        }
    }

}
