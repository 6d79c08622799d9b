/*
 * Runs a paged personality questionnaire that loads a list of topics, shows one topic at a time
 * with two options, records a split score for each, and submits every recorded answer once the
 * last topic is answered. Answers flow from the radio group listeners or the next button into
 * learnList, while position walks 1-based through data and selectTop redraws the screen for it.
 * Submission goes through the view model, and its observer stores the learned flag and closes this
 * screen together with IllustrateActivity. The stored AD_PLATFORM_TYPE picks the ad network: for
 * TT a reward video is loaded here and reports back through the interaction listener methods, and
 * otherwise a Huawei reward ad arrives through getHwRewardAD.
 */
package com.talrolia.social.games.activity.personality

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdStatusListener
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.personality.PersonalityViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.config.RewardADLoadResult
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.databinding.ActivityAnswerBinding
import com.talrolia.social.games.network.model.LearnVO
import com.talrolia.social.games.network.model.PersonalVo
import com.talrolia.social.games.network.model.TopicLearnVo
import com.talrolia.social.games.views.dialog.PromptDialog.ConfirmHandleListener
import com.talrolia.social.games.views.dialog.PromptDialog.PromptModel
import kotlin.properties.Delegates

/**
 * Acts as its own TT reward video listener and as the Huawei load-result receiver, so ad callbacks
 * land on the same learnList and view model that the quiz uses.
 */
class AnswerActivity : BaseActivity<ActivityAnswerBinding>(),
    TTRewardVideoAd.RewardAdInteractionListener, RewardADLoadResult {
    override fun getLayoutId(): Int {
        return R.layout.activity_answer
    }

    /**
     * Assigned at the start of initView, and every later call relies on that having happened.
     */
    private var mViewModel: PersonalityViewModel by Delegates.notNull()
    /**
     * Topics in display order, null until the topic observer succeeds; data[position - 1] is the
     * topic on screen.
     */
    var data: List<TopicLearnVo>? = null
    /**
     * Collected answers, one LearnVO per recorded choice, sent whole on submission.
     */
    var learnList: ArrayList<LearnVO> = arrayListOf()
    /**
     * 1-based index into data, so the first topic is data[0]; when it equals data.size the current
     * topic is the last one.
     */
    var position: Int = 1
    var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Non-null only after a TT ad has loaded or cached; while it is null, the radio paths skip the
     * TT video prompt.
     */
    var mttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Set from getHwRewardAD; the Huawei branch of radioGroup1 shows the ad only if this is
     * loaded.
     */
    var hwRewardAd: RewardAd? = null


    override fun initView() {
        // Observers below are registered on this instance, so it must exist before any of them.
        mViewModel = ViewModelProvider(this).get(PersonalityViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.animeToolbar)
        initToolbarNavW(mBinding.animeToolbar)
        // The call without arguments is followed by observing getTopicResult, whose success fills
        // data and shows the first topic.
        mViewModel.postTopic()
        mViewModel.getTopicResult().observe(this, object : SimpleObserver<List<TopicLearnVo>>() {
            override fun onError(resource: Resource<List<TopicLearnVo>>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<List<TopicLearnVo>>?) {
                super.onSuccess(resource)
                data = resource?.data
                data?.let {
                    mBinding.progress.setMaxProgress(it.size)
                    // position is still 1 here, so this draws data[0]; an empty list would throw
                    // on this index.
                    selectTop(it[position - 1])
                }
            }

        })
        // The reward ad is requested up front so it can be ready when the last answer is given.
        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
            getTTVideoAD()
        } else {
            HwAdUtils.onRewardVideo(ActivityUtils.getTopActivity(), this)
        }
        // Records both checked buttons as one answer, taking the A and B scores from the buttons'
        // tags, then submits or advances the same way the radio listeners do.
        mBinding.nextBtn.setOnClickListener {
            val active1 = mBinding.radioGroup1.checkedRadioButtonId
            val active2 = mBinding.radioGroup2.checkedRadioButtonId
            // Either group left unchecked gives -1 and shows the same prompt asking the user to
            // score both A and B.
            when {
                active1 == -1 -> {
                    //提示用户 选个答案
                    mPromptDialog.setConfirmListener(object : ConfirmHandleListener {
                        override fun bindView(v: PromptModel) {
                            v.setMsgText("请先分别给AB选项打分")
                        }
                    }).onShow(supportFragmentManager.beginTransaction())

                }
                active2 == -1 -> {
                    //提示用户 选个答案
                    mPromptDialog.setConfirmListener(object : ConfirmHandleListener {
                        override fun bindView(v: PromptModel) {
                            v.setMsgText("请先分别给AB选项打分")
                        }
                    }).onShow(supportFragmentManager.beginTransaction())

                }
                else -> {
                    val topA = findViewById<RadioButton>(active1).tag
                    val topB = findViewById<RadioButton>(active2).tag
                    val vo = data?.get(position - 1)
                    learnList.add(LearnVO(topA.toString(), topB.toString(), vo?.type))
                    // Equal to data.size means the last topic was just answered; a null data never
                    // matches, so position advances instead.
                    if (position == data?.size) {
                        //提交试题
                        mViewModel.postTopic(learnList)
                    } else {
                        position++
                        val top = data?.get(position - 1) ?: TopicLearnVo()
                        selectTop(top)
                    }
                }
            }
        }

        // Tracks the submission: a loading dialog shows while pending and is dismissed on both
        // error and success.
        mViewModel.getSubmitResult().observe(this, object : SimpleObserver<PersonalVo>() {
            override fun onLoading(resource: Resource<PersonalVo>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onError(resource: Resource<PersonalVo>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                resource?.throwable?.let { error ->
                    mPromptDialog.setConfirmListener(object : ConfirmHandleListener {
                        override fun bindView(v: PromptModel) {
                            // The error message is shown when present, otherwise the fixed failure
                            // text.
                            v.setMsgText(error.message ?: "提交失败")
                        }

                    }).onShow(supportFragmentManager.beginTransaction())

                }
            }

            override fun onSuccess(resource: Resource<PersonalVo>?) {
                super.onSuccess(resource)
                //成功刚需要将状态NO改成YES
                SPUtils.getInstance().put("IS_LEARN", true)
                // A missing title is stored as the text "null" because toString runs on the
                // nullable chain.
                SPUtils.getInstance().put("personal", resource?.data?.personality?.title.toString())
                mLoadingDialog.dismiss()
                // Closes IllustrateActivity as well as this screen, so the user does not return to
                // it after finishing.
                ActivityUtils.finishActivity(IllustrateActivity::class.java)
                finish()
            }

        })
        // A tap here records an answer at once: the tag is A's score and B gets 5 minus it, e.g.
        // tag 4 gives LearnVO("4", "1", type).
        mBinding.radioGroup1.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // clearCheck in selectTop fires this listener with -1, so that value is ignored
                // instead of being recorded as an answer.
                if (checkedId != -1) {
                    // Tags must parse as integers, or toInt throws.
                    val score = findViewById<RadioButton>(checkedId).tag.toString().toInt()
                    val beScore = 5 - score
                    val vo = data?.get(position - 1)
                    // Once 48 answers are stored, further checks are ignored and nothing advances.
                    if (learnList.size >= 48) {
                        return
                    }
                    learnList.add(LearnVO(score.toString(), beScore.toString(), vo?.type))
                    if (position == data?.size) {
                        //提交试题 这里调接口 提交用户的操作
                        if (mttRewardVideoAd != null) {
                            mPromptDialog.setConfirmListener(object : ConfirmHandleListener {
                                override fun bindView(v: PromptModel) {
                                    v.setMsgText("观看一段视频，获取测试结果")
                                    v.setConfirmText("继续")
                                    v.promptConfirm.setOnClickListener {
                                        mPromptDialog.dismiss()
                                        if (mttRewardVideoAd != null) {
                                            mttRewardVideoAd?.showRewardVideoAd(this@AnswerActivity)
                                        }
                                    }
                                }
                            }).onShow(supportFragmentManager.beginTransaction())
                        } else if (hwRewardAd != null) {
                            // Captured by the listener below so that closing the Huawei ad submits
                            // only if onRewarded fired first.
                            var isReward: Boolean = false
                            mPromptDialog.setCancelOutside(false)
                            mPromptDialog.setConfirmListener(object : ConfirmHandleListener {
                                override fun bindView(v: PromptModel) {
                                    v.setMsgText("观看一段视频，获取测试结果")
                                    v.setConfirmText("继续")
                                    v.promptConfirm.setOnClickListener {
                                        mPromptDialog.dismiss()
                                        // If the Huawei ad is not loaded when confirm is tapped,
                                        // the dialog closes and nothing is submitted from here.
                                        if (hwRewardAd != null && hwRewardAd!!.isLoaded) {
                                            hwRewardAd?.show(
                                                this@AnswerActivity,
                                                object : RewardAdStatusListener() {
                                                    override fun onRewarded(p0: Reward?) {
                                                        super.onRewarded(p0)
                                                        isReward = true
                                                    }

                                                    // isReward is reset after each close so a later
                                                    // showing starts unrewarded.
                                                    override fun onRewardAdClosed() {
                                                        super.onRewardAdClosed()
                                                        if (isReward) {
                                                            //获得奖励后关闭广告时提交试题
                                                            mViewModel.postTopic(learnList)
                                                        }
                                                        isReward = false
                                                    }
                                                })
                                        }
                                    }
                                }
                            }).onShow(supportFragmentManager.beginTransaction())
                        } else {
                            mViewModel.postTopic(learnList)
                        }
                    } else {
                        //选完后跳下一条数据
                        position++
                        val top = data?.get(position - 1) ?: TopicLearnVo()
                        selectTop(top)
                    }
                }
            }

        })

        // Mirror of the first group with the roles swapped: the tag is B's score and A gets 5
        // minus it, e.g. tag 1 gives LearnVO("4", "1", type).
        mBinding.radioGroup2.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                if (checkedId != -1) {
                    val beScore = findViewById<RadioButton>(checkedId).tag.toString().toInt()
                    val score = 5 - beScore
                    val vo = data?.get(position - 1)
                    if (learnList.size >= 48) {
                        return
                    }
                    learnList.add(LearnVO(score.toString(), beScore.toString(), vo?.type))
                    if (position == data?.size) {
                        //提交试题 这里调接口 提交用户的操作
                        if (mttRewardVideoAd != null) {
                            mPromptDialog.setConfirmListener(object : ConfirmHandleListener {
                                override fun bindView(v: PromptModel) {
                                    v.setMsgText("观看一段视频，获取测试结果")
                                    v.setConfirmText("继续")
                                    v.promptConfirm.setOnClickListener {
                                        mPromptDialog.dismiss()
                                        if (mttRewardVideoAd != null) {
                                            mttRewardVideoAd?.showRewardVideoAd(this@AnswerActivity)
                                        }
                                    }
                                }
                            }).onShow(supportFragmentManager.beginTransaction())
                        } else {
                            mViewModel.postTopic(learnList)
                        }
                    } else {
                        position++
                        val top = data?.get(position - 1) ?: TopicLearnVo()
                        selectTop(top)
                    }
                }
            }

        })

        // The banner follows the same platform switch as the reward video.
        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
            AdUtils.loadTTBanner(mBinding.bannerContainer)
        } else {
            HwAdUtils.onBannerAd(this, mBinding.bannerContainer)
        }
    }

    /**
     * Redraws the screen for the current position; callers must update position before calling.
     */
    @SuppressLint("SetTextI18n")
    fun selectTop(item: TopicLearnVo) {
        mBinding.progress.setProgress(position)
        mBinding.title.text = item.title
        // Reads indexes 0 and 1, so a topic with fewer than two options throws here.
        item.issueOptionList?.let {
            mBinding.targetA.text = it[0].optionName
            mBinding.targetB.text = it[1].optionName
        }
        // Shows the next label before the last topic and the submit label on it, e.g. with 10
        // topics positions 1 to 9 read next and 10 reads submit; a null data counts as size 0.
        if (position < data?.size ?: 0) {
            mBinding.nextBtn.text = "下一题"
        } else {
            mBinding.nextBtn.text = "提交"
        }
        // Clearing resets both groups for the new topic and fires their listeners with -1, which
        // they skip.
        mBinding.radioGroup1.clearCheck()
        mBinding.radioGroup2.clearCheck()
    }

    companion object {
        /**
         * Opens the screen without extras, since topics are fetched in initView.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AnswerActivity::class.java))
        }
    }

    /**
     * Loads one TT reward video and attaches this activity as its interaction listener.
     */
    fun getTTVideoAD() {
        // VIP users get no ad, so mttRewardVideoAd stays null and the last answer is submitted
        // without a video.
        if (getUserInfo().isVip == "Yes") {
            return
        }
        // The reward code id is read from resources only when IS_SHOW_GAME is true; otherwise the
        // literal is passed.
        val testId = if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)) {
            resources?.getString(R.string.tt_video_reward_id)
        } else {
            "xxx"
        }
        val ttAdManager = TTAdSdk.getAdManager()
        val mTTAdNative = ttAdManager.createAdNative(this)
        val videoAdListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtils.d("视频广告加载失败" + code + ",原因=" + message)
            }

            // Both the load and cached callbacks store the ad and attach the listener, so
            // whichever fires, the close and error events reach this activity.
            override fun onRewardVideoAdLoad(rewardVideoAd: TTRewardVideoAd?) {
                //加载成功
                mttRewardVideoAd = rewardVideoAd
                mttRewardVideoAd?.setRewardAdInteractionListener(this@AnswerActivity)
            }

            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoCached(rewardVideoAd: TTRewardVideoAd?) {
                mttRewardVideoAd = rewardVideoAd
                mttRewardVideoAd?.setRewardAdInteractionListener(this@AnswerActivity)
            }

        }
        // Asks for a single portrait-sized ad tied to the current user's id.
        mTTAdNative.loadRewardVideoAd(
            AdSlot.Builder()
                .setCodeId(testId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(getUserInfo().id.toString())//用户id
                .setOrientation(2)
                .build(), videoAdListener)
    }

    override fun onAdShow() {
    }


    /**
     * Closing the TT video submits the answers whether or not the reward was verified.
     */
    override fun onAdClose() {
        mViewModel.postTopic(learnList)
        com.youth.banner.util.LogUtils.d("奖励=onAdClose")

    }

    /**
     * A playback error still submits, so the user still gets a result.
     */
    override fun onVideoError() {
        mViewModel.postTopic(learnList)
    }

    /**
     * Only logged; submission is driven by onAdClose, not by verification.
     */
    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        com.youth.banner.util.LogUtils.d("奖励=onRewardVerify")
    }

    override fun onVideoComplete() {
    }


    override fun onRewardArrived(p0: Boolean, p1: Int, p2: Bundle?) {
    }

    override fun onSkippedVideo() {

    }

    override fun onAdVideoBarClick() {
    }

    /**
     * Called by HwAdUtils once its reward ad load finishes; the ad may be null.
     */
    override fun getHwRewardAD(rewardAd: RewardAd?) {
        hwRewardAd = rewardAd
    }


}
