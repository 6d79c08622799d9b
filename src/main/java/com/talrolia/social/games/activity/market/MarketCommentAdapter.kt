/*
 * Fills each item_comment row with the commenter's avatar, nickname, star rating and comment text
 * from a CommentInfoVo.
 */
package com.talrolia.social.games.activity.market

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.download.CommentInfoVo
import com.talrolia.social.games.config.loadImgUrlBg
import com.talrolia.social.games.views.heart.RatingStar
import com.talrolia.social.games.views.textview.CircleImageView

class MarketCommentAdapter : BaseQuickAdapter<CommentInfoVo, BaseViewHolder>(R.layout.item_comment) {
    override fun convert(holder: BaseViewHolder, item: CommentInfoVo) {
        val avatar = holder.getView<CircleImageView>(R.id.avatar)
        val nickName = holder.getView<TextView>(R.id.nickName)
        val mark = holder.getView<RatingStar>(R.id.starBtn)
        val content = holder.getView<TextView>(R.id.content)
        content.text = item.content.toString()
        nickName.text = item.nickName.toString()
        // A comment without a mark is shown with a rating of 5.
        mark.setRating(item.mark ?: 5)
        avatar.loadImgUrlBg(item.avatarUrl)
    }
}
