/*
 * Hosts ParadiseTypeFragment for one paradise category. start() passes the category string as the
 * "TYPE" extra, and initView places a new fragment into frameContent. That commit is allowed after
 * the state is saved, in which case the transaction can be lost.
 */
package com.talrolia.social.games.activity.paradise

import android.content.Context
import android.content.Intent

import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityParadiseTypeBinding

class ParadiseTypeActivity : BaseActivity<ActivityParadiseTypeBinding>() {
    companion object{
        fun start(context: Context,tyep: String){
            context.startActivity(Intent(context,ParadiseTypeActivity::class.java).apply {
                putExtra("TYPE",tyep)
            })
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_paradise_type
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().replace(R.id.frameContent,ParadiseTypeFragment()).commitAllowingStateLoss()
    }
}
