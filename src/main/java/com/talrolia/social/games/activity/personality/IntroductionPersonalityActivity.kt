/*
 * Displays a static personality explanation page whose only behavior is a toolbar fitted under the
 * immersive status bar, with its navigation set up through the base class. Callers open it through
 * the companion start helper, which needs only a Context.
 */
package com.talrolia.social.games.activity.personality

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityIntroductionPersonalityBinding

/**
     *  个人性格
     */
class IntroductionPersonalityActivity : BaseActivity<ActivityIntroductionPersonalityBinding>() {
    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.animeToolbar)
        initToolbarNav(mBinding.animeToolbar)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_introduction_personality
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntroductionPersonalityActivity::class.java))
        }
    }
}
