/*
 * Binds a list of Rewards to task_item rows. Each row shows the task message and a gold/liveness
 * line. Rows whose isCheck is true show a tappable action icon that reports the item and its
 * position to mTaskListener. Other rows show a disabled SuperButton labelled "已完成" instead.
 */
package com.talrolia.social.games.activity.anime.coins

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.home.Rewards
import com.talrolia.social.games.views.textview.SuperButton

class TaskAdapter :
    BaseQuickAdapter<Rewards, BaseViewHolder>(R.layout.task_item) {
    protected override fun convert(holder: BaseViewHolder,item: Rewards) {
        val superButton = holder.getView<SuperButton>(R.id.superButton)
        val gold = holder.getView<TextView>(R.id.gold)
        val name = holder.getView<TextView>(R.id.textView16)
        val taskAction = holder.getView<ImageView>(R.id.task_action)
        name.text = item.msg

        if (item.isCheck){
            taskAction.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    // layoutPosition is read at tap time, not at bind time, so the reported
                    // position follows later inserts or removals in the list.
                    mTaskListener?.onTaskListener(item,holder.layoutPosition)
                }
            })
        }

        // The button is enabled only for checked items, but it is visible only for unchecked ones,
        // so the visible button is always disabled.
        superButton.isEnabled = item.isCheck
        // 是否完成
        if (item.isCheck){
            superButton.visibility = View.GONE
            taskAction.visibility = View.VISIBLE
        }else{
            superButton.visibility = View.VISIBLE
            taskAction.visibility = View.GONE
            superButton.setShapeSolidColor(ContextCompat.getColor(context,R.color.color_c5e6f4)).setUseShape()
            superButton.setShapeSolidColor(ContextCompat.getColor(context,R.color.color_666666))
            superButton.text = "已完成"
        }

        // Worked example: liveness 5 with gold 10 gives "金币：10   活跃度：5"; liveness 0 with gold 10
        // gives "金币：10   " with trailing spaces; liveness 0 with gold 0 gives an empty line.
        val liv =when{
            item.liveness>0->  "活跃度："+item.liveness
            else->""
        }
        if (item.gold>0){
            gold.text = "金币：${item.gold}   $liv"
        }else{
            gold.text = liv
        }

    }

    interface TaskListener{
        fun onTaskListener(item: Rewards,position:Int)
    }

    /**
     * While this is null, taps on the action icon do nothing.
     */
    var mTaskListener :TaskListener?=null
}
