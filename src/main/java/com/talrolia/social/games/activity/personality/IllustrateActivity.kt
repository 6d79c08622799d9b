/*
 * Shows an explanation screen before the personality test: the toolbar is fitted under the
 * immersive status bar and given its navigation, and the start button moves on to AnswerActivity.
 * Other screens open it through the companion start helper.
 */
package com.talrolia.social.games.activity.personality

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityIllustrateBinding

/**
     *  个人性格说明
     */
class IllustrateActivity : BaseActivity<ActivityIllustrateBinding>() {
    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.animeToolbar)
        initToolbarNavW(mBinding.animeToolbar)
        mBinding.startBtn.setOnClickListener {
            AnswerActivity.start(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_illustrate
    }

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,IllustrateActivity::class.java))
        }
    }

}
