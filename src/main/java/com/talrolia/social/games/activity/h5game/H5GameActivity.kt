/*
 * Screen that inflates the H5 game layout; initView uses ImmersionBar to place the game toolbar
 * below the status bar, then passes it to initToolbarNav.
 */
package com.talrolia.social.games.activity.h5game

import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityH5GameBinding

 class H5GameActivity : BaseActivity<ActivityH5GameBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_h5_game
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.gameToolbar)
        initToolbarNav(mBinding.gameToolbar)
    }
}
