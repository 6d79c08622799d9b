/*
 * Sets up the settings screen: toolbar, two buttons that open ProtocolActivity with an agreement
 * title under the "PROTOCOL_PRIVACY" extra, an ad switch persisted through SPUtils, and two
 * confirmation prompts. Both prompts share mPromptDialog and only differ in message and confirm
 * action. Account cancellation goes through MineViewModel.postLogoutReq, and the logoutResult
 * observer registered at the end of initView then drives the loading dialog, the local logout and
 * the toast. The exit prompt calls logout directly with no request. The view model must be fetched
 * first because the cancellation click and the observer both go through it.
 */
package com.talrolia.social.games.activity.setting

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Assigned at the start of initView and read only through safe calls, so the request and the
     * observer are skipped if it is null.
     */
    var mMineViewModel: MineViewModel? = null

    override fun initView() {
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.settingToolbar)
        initToolbarNav(mBinding.settingToolbar)

        mBinding.privacyBtn.setOnSuperTextViewClickListener {
            startActivity(Intent(this, ProtocolActivity::class.java).putExtra("PROTOCOL_PRIVACY", "隐私协议"))
        }

        mBinding.userBtn.setOnSuperTextViewClickListener {
            startActivity(Intent(this, ProtocolActivity::class.java).putExtra("PROTOCOL_PRIVACY", "用户协议"))
        }

        // Defaults to true when the key has never been written, so the switch starts checked on a
        // fresh install.
        val adBoo: Boolean = SPUtils.getInstance().getBoolean("IS_CLOSE_AD", true)
        mBinding.superTextView.setSwitchIsChecked(adBoo)

        // Each toggle writes the new state back under the same key that was read above.
        mBinding.superTextView.setSwitchCheckedChangeListener {buttonView, isChecked ->
            SPUtils.getInstance().put("IS_CLOSE_AD", isChecked)
        }

        mBinding.zhuxiaoBtn.setOnSuperTextViewClickListener {

             // The confirm listener configures the shared prompt before onShow. Confirming
             // dismisses it and sends the cancellation request, whose outcome arrives through
             // logoutResult below.
             mPromptDialog.setConfirmListener {
                 it.setShowCancel(true)
                 it.setMsgText("是否需要注销账号，注销后账号将无法使用，请确认是否继续？")
                 it.promptConfirm.setOnClickListener {
                     mPromptDialog.dismiss()
                     mMineViewModel?.postLogoutReq()
                 }
             }.onShow(supportFragmentManager.beginTransaction())
        }


        mBinding.logoutBtn.setOnClickListener {
            mPromptDialog.setConfirmListener {
                it.setMsgText("是否需要退出？")
                it.setShowCancel(true)
                // Unlike cancellation, exiting only runs the local logout and makes no server
                // call.
                it.promptConfirm.setOnClickListener {
                    logout()
                    mPromptDialog.dismiss()
                }
            }.onShow(supportFragmentManager.beginTransaction())
        }

        mMineViewModel?.logoutResult?.observe(this, object: SimpleObserver<String>() {
            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            // On success, the same local logout as the exit button runs before the loading dialog
            // closes.
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                logout()
                mLoadingDialog.dismiss()
                ToastUtils.showLong("注销成功")
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                ToastUtils.showLong("注销失败")
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
}
