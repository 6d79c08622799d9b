/*
 * Help screen with two actions: one opens LogoutActivity, the other opens the phone dialer with a
 * number already filled in.
 */
package com.talrolia.social.games.activity.setting

import android.content.Intent
import android.net.Uri
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityHelpBinding

/**
 * 帮助与反馈
 */
class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    override fun getLayoutId() = R.layout.activity_help

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.helpToolbar)
        initToolbarNav(mBinding.helpToolbar)
        mBinding.logoutOnBtn.setOnClickListener {
            startActivity(Intent(this, LogoutActivity::class.java))
        }
        mBinding.phoneOnBtn.setOnClickListener {
            //打开拨号界面并填入号码
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI only fills in the dialer, so the user still has to press
            // call and no call permission is needed.
            val data = Uri.parse("tel:01234567890")
            intent.data = data
            startActivity(intent)
        }
    }
}
