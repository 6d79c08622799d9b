/*
 * Shows a task list of coin and liveness rewards plus the user's wallet, and runs claims through a
 * ViewModel. Each onStart posts a wallet request, and the first successful response fills the list
 * through getGoldNumber. Taps on list items arrive in onTaskListener or onStartPayAd, which record
 * the row and its Rewards. The shared type field decides which dialog the giveRewardsResult
 * observer shows, and mPosition and mRewards carry the claimed row across the VideoActivity round
 * trip to onActivityResult.
 */
package com.talrolia.social.games.activity.anime.coins

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.RewardResultActivity
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.home.Rewards
import com.talrolia.social.games.activity.home.Wallet
import com.talrolia.social.games.activity.login.LoginActivity
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.databinding.ActivityFoldCoinsBinding
import com.talrolia.social.games.views.dialog.PromptDialog
import java.util.Random
import kotlin.properties.Delegates

class FoldCoinsActivity : BaseActivity<ActivityFoldCoinsBinding>(),
    GoldDialog.ReceiveListener,
    TaskAdapter.TaskListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_fold_coins
    }

    /**
     * Assigned once in initView; any read before that throws, because of the notNull delegate.
     */
    var mTopicViewModel: TopicViewModel by Delegates.notNull()
    val mTaskAdapter: TaskAdapter by lazy {
        TaskAdapter()
    }

    /**
     * Filled from Wallet.goldCount on each successful wallet response. Until then 100 sends
     * getGoldNumber to its random branch.
     */
    var count: Int = 100
    /**
     * Set by onTaskListener before a claim and read later by the giveRewardsResult observer:
     * "sign" shows SignDialog, any other value shows the prompt with an ad.
     */
    var type: String = "task"
    override fun initView() {
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)

        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNavW(mBinding.toolbar)

        mBinding.taskList.layoutManager = LinearLayoutManager(this)
        mBinding.taskList.adapter = mTaskAdapter
        mTaskAdapter.mTaskListener = this

        // Tapping the exchange area returns RESULT_OK to the caller and closes this screen.
        mBinding.exchangeBody.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Bar opacity grows with scroll distance: scrollY 0 gives 0, and 320 gives 0.5.
        mBinding.nested.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val alpha = scrollY / 640f
            ImmersionBar.with(this)
                .statusBarColorTransform(R.color.colorPrimary)
                .addViewSupportTransformColor(mBinding.toolbar)
                .barAlpha(alpha.toFloat())
                .init()
        }

        mTopicViewModel.apply {
            giveRewardsResult.observe(this@FoldCoinsActivity, object : SimpleObserver<String>() {
                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                    // Refreshes the wallet after each successful claim, so the activity and gold
                    // texts update.
                    mTopicViewModel.postWalletDetail()
                    if (type == "sign") {
                        SignDialog().onShow(supportFragmentManager.beginTransaction())
                    } else {
                        mPromptDialog.setConfirmListener(object :
                            PromptDialog.ConfirmHandleListener {
                            override fun bindView(v: PromptDialog.PromptModel) {
                                v.setMsgText("奖励已发放")
                                // The stored ad platform decides which helper fills the prompt's
                                // ad button; any value other than "TT" goes to HwAdUtils.
                                if (SPUtils.getInstance()
                                        .getString("AD_PLATFORM_TYPE") == "TT"
                                ) {
                                    v.videoAdBtn.visibility = View.VISIBLE
                                    AdUtils.loadTTNative(v.videoAdBtn, v.closeBtn)
                                } else {
                                    HwAdUtils.onNativeAd(
                                        this@FoldCoinsActivity,
                                        v.videoAdBtn,
                                        v.closeBtn
                                    )
                                }
                            }
                        }).onShow(supportFragmentManager.beginTransaction())
                    }
                }

                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                    mPromptDialog.setConfirmListener(object :
                        PromptDialog.ConfirmHandleListener {
                        override fun bindView(v: PromptDialog.PromptModel) {
                            // Shows the server message when there is one, otherwise a fixed
                            // failure text.
                            v.setMsgText(resource?.msg ?: "奖励发放失败！")
                        }
                    }).onShow(supportFragmentManager.beginTransaction())
                }
            })
            walletDetailResult.observe(this@FoldCoinsActivity, object : SimpleObserver<Wallet>() {
                override fun onSuccess(resource: Resource<Wallet>?) {
                    super.onSuccess(resource)
                    resource?.data?.let { userData ->
                        mBinding.run {
                            activity.text = "活跃度：${userData.liveness}"
                            gold.text = "金币：${userData.gold}"
                        }
                        // Stored before the list is built below, so the branch in getGoldNumber
                        // follows this response's goldCount.
                        count = userData.goldCount
                    }
                    // Builds the list only while the adapter is empty, so later wallet refreshes
                    // keep the claimed states. The !! throws if the response has no data or sign
                    // flag.
                    if (mTaskAdapter.data.size == 0) {
                        getGoldNumber(resource?.data?.sign!!)
                    }

                }

                override fun onError(resource: Resource<Wallet>?) {
                    super.onError(resource)
                    // Any wallet error sends the user to LoginActivity, and this screen stays on
                    // the back stack.
                    startActivity(Intent(this@FoldCoinsActivity, LoginActivity::class.java))
                }
            })
        }
    }

    /**
     * Runs on every return to the foreground, so the wallet and, on first load, the list follow
     * the latest server state.
     */
    override fun onStart() {
        super.onStart()
        mTopicViewModel.postWalletDetail()
    }

    /**
     * mPosition and mRewards hold the row chosen in onStartPayAd until onActivityResult reads them
     * after the video.
     */
    var mPosition = 0
    var mRewards: Rewards? = null
    override fun onStartPayAd(rewards: Rewards, position: Int) {
        mPosition = position
        mRewards = rewards
        // When IS_SHOW_GAME is true the video step is skipped and the row is marked at once.
        // Otherwise request code 1008 ties the result back to onActivityResult.
        if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)) {
            val giveRewards = GiveRewards()
            giveRewards.amount = rewards.gold
            giveRewards.livenessAmount = rewards.liveness
            giveRewards.remark = "任务奖励"
            giveRewards.source = "task"
            giveRewards.type = if (rewards.liveness > 0) "livenessAndGold" else "gold"
            (mTaskAdapter.data[position] as Rewards).isCheck = false
            mTaskAdapter.notifyDataSetChanged()
            RewardResultActivity.start(mContext, rewards)
        } else {
            startActivityForResult(
                Intent(this@FoldCoinsActivity, VideoActivity::class.java),
                1008
            )
        }
    }

    /**
     * Only rows with isCheck set react. The text check matches the message given to the unsigned
     * sign-in entry in getGoldNumber, and that entry is claimed directly through postGiveRewards.
     * Every other row opens GoldDialog with this activity as its listener.
     */
    override fun onTaskListener(rewards: Rewards, position: Int) {
        if (rewards.isCheck) {
            if (rewards.msg == "每日签到,得活跃度") {
                type = "sign"
                val giveRewards = GiveRewards()
                giveRewards.amount = rewards.gold
                giveRewards.livenessAmount = rewards.liveness
                giveRewards.remark = "签到奖励"
                giveRewards.source = "sign"
                giveRewards.type = "livenessAndGold"
                mTopicViewModel.postGiveRewards(giveRewards)
                (mTaskAdapter.data[position] as Rewards).isCheck = false
                mTaskAdapter.notifyDataSetChanged()
            } else {
                type = "task"
                GoldDialog(rewards, position).setReceiveListener(this@FoldCoinsActivity)
                    .onShow(supportFragmentManager.beginTransaction())
            }
        }
    }

    /**
     * Always builds seven entries and hands them to the adapter. The sign-in entry is a claimable
     * Rewards(0, 5, true, msg) when sign is false, otherwise a plain Rewards(50, 1). With a lower
     * count the larger rewards come first and the sign-in entry sits further down: it is at index
     * 3 for count 0, index 2 for 1, index 1 for 2, and index 0 for 3 to 10.
     */
    private fun getGoldNumber(sign: Boolean): ArrayList<Rewards> {
        val rewardsList = ArrayList<Rewards>()
        val tempSign: Rewards = if (sign) {
            Rewards(50, 1)
        } else {
            Rewards(0, 5, true, "每日签到,得活跃度")
        }
        if (count == 0) {
            rewardsList.add(Rewards(100, 1))
            rewardsList.add(Rewards(80, 1))
            rewardsList.add(Rewards(60, 1))
            rewardsList.add(tempSign)
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
        } else if (count == 1) {
            rewardsList.add(Rewards(80, 1))
            rewardsList.add(Rewards(60, 1))
            rewardsList.add(tempSign)
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
        } else if (count == 2) {
            rewardsList.add(Rewards(60, 1))
            rewardsList.add(tempSign)
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
        } else if (count in 3..10) {
            rewardsList.add(tempSign)
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
            rewardsList.add(Rewards(50, 1))
        } else {
            rewardsList.add(Rewards(Random().nextInt(11) + 10, 1))
            rewardsList.add(Rewards(Random().nextInt(11) + 10, 1))
            rewardsList.add(Rewards(Random().nextInt(11) + 10, 1))
            rewardsList.add(Rewards(Random().nextInt(11) + 10, 1))
            rewardsList.add(Rewards(Random().nextInt(11) + 10, 1))
            rewardsList.add(Rewards(Random().nextInt(11) + 10, 1))
            rewardsList.add(Rewards(Random().nextInt(11) + 10, 1))
        }
        mTaskAdapter.setNewInstance(rewardsList)
        return rewardsList
    }

    /**
     * Handles only the return from VideoActivity with RESULT_OK. Cancelling leaves the row
     * claimable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1008 && resultCode == RESULT_OK) {
            val giveRewards = GiveRewards()
            giveRewards.amount = mRewards?.gold
            giveRewards.livenessAmount = mRewards?.liveness
            giveRewards.remark = "任务奖励"
            giveRewards.source = "task"
            // The !! throws if mRewards was never set. It is set in onStartPayAd before the video
            // starts, so a normal flow always has a value here.
            giveRewards.type = if (mRewards?.liveness!! > 0) "livenessAndGold" else "gold"
            (mTaskAdapter.data[mPosition] as Rewards).isCheck = false
            mTaskAdapter.notifyDataSetChanged()
            // Opens the result screen with the stored reward, and is skipped when mRewards is
            // null.
            mRewards?.let {
                RewardResultActivity.start(mContext, it)
            }
        }
    }
}
