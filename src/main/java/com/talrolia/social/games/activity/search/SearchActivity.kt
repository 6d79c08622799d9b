/*
 * Runs a keyword search in one of two modes chosen by the TYPE extra. Game mode fills the list on
 * this screen. User mode opens SearchUserActivity with the matches. Both modes send the trimmed
 * keyword to PersonalityViewModel and react through LiveData observers registered in initView. The
 * observers must exist before any result is posted. A banner ad is loaded at the bottom from a
 * provider picked by a stored preference.
 */
package com.talrolia.social.games.activity.search

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.personality.PersonalityViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.databinding.ActivitySearchBinding
import kotlin.properties.Delegates

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    companion object {
        /**
         * Without a type, game mode is used; any other value, including an explicit null, yields
         * user mode because only "GAME" is checked.
         */
        fun start(context: Context, type: String? = "GAME") {
            val starter = Intent(context, SearchActivity::class.java)
                .putExtra("TYPE", type)
            context.startActivity(starter)
        }
    }

    /**
     * Reading it before initView assigns it throws; every listener and observer below is set up
     * after the assignment.
     */
    private var mViewModel: PersonalityViewModel by Delegates.notNull()
    val mAdapter by lazy { GameAdapter() }
    override fun initView() {
        val type = intent.getStringExtra("TYPE")
        mViewModel =
            ViewModelProvider(this).get(PersonalityViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding!!.animeToolbar)
        initToolbarNav(mBinding!!.animeToolbar)
        mBinding!!.gameRv.run {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = mAdapter
        }
        // Only one search button is visible per mode, so each mode has exactly one way to submit.
        if (type == "GAME") {
            mBinding!!.keyWord.hint = "输入游戏名称进行搜索"
            mBinding!!.userBtn.visibility = View.GONE
            mBinding!!.gameBtn.visibility = View.VISIBLE
        } else {
            mBinding!!.keyWord.hint = "输入内容进行搜索"
            mBinding!!.userBtn.visibility = View.VISIBLE
            mBinding!!.gameBtn.visibility = View.GONE
        }
        KeyboardUtils.showSoftInput(mBinding!!.keyWord)
        mBinding!!.gameBtn.setOnClickListener {
            // Trimming makes a whitespace-only entry count as empty, so it gets the toast and no
            // query is sent.
            val key = mBinding!!.keyWord.text.toString().trim()
            if (key.isEmpty()) {
                ToastUtils.showLong("请输入搜索内容")
                return@setOnClickListener
            }
            mViewModel.postQueryGame(key)
            KeyboardUtils.hideSoftInput(mBinding!!.keyWord)
        }
        mBinding!!.userBtn.setOnClickListener {
            val key = mBinding!!.keyWord.text.toString().trim()
            if (key.isEmpty()) {
                ToastUtils.showLong("请输入搜索内容")
                return@setOnClickListener
            }
            mViewModel.postQueryUser(key)
            KeyboardUtils.hideSoftInput(mBinding!!.keyWord)
        }
        // Only the user search shows a loading dialog; it is dismissed on both error and success
        // so it cannot stay open after a reply.
        mViewModel.getQueryUserResult().observe(this, object : SimpleObserver<ArrayList<FindUser>>() {

            override fun onLoading(resource: Resource<ArrayList<FindUser>>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onError(resource: Resource<ArrayList<FindUser>>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                resource?.throwable?.let {
                    // An error without a throwable shows no prompt.
                    this@SearchActivity.onShowPrompt(it.message ?: "搜索失败")
                }
            }

            override fun onSuccess(resource: Resource<ArrayList<FindUser>>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()
                // Null data ends here with the dialog already dismissed and no prompt.
                val value = resource?.data ?: return
                if (value.size == 0) {
                    this@SearchActivity.onShowPrompt("未搜索到内容，换个关键词试试")
                    return
                }
                // Results open a new screen rather than filling gameRv, which lists games only.
                SearchUserActivity.start(this@SearchActivity,value)
            }
        })
        // The game search has no loading state, and results replace the list on this screen.
        mViewModel.getQueryGameResult().observe(this, object : SimpleObserver<ArrayList<GameInfoVo>>() {
            override fun onError(resource: Resource<ArrayList<GameInfoVo>>?) {
                super.onError(resource)
                resource?.throwable?.let {
                    this@SearchActivity.onShowPrompt(it.message ?: "搜索失败")
                }
            }

            override fun onSuccess(resource: Resource<ArrayList<GameInfoVo>>?) {
                super.onSuccess(resource)
                val value = resource?.data ?: return
                with(mAdapter) {
                    // Clearing first means a later empty result removes the earlier rows; for
                    // example, five rows from one keyword, then zero matches, leaves an empty list
                    // and the prompt.
                    data.clear()
                    notifyDataSetChanged()
                    if (value.size == 0) {
                        this@SearchActivity.onShowPrompt("未搜索到内容，换个关键词试试")
                        return
                    }
                    setNewInstance(value)
                }

            }
        })
        // "TT" selects AdUtils; any other stored value, including a missing key, falls back to
        // HwAdUtils.
        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
            AdUtils.loadTTBanner(mBinding!!.bannerContainer)
        } else {
            HwAdUtils.onBannerAd(this, mBinding!!.bannerContainer)
        }

    }
    override fun onBackPressed() {
        // The keyboard is hidden before the default back handling, so it does not stay open after
        // the screen closes.
        KeyboardUtils.hideSoftInput(mBinding!!.keyWord)
        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_search
    }
}
