/*
 * Shows the recreation center screen by placing RecreationCenterFragment in the R.id.container
 * view of activity_recreation_center; the companion start() opens the screen from a Context.
 */
package com.talrolia.social.games.activity.gameRoom

import android.content.Context
import android.content.Intent

import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityRecreationCenterBinding

class RecreationCenterActivity : BaseActivity<ActivityRecreationCenterBinding>() {
    override fun initView() {

        // After a configuration change the FragmentManager restores the earlier fragment into the
        // container, so adding one here each time would stack duplicates.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, RecreationCenterFragment())
                .commit()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recreation_center
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RecreationCenterActivity::class.java))
        }
    }
}
