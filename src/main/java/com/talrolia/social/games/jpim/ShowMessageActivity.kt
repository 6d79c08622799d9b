package com.talrolia.social.games.jpim

import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityShowMessageBinding

/**
 * Supplies only its layout id; initView adds nothing beyond BaseActivity.
 */
class ShowMessageActivity :  BaseActivity<ActivityShowMessageBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_show_message
    override fun initView() {
    }

}
