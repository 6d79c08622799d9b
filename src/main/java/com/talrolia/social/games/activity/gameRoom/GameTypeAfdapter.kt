/*
 * Binds each RecreationVo to one cell of item_game_type, loading its image with loadImgUrl and
 * showing its gameName as the title; RecreationCenterFragment uses it for the game grid in its
 * list header.
 */
package com.talrolia.social.games.activity.gameRoom

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.topic.RecreationVo
import com.talrolia.social.games.config.loadImgUrl

/**
 * Reads only image and gameName from each item, so items without a room name or users still bind.
 */
class GameTypeAfdapter : BaseQuickAdapter<RecreationVo, BaseViewHolder>(R.layout.item_game_type) {
    override fun convert(holder: BaseViewHolder, item: RecreationVo) {
        val img = holder.getView<ImageView>(R.id.img)
        val title = holder.getView<TextView>(R.id.title)
        img.loadImgUrl(item.image,10)
        title.text = item.gameName.toString()
    }

}
