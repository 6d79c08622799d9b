/*
 * Sets up a conversation-list screen from activity_yconversation_list. initView only pads the
 * toolbar below the status bar via ImmersionBar and attaches BaseActivity's toolbar navigation.
 */
package com.talrolia.social.games.activity.information

import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityYconversationListBinding

class YConversationListActivity : BaseActivity<ActivityYconversationListBinding>() {
    override fun initView() {

        ImmersionBar.setTitleBar(this, mBinding.msgToolbar)


        initToolbarNav(mBinding.msgToolbar)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_yconversation_list
    }
}
