/*
 * Fills one item_game_ranking row per GameInfoVo: a rank number taken from the row's layout
 * position, the name, the intro, the size with the download count, and the logo. The first three
 * positions each get their own color and bold, slightly larger text, while every other row uses
 * grey, smaller, normal text.
 */
package com.talrolia.social.games.activity.market

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.config.loadImgUrl

class RankingAdapter :
    BaseQuickAdapter<GameInfoVo, BaseViewHolder>(R.layout.item_game_ranking) {

    override fun convert(holder: BaseViewHolder, item: GameInfoVo) {
        val gameLogo = holder.getView<ImageView>(R.id.gameLogo)
        val gameName = holder.getView<TextView>(R.id.gameName)
        val content = holder.getView<TextView>(R.id.content)
        val apkSize = holder.getView<TextView>(R.id.apkSize)
        val rank = holder.getView<TextView>(R.id.rank)
        // layoutPosition is zero-based, so position 0 shows rank "1".
        rank.text = (holder.layoutPosition + 1).toString()
        gameName.text = item.gameName.toString()
        content.text = item.intro.toString()
        apkSize.text = item.apkSize.toString() + "　" + item.downloadCount.toString() + "次下载"
        // Passes 12 to loadImgUrl along with the logo URL.
        gameLogo.loadImgUrl(item.logoUrl.toString(), 12)
        // Every branch sets color, size and typeface, because recycled holders would otherwise
        // keep the top-three styling on lower rows.
        when (holder.layoutPosition) {
            0 -> {
                rank.setTextColor(ContextCompat.getColor(context, R.color.color_F5605D))
                // The top three use 8 dp converted to pixels, and other rows use 7 dp.
                rank.textSize = SizeUtils.dp2px(8f).toFloat()
                rank.setTypeface(null, Typeface.BOLD)
            }
            1 -> {
                rank.setTextColor(ContextCompat.getColor(context, R.color.color_FA9844))
                rank.textSize = SizeUtils.dp2px(8f).toFloat()
                rank.setTypeface(null, Typeface.BOLD)
            }
            2 -> {
                rank.setTextColor(ContextCompat.getColor(context, R.color.color_02D4BA))
                rank.textSize = SizeUtils.dp2px(8f).toFloat()
                rank.setTypeface(null, Typeface.BOLD)
            }
            else -> {
                rank.setTextColor(ContextCompat.getColor(context, R.color.color_B1B1B1))
                rank.textSize = SizeUtils.dp2px(7f).toFloat()
                rank.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

}
