/*
 * Hosts the video feed as a bare screen: outside the platform package it embeds a VideoFragment in
 * the controller container, and in the platform package it shows the fiad view instead. The layout
 * comes from getLayoutId, and BaseActivity calls initView to fill it.
 */
package com.talrolia.social.games.activity.video

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityPVideoBinding

class PVideoActivity : BaseActivity<ActivityPVideoBinding>() {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PVideoActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_p_video

    override fun initView() {
        if (AppUtils.getAppPackageName() != Utils.getApp().getString(R.string.platform_packName)){
            // After recreation the fragment manager restores the earlier fragment, so this check
            // keeps a second VideoFragment from stacking on it.
            if (supportFragmentManager.findFragmentById(R.id.controller) == null) {
                supportFragmentManager.beginTransaction().add(R.id.controller, VideoFragment()).commit()
            }
        }else{
            mBinding.fiad.visibility=View.VISIBLE
        }

    }
}
