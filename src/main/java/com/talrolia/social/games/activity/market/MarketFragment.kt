/*
 * Builds the game market home screen. initView creates the list adapter and a fragment-scoped
 * DownLoadViewModel, then sends three requests. It observes the recommended games, banner and home
 * game list LiveData. Results fill the list adapter and the banner carousel, and a non-empty
 * recommendation list opens the installed dialog. initView also wires the toolbar buttons and
 * banner clicks, and onStart reloads the signed-in user's avatar.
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
import com.talrolia.social.games.business.download.DownloadGameResult
import com.talrolia.social.games.business.download.GameBannerVo
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.download.GameType
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.downAdmin
import com.talrolia.social.games.config.loadImgUrlBg
import com.talrolia.social.games.databinding.FragmentMarketBinding
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.views.dialog.InstalledDialog

import kotlin.properties.Delegates

class MarketFragment : BaseFragment<FragmentMarketBinding>() {
    /**
     * Stays null until initView builds it, and the banner callback uses safe calls, so it makes no
     * change while this is null.
     */
    private var mHeadBanner: HeadBannerAdapter? = null
    /**
     * One dialog instance is reused, so each successful recommendation result shows this same
     * dialog again.
     */
    var mInstalledDialog: InstalledDialog = InstalledDialog()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before initView assigns it.
     */
    var mDownLoadViewModel: DownLoadViewModel by Delegates.notNull()

    var mAdapter: MarketAdapter by Delegates.notNull()

    override fun initView() {
        mAdapter = MarketAdapter(mBinding.layout)
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes of this fragment.
        mDownLoadViewModel = ViewModelProvider(this).get(DownLoadViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mDownLoadViewModel.postHomeGameList()
        mDownLoadViewModel.postGameBanner()
        mDownLoadViewModel.postGame(1, 9)
        mDownLoadViewModel.recommendGame.observe(this, object : SimpleObserver<Page<DownloadGameResult>>() {
            override fun onSuccess(resource: Resource<Page<DownloadGameResult>>?) {
                super.onSuccess(resource)
                // The elvis return leaves the callback when the resource, its data or its content
                // is null, so nothing is shown.
                val list = (resource?.data?.content ?: return) as ArrayList<DownloadGameResult>
                if (list.size > 0) {
                    // Each call opens the dialog through a fresh transaction on the child fragment
                    // manager.
                    mInstalledDialog
                        .setRecommendList(list)
                        .onShow(childFragmentManager.beginTransaction())
                }
            }

            override fun onError(resource: Resource<Page<DownloadGameResult>>?) {
                super.onError(resource)
            }
        })
        mDownLoadViewModel.gameBanner.observe(this, object : SimpleObserver<Page<GameBannerVo>>() {
            override fun onError(resource: Resource<Page<GameBannerVo>>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<Page<GameBannerVo>>?) {
                super.onSuccess(resource)
                // A null data payload leaves the banner with whatever it last showed.
                resource?.data?.let {
                    mHeadBanner?.setDatas(it.content)
                    mHeadBanner?.notifyDataSetChanged()
                }
            }
        })

        mDownLoadViewModel.homeGameList.observe(this, object : SimpleObserver<List<GameType>>() {
            override fun onError(resource: Resource<List<GameType>>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<List<GameType>>?) {
                super.onSuccess(resource)
                resource?.data?.let {
                    // The old items are cleared first, and then setNewInstance puts the received
                    // list in their place, so every success replaces the list rather than
                    // appending to it.
                    mAdapter.data.clear()
                    mAdapter.setNewInstance(it as MutableList<GameType>)
                }
            }
        })
        mBinding.downloadCenterBtn.setOnClickListener { startActivity(Intent(mContext, DownloadCenterActivity::class.java)) }
        mBinding.searchBtn.setOnClickListener { SearchActivity.start(mContext) }
        // Casting the host to MarketActivity means this fragment must be hosted by that activity,
        // or the click throws ClassCastException.
        mBinding.userAvatar.setOnClickListener { (activity as MarketActivity).openDrawer() }
        // The banner adapter starts with an empty list and is filled later by the banner observer.
        mHeadBanner = HeadBannerAdapter(ArrayList<GameBannerVo>(), 20, mBinding.layout)
        // Registering the lifecycle observer ties the carousel's auto-scroll to this fragment's
        // lifecycle, and pages advance every 6000 ms.
        mBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(mHeadBanner)
                .setLoopTime(6000)
                .setBannerGalleryEffect(12, 12)
                .setOnBannerListener { data, position ->
                    val detailsVO = data as GameBannerVo
                    // Banners without a detailsVO do nothing when tapped.
                    detailsVO.detailsVO?.let { GameDetailsActivity.start(mContext, it) }
                }
        mBinding.typeGame.layoutManager = LinearLayoutManager(mContext)
        mBinding.typeGame.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position -> GameDetailsActivity.start(mContext, adapter.getItem(position) as GameInfoVo)}
        downAdmin(mBinding.downloadCenterBtn)
    }

    /**
     * Running in onStart refreshes the avatar each time the fragment becomes visible. When no user
     * is logged in, the avatar view is left unchanged.
     */
    override fun onStart() {
        super.onStart()
        if (isLogin()) {
            val userInfo = getUserInfo()
            mBinding.userAvatar.loadImgUrlBg(userInfo.avatarUrl)
        }
    }

    override fun getLayoutId() = R.layout.fragment_market
}
