/*
 * Shows a PersonalityFragment full-screen inside the frameContent container of the
 * activity_exchange2 layout; the companion start opens it from any Context.
 */
package com.talrolia.social.games.activity.mine

import android.content.Context
import android.content.Intent
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.personality.PersonalityFragment
import com.talrolia.social.games.databinding.ActivityExchange2Binding

class ExchangeActivity:BaseActivity<ActivityExchange2Binding>() {

    companion object {
        fun start(context: Context){
            context.startActivity(
                Intent(context, ExchangeActivity::class.java)
            )
        }
    }

    /**
     * replace drops whatever fragment already sits in frameContent, and commitAllowingStateLoss
     * lets the transaction go through even after state is saved, so the change may be lost on
     * restore.
     */
    override fun initView() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameContent, PersonalityFragment())
            .commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exchange2
    }
}
