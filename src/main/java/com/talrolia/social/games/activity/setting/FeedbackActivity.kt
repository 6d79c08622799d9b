/*
 * Sends the user's typed feedback through MineViewModel and reports progress and outcome in
 * dialogs. The observer on feedbackResult is registered in initView before the submit button can
 * be pressed, so the loading, success and error states that postFeedbackReq produces reach it.
 * Loading shows mLoadingDialog. Success and error both dismiss it and open mPromptDialog, and only
 * success closes the screen.
 */
package com.talrolia.social.games.activity.setting

import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.databinding.ActivityFeedbackBinding

/**
 * 意见反馈
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    private var mMineViewModel: MineViewModel? = null

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.feedbackToolbar)
        initToolbarNav(mBinding.feedbackToolbar)
        mMineViewModel?.feedbackResult?.observe(this, object : SimpleObserver<String>() {
            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()
                // setConfirmListener hands over the prompt's views. Here the confirm button is
                // rebound so that tapping it finishes the activity and leaves the feedback screen.
                mPromptDialog.setConfirmListener {
                    it.promptMsg.text ="提交成功"
                    it.promptConfirm.setOnClickListener {
                        finish()
                    }
                }.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                // A null resource or a null msg falls back to the fixed failure text.
                val msg = resource?.msg ?: "提交失败"
                mPromptDialog.setConfirmListener {
                    it.promptMsg.text = msg
                }.onShow(supportFragmentManager.beginTransaction())
            }

        })
        mBinding.submitBtn.setOnClickListener {
            val userFeedback = mBinding.feedbackContent
            // Only an empty field is rejected. A single space has length 1 and is sent.
            if (userFeedback.text.toString().length>0){
                mMineViewModel?.postFeedbackReq(userFeedback.text.toString())
            }else{
                mPromptDialog.setConfirmListener {
                    it.promptMsg.text = "请输入反馈内容后提交"
                }.onShow(supportFragmentManager.beginTransaction())
            }
        }
    }
}
