/*
 * Runs the gold-digging screen. The dig button and the task list callback both open GoldDialog,
 * and the dialog calls back into onStartPayAd. With IS_SHOW_GAME set, onStartPayAd hands the
 * reward straight to RewardResultActivity. Otherwise it first opens VideoActivity and posts a gold
 * grant only when that returns RESULT_OK. The gold amount comes from getGoldNum, which reads the
 * wallet cached in mWallet. That cache is refreshed in onStart and after each successful grant, so
 * later digs pay less as goldCount rises.
 */
package com.talrolia.social.games.activity.anime.coins

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.RewardResultActivity
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.home.Rewards
import com.talrolia.social.games.activity.home.Wallet
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.databinding.ActivityDigGoldCoinsBinding
import com.talrolia.social.games.views.dialog.PromptDialog

class DigGoldCoinsActivity : BaseActivity<ActivityDigGoldCoinsBinding>(),
    GoldDialog.ReceiveListener, TaskAdapter.TaskListener {

    /**
     * Latest wallet from walletDetailResult. It stays null until the first successful load, and
     * until then getGoldNum falls back to 50.
     */
    var mWallet: Wallet?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_dig_gold_coins
    }
    lateinit var mTopicViewModel: TopicViewModel
    override fun initView() {
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.apply {
            initToolbarNav(toolbar)

            digGoldBtn.setOnClickListener (object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // The dig button passes an empty Rewards at position 0, whereas onTaskListener
                    // passes the tapped task and its position.
                    GoldDialog(
                        Rewards(), 0).setReceiveListener(this@DigGoldCoinsActivity).onShow(
                        supportFragmentManager.beginTransaction())
                }
            })


            mTopicViewModel.apply {
                walletDetailResult.observe(this@DigGoldCoinsActivity,object :
                    SimpleObserver<Wallet>(){
                    override fun onSuccess(resource: Resource<Wallet>?) {
                        super.onSuccess(resource)
                        // A success with null data keeps the previous wallet rather than clearing
                        // it.
                        if(resource?.data!=null){
                            mWallet=resource?.data
                        }
                    }

                    override fun onError(resource: Resource<Wallet>?) {
                        super.onError(resource)
                    }
                })
            }
            mTopicViewModel.giveRewardsResult.observe(this@DigGoldCoinsActivity,object :
                SimpleObserver<String>(){
                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                    // Reloading the wallet after a grant updates goldCount, so the next getGoldNum
                    // call reflects this dig.
                    mTopicViewModel.postWalletDetail()
                    mPromptDialog.setConfirmListener(object :
                        PromptDialog.ConfirmHandleListener {
                        override fun bindView(v: PromptDialog.PromptModel) {
                            v.setMsgText("奖励已发放")
                            // The TT branch makes videoAdBtn visible before loading into it. The
                            // other branch does not change its visibility here.
                            if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
                                v.videoAdBtn.visibility = View.VISIBLE;
                                AdUtils.loadTTNative(v.videoAdBtn, v.closeBtn)
                            }else{
                                HwAdUtils.onNativeAd(this@DigGoldCoinsActivity,v.videoAdBtn,v.closeBtn)
                            }
                        }
                    }).onShow(supportFragmentManager.beginTransaction())
                }

                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                    mPromptDialog.setConfirmListener(object :
                        PromptDialog.ConfirmHandleListener {
                        override fun bindView(v: PromptDialog.PromptModel) {
                            // The server message is shown when present, and the fixed text only
                            // when msg is null.
                            v.setMsgText(resource?.msg ?: "奖励发放失败！")
                        }
                    }).onShow(supportFragmentManager.beginTransaction())
                }
            })

            Glide.with(this@DigGoldCoinsActivity).asGif().load(R.drawable.ic_wa_gif).into(wa)
        }
    }
    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, so returning from VideoActivity or
        // RewardResultActivity refreshes mWallet before the next amount is computed.
        mTopicViewModel.postWalletDetail()
    }

    override fun onStartPayAd(item: Rewards,position: Int) {
        // With IS_SHOW_GAME true no video is watched. The computed amount is written into
        // item.gold, and RewardResultActivity posts the grant itself. So this branch uses rewards
        // only to compute that amount and never reaches giveRewardsResult here.
        if(SPUtils.getInstance().getBoolean("IS_SHOW_GAME",false)){
            var rewards=GiveRewards()
            rewards.amount=getGoldNum()
            rewards.remark="挖金币奖励"
            rewards.source="task"
            rewards.type="gold"
            item.gold=rewards.amount ?: 0
            RewardResultActivity.start(mContext!!,item)
        }else {
            // Request code 1008 must match the branch in onActivityResult that grants the gold.
            startActivityForResult(
                Intent(this@DigGoldCoinsActivity, VideoActivity::class.java),
                1008
            )
        }
    }

    override fun onTaskListener(item: Rewards,position: Int) {
        GoldDialog(item,position).setReceiveListener(this).onShow(
            supportFragmentManager.beginTransaction()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1008->{
                // Any other result grants nothing, for example when the user backs out of the
                // video.
                if(resultCode==RESULT_OK){
                    var rewards=GiveRewards()
                    rewards.amount=getGoldNum()
                    rewards.remark="挖金币奖励"
                    rewards.source="task"
                    rewards.type="gold"
                    // The outcome arrives through the giveRewardsResult observer set up in
                    // initView, which refreshes the wallet and shows the prompt.
                    mTopicViewModel.postGiveRewards(rewards)                }
            }
        }
    }
    /**
     * Maps the wallet's goldCount to a decreasing reward. A count of 0 gives 100, 1 gives 90, and
     * so on down to 4 giving 60. A count of 5 or more gives 50, as does having no wallet loaded
     * yet. For example, goldCount 2 yields 80.
     */
    fun getGoldNum():Int{
        var num=50
        if(mWallet!=null){
            when(mWallet?.goldCount!!){
                0->{
                    num=100
                }
                1->{
                    num=90
                }
                2->{
                    num=80
                }
                3->{
                    num=70
                }
                4->{
                    num=60
                }
                else->{
                    num=50
                }
            }
        }
        return num
    }
}
