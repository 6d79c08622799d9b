/*
 * Lists FindUser results passed in through the intent and lets the user follow or unfollow each
 * one from its row. A tap on the follow button flips the row's isAttention flag and redraws the
 * row at once, remembers the row in mPendingItem, and posts the request through MineViewModel. The
 * two LiveData observers then show a toast on success, or call revertPendingFollow on error to
 * flip the flag back. Tapping elsewhere on a row opens MineActivity for that user.
 */
package com.talrolia.social.games.activity.search

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.databinding.ActivitySearchUserBinding
import kotlin.properties.Delegates

class SearchUserActivity: BaseActivity<ActivitySearchUserBinding>() {

    /**
     * Assigned at the start of initView; reading it before then throws IllegalStateException.
     */
    private var mViewModel: MineViewModel by Delegates.notNull()

    private val mAdapter: SearchUserAdapter by lazy { SearchUserAdapter() }

    /**
     * Only one row is tracked: a second tap before a reply replaces it, and revertPendingFollow
     * then acts on the newer row alone.
     */
    private var mPendingItem: FindUser? = null

    companion object {
        fun start(context: Context, item: java.util.ArrayList<FindUser>) {
            val intent = Intent(context, SearchUserActivity::class.java)
            intent.putExtra("ITEMS", item)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        mViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.animeToolbar)
        initToolbarNav(mBinding.animeToolbar)
        val items = intent?.getParcelableArrayListExtra<FindUser>("ITEMS")
        mBinding.userRv.layoutManager = LinearLayoutManager(this)
        mBinding.userRv.adapter = mAdapter
        mAdapter.setNewInstance(items)
        mAdapter.addChildClickViewIds(R.id.focusBtn)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.focusBtn) {
                val item = adapter.data[position] as FindUser
                // The request is chosen from the flag before it flips: "Yes" sends an unfollow,
                // and any other value, null included, sends a follow.
                if (item.isAttention == "Yes") {
                    item.id?.toLong()?.let {
                        mViewModel?.postCancelFollowUser(it)
                    }
                } else {
                    item.id?.toLong()?.let {
                        mViewModel?.postFollowUser(it)
                    }
                }
                // The flag is flipped at once, without waiting for the reply; for example "No"
                // becomes "Yes" here and goes back to "No" only if followUser reports an error.
                item.isAttention = if (item.isAttention == "Yes") "No" else "Yes"
                mPendingItem = item
                mAdapter.notifyItemChanged(position)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as FindUser
            startActivity(
                Intent(
                    this,
                    MineActivity::class.java
                ).putExtra("transferUserId", item.id)
            )
        }
        // onError defers to SimpleObserver, then restores the flag of the last tapped row.
        // Success shows a toast in each observer.
        mViewModel.cancelFollowUser.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                revertPendingFollow()
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                ToastUtils.showLong("取消关注成功")
            }
        })
        mViewModel.followUser.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                revertPendingFollow()
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                ToastUtils.showLong("关注成功")
            }
        })
        // This is the same ad choice as in SearchGameActivity: exactly "TT" loads the TT banner,
        // and anything else loads the Hw banner.
        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
            AdUtils.loadTTBanner(mBinding.bannerContainer)
        } else {
            HwAdUtils.onBannerAd(this, mBinding.bannerContainer)
        }
    }

    /**
     * Flips the remembered row's flag back and redraws the row at the position the adapter now
     * reports for that object. It then clears the pending row, so a later error does nothing.
     */
    private fun revertPendingFollow() {
        mPendingItem?.let {
            it.isAttention = if (it.isAttention == "Yes") "No" else "Yes"
            mAdapter.notifyItemChanged(mAdapter.getItemPosition(it))
        }
        mPendingItem = null
    }

    override fun getLayoutId(): Int = R.layout.activity_search_user

}
