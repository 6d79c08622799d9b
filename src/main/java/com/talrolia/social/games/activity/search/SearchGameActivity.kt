/*
 * Shows a list of DownloadGameResult items, passed in through the launching intent, as a stack of
 * swipeable cards with a banner ad below. initView reads the list back, gives it to both
 * SearchGameAdapter and the swipe callback, and wires the open button of each card to
 * DownloadCenterActivity.
 */
package com.talrolia.social.games.activity.search

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.download.DownloadCenterActivity
import com.talrolia.social.games.business.download.DownloadGameResult
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.databinding.ActivitySearchGameBinding
import com.talrolia.social.games.views.swipecard.CardConfig
import com.talrolia.social.games.views.swipecard.OverLayCardLayoutManager
import com.talrolia.social.games.views.swipecard.RenRenCallback

class SearchGameActivity: BaseActivity<ActivitySearchGameBinding>() {

    private val mAdapter: SearchGameAdapter by lazy { SearchGameAdapter() }

    companion object {
        /**
         * The list travels as a parcelable extra, so DownloadGameResult must be Parcelable;
         * initView reads it back with the same "DATA" key.
         */
        fun start(context: Context, items: java.util.ArrayList<DownloadGameResult>) {
            val intent = Intent(context, SearchGameActivity::class.java)
            intent.putExtra("DATA", items)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.animeToolbar)
        initToolbarNav(mBinding.animeToolbar)
        // Null when the activity is opened without the extra; the adapter and the swipe callback
        // then receive null.
        val items = intent?.getParcelableArrayListExtra<DownloadGameResult>("DATA")
        mBinding.gameRv.layoutManager = OverLayCardLayoutManager()
        mBinding.gameRv.adapter = mAdapter
        mAdapter.setNewInstance(items)
        CardConfig.initConfig(mContext)
        // Swipe gestures on the cards go through RenRenCallback, which is given the same items
        // reference passed to the adapter above.
        val renRenCallback = RenRenCallback(mBinding.gameRv, mAdapter, items)
        val itemTouchHelper = ItemTouchHelper(renRenCallback)
        itemTouchHelper.attachToRecyclerView(mBinding.gameRv)
        // Only a stored platform value of exactly "TT" loads the TT banner; any other value,
        // including none stored, falls through to the Hw banner.
        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
            AdUtils.loadTTBanner(mBinding.bannerContainer)
        } else {
            HwAdUtils.onBannerAd(this, mBinding.bannerContainer)
        }

        mAdapter.addChildClickViewIds(R.id.openBtn)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.openBtn) {
                // Taps on the open button of an item whose type is not "app" do nothing; for an
                // "app" item, isCheck is set on the shown object before it is sent to
                // DownloadCenterActivity along with DOWNLOAD_TYPE 1.
                val item = adapter.data[position] as DownloadGameResult
                if (item.type == "app") {
                    item.isCheck = true
                    startActivity(
                        Intent(
                            this,
                            DownloadCenterActivity::class.java
                        ).putExtra("DOWNLOAD_TYPE", 1)
                            .putExtra("DOWNLOAD_GAME", item as Parcelable)
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_game
}
