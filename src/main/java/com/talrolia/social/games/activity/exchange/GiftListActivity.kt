/*
 * Opens an activity that inflates the gift list layout and does no further setup in initView.
 */
package com.talrolia.social.games.activity.exchange

import android.content.Context
import android.content.Intent
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityGiftListBinding

class GiftListActivity : BaseActivity<ActivityGiftListBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_gift_list

    override fun initView() {

    }

    companion object {

        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, GiftListActivity::class.java)
            context.startActivity(intent)
        }

    }

}
