/*
 * Binds each reply row: the replier's avatar and name, the name of the person replied to, the
 * text, and a like count whose left icon shows whether the reply is liked. Taps on the like count
 * go to whatever child-click listener the comment row sets on this adapter.
 */
package com.talrolia.social.games.activity.square.details

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.config.getDefAvatar
import com.talrolia.social.games.databinding.ItemDynamicReplyCommentBinding

/**
 * Replies under one comment: who replied to whom, the text and the reply's likes.
 */
class DynamicReplyCommentAdapter :
    BaseQuickAdapter<DynamicCommentListItemResp, BaseDataBindingHolder<ItemDynamicReplyCommentBinding>>(R.layout.item_dynamic_reply_comment) {

    init {
        // tv_like_num must be registered here, or the comment row's child-click listener would not
        // receive like taps.
        addChildClickViewIds(R.id.tv_like_num)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDynamicReplyCommentBinding>, item: DynamicCommentListItemResp) {
        val binding = holder.dataBinding ?: return
        Glide.with(context).load(item.avatarUrl).dontAnimate().placeholder(getDefAvatar()).into(binding.ivAvatar)
        binding.tvName.text = item.nickName
        binding.tvCommentUserName.text = item.targetName
        binding.tvContent.text = item.content
        binding.tvLikeNum.text = item.likeNumTwo.toString()
        binding.tvLikeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (item.like) R.mipmap.ic_like else R.mipmap.ic_un_like, 0, 0, 0
        )
        // One shared listener object serves the reply button of every row.
        binding.tvReply.setOnClickListener(DynamicReplyCommentClickListener)
    }
}
