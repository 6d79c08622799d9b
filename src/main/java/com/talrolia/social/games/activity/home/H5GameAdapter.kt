/*
 * Binds each GameVo to an h5_game_item row: Glide loads the icon, the title and a play-count label
 * built from clk_num are set, and the row background becomes a left-to-right two-color gradient.
 * When either end color is empty, a fixed single color is used instead.
 */
package com.talrolia.social.games.activity.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.room.GameVo

class H5GameAdapter : BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.h5_game_item) {
    override fun convert(holder: BaseViewHolder, item: GameVo) {

        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.game_icon))

        val gameTitleTv = holder.getView<TextView>(R.id.game_title)
        val gameCountTv = holder.getView<TextView>(R.id.game_count)
        val bgLl = holder.getView<LinearLayout>(R.id.game_bg)

        gameTitleTv.text = item.name

        gameCountTv.text = "${item.clk_num}人在玩"

        // 背景颜色
        if(TextUtils.isEmpty(item.c_start) || TextUtils.isEmpty(item.c_end)){
            // Both gradient stops share one color, so the background renders as a solid fill.
            var colors = IntArray(2)
            colors[0] = Color.parseColor("#008577")
            colors[1] = Color.parseColor("#008577")
            bgLl.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        }else{
            var colors = IntArray(2)
            // c_start and c_end must be hex color digits without the leading #, or
            // Color.parseColor throws IllegalArgumentException.
            colors[0] = Color.parseColor("#" + item.c_start)
            colors[1] = Color.parseColor("#" + item.c_end)
            bgLl.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        }

    }
}
