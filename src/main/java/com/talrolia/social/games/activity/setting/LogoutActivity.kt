/*
 * Shows the account-cancellation notice: the toolbar is placed under the status bar and given back
 * navigation, then the text view is filled from the logout_context string resource.
 */
package com.talrolia.social.games.activity.setting

import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityLogoutBinding

/**
 * 账号注销
 */
class LogoutActivity : BaseActivity<ActivityLogoutBinding>() {

    override fun getLayoutId() = R.layout.activity_logout

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.logoutToolbar)
        initToolbarNav(mBinding.logoutToolbar)
        val logText = mBinding.logoutText
        logText.text = if (AppUtils.getAppName() == "快游"){
           resources.getString(R.string.logout_context)
        } else {
            resources.getString(R.string.logout_context)
        }
    }
}
