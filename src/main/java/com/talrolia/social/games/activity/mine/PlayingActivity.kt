/*
 * Shows the games the logged-in user has played, in a four-column grid. initView sets up the
 * adapter, then starts observing the view model's user-game result, and only then posts the
 * request with the user's id, so the response that arrives later fills the grid. A success
 * replaces the adapter's rows with the page's content and shows the empty text when that content
 * is null or empty. An error keeps whatever rows are already loaded and shows the empty text only
 * if there are none.
 */
package com.talrolia.social.games.activity.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserGame
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.databinding.ActivityPlayingBinding
import com.talrolia.social.games.network.model.Page

/**
 * 我在玩: the games the logged-in user has played, as the server records them (the same list the
 * profile shows). Reached only when logged in.
 */
class PlayingActivity : BaseActivity<ActivityPlayingBinding>() {

    private val mAdapter = GameHistoryAdapter()

    override fun getLayoutId(): Int = R.layout.activity_playing

    override fun initView() {
        val mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.playingToolbar)
        initToolbarNav(mBinding.playingToolbar)
        mBinding.playingList.layoutManager = GridLayoutManager(this, 4)
        mBinding.playingList.adapter = mAdapter

        mMineViewModel.getUserGameResult().observe(this, object : SimpleObserver<Page<UserGame>>() {
            override fun onSuccess(resource: Resource<Page<UserGame>>?) {
                super.onSuccess(resource)
                val games = resource?.data?.content
                mAdapter.setNewInstance(games)
                mBinding.emptyText.visibility = if (games.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(resource: Resource<Page<UserGame>>?) {
                super.onError(resource)
                // After a failed refresh, rows that loaded earlier stay on screen, so the empty
                // text appears only when nothing was ever loaded.
                mBinding.emptyText.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
            }
        })
        // If the stored user has no id, no request is sent and the observer never fires.
        getUserInfo().id?.let { mMineViewModel.postUserGameReq(it) }
    }
}
