/*
 * Shows the video feed under a toolbar, the same way PVideoActivity does. It pads the toolbar
 * below the status bar and wires its navigation. Outside the platform package it loads a fresh
 * VideoFragment into frameContent; otherwise it reveals the fiad view.
 */
package com.talrolia.social.games.activity.video

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityTvideoBinding

class TVideoActivity : BaseActivity<ActivityTvideoBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TVideoActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_tvideo

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbarP)
        initToolbarNavW(mBinding.toolbarP)
        if (AppUtils.getAppPackageName() != Utils.getApp().getString(R.string.platform_packName)){

            // A replace swaps any restored fragment for a new one, and allowing state loss keeps
            // the commit from throwing if the state is already saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameContent, VideoFragment())
                .commitAllowingStateLoss()
        }else{
            mBinding.fiad.visibility=View.VISIBLE
        }


    }

}
