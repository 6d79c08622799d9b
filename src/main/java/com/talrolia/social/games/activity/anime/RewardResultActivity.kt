/*
 * Shows the outcome of claiming a task reward. It reads the Rewards passed in the intent and turns
 * it into a GiveRewards request. The request is posted through TopicViewModel, and the details
 * view shows a success or failure message when giveRewardsResult reports back. A native ad is
 * loaded into videoAd, and the AD_PLATFORM_TYPE preference picks between AdUtils and HwAdUtils.
 * Callers open the screen through start, which packs the Rewards under the "model" key.
 */
package com.talrolia.social.games.activity.anime

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.home.Rewards
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.databinding.ActivityRewardResultBinding

class RewardResultActivity : BaseActivity<ActivityRewardResultBinding>() {

    var item: Rewards?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_reward_result
    }
    lateinit var mTopicViewModel: TopicViewModel
    override fun initView() {
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.settingToolbar)
        mBinding.apply {
            initToolbarNavW(settingToolbar)
            item = intent.getSerializableExtra("model") as Rewards

            var rewards=GiveRewards()
            rewards.amount=item?.gold
            rewards.livenessAmount=item?.liveness
            rewards.remark="任务奖励"
            rewards.source="task"
            // The type follows liveness, while amount carries the gold either way. For example,
            // liveness 5 gives livenessAndGold and liveness 0 gives gold.
            rewards.type=if(item?.liveness!!>0) "livenessAndGold" else "gold"

            // The grant is posted as soon as the screen opens, so opening it again for the same
            // Rewards posts another request.
            mTopicViewModel.postGiveRewards(rewards)
            finishBtn.setOnClickListener {
                finish()
            }
            mTopicViewModel.giveRewardsResult.observe(this@RewardResultActivity,object :SimpleObserver<String>(){
                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                    details.text="任务完成，奖励获取成功"
                }

                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                    details.text="奖励获取失败"
                }
            })
            // Any value other than TT falls to HwAdUtils, including an unset preference.
            if(SPUtils.getInstance().getString("AD_PLATFORM_TYPE")=="TT"){
                AdUtils.loadTTNative(videoAd,close)
            }else{
                HwAdUtils.onNativeAd(this@RewardResultActivity,videoAd,close)
            }
        }
    }

    companion object{
        /**
         * The extra is read back in initView under the same "model" key and cast to Rewards, so
         * both sides must keep that key in step.
         */
        fun start(context: Context,goodsInfoResp: Rewards) {
            val intent = Intent(context, RewardResultActivity::class.java).apply {
                putExtra("model", goodsInfoResp)
            }
            context.startActivity(intent)
        }
    }
}
