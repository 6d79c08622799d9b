/*
 * Debounces taps per view by keeping the last accepted click time in the view's tag under
 * R.id.last_click_time, so a tap that comes too soon after it is reported as invalid.
 */
package com.talrolia.social.games.config

import android.view.View
import com.talrolia.social.games.R

object AntiShakeUtils{

    /**
     * 两次有效点击之间的最小间隔（毫秒）
     */
    private const val INTERNAL_TIME: Long = 1000

    fun isInvalidClick(target: View): Boolean {
        return isInvalidClick(target, INTERNAL_TIME)
    }

    fun isInvalidClick(
        target: View,
        internalTime: Long = 0L
    ): Boolean{
        val currentTime = System.currentTimeMillis()
        val lastTime = target.getTag(R.id.last_click_time)
        if(lastTime==null){//点击事件水位线
            target.setTag(R.id.last_click_time, currentTime)//将现在的时间设置给水位
            return false
        }
       // With 1000 ms: a tap accepted at 5000 stores 5000, and a tap at 5600 gives 600 < 1000, so
       // it is invalid and the stored time stays 5000.
       val result=currentTime-(lastTime as Long)<internalTime
       if(!result){//如果可以点击了
           target.setTag(R.id.last_click_time, currentTime)//更新水位线
       }
        return  result

    }

}
