/*
 * Binds each top-level comment row through its data binding and builds a list of replies beneath
 * it. Every bind creates a new DynamicReplyCommentAdapter over the comment's commentsVOS, so a
 * recycled row never keeps an earlier comment's replies. Each bind also attaches a child-click
 * listener that receives that reply adapter. The count line reads twoNum, not the size of the
 * loaded replies, so it can show a total larger than the number of replies listed.
 */
package com.talrolia.social.games.activity.square.details

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.config.getDefAvatar
import com.talrolia.social.games.databinding.ItemDynamicCommentBinding

/**
 * Top-level comments of a post, each with its replies listed beneath it. "回复" makes the next
 * comment sent a reply to this one.
 */
class DynamicCommentAdapter :
    BaseQuickAdapter<DynamicCommentListResp, BaseDataBindingHolder<ItemDynamicCommentBinding>>(R.layout.item_dynamic_comment) {

    override fun convert(holder: BaseDataBindingHolder<ItemDynamicCommentBinding>, item: DynamicCommentListResp) {
        // A row whose binding is not available is left unbound.
        val binding = holder.dataBinding ?: return
        Glide.with(context).load(item.commentatorAvatarUrl).dontAnimate().placeholder(getDefAvatar())
            .into(binding.ivAvatar)
        binding.tvName.text = item.nickName
        binding.ivGender.visibility = if (item.genderName.isEmpty()) View.GONE else View.VISIBLE
        binding.ivGender.setImageResource(if (item.genderName == "男") R.mipmap.ic_men else R.mipmap.ic_women)
        binding.ivVip.setImageResource(R.mipmap.ic_mini_vip)
        // As in the post rows, any isVip value that is non-empty and not "No" shows the badge.
        binding.ivVip.visibility = if (item.isVip.isNotEmpty() && item.isVip != "No") View.VISIBLE else View.GONE
        binding.tvContent.text = item.content
        binding.tvFabulousNum.text = item.likeNum.toString()
        binding.tvReply.setOnClickListener(DynamicCommentClickListener(item))
        // A null reply list becomes empty, which hides the nested list.
        val replies = item.commentsVOS ?: arrayListOf()
        binding.tvNum.text = "共${item.twoNum}条回复"
        // With twoNum 0 the count line is hidden; with 3 it reads "共3条回复".
        binding.tvNum.visibility = if (item.twoNum > 0) View.VISIBLE else View.GONE
        binding.itemRecyclerView.visibility = if (replies.isEmpty()) View.GONE else View.VISIBLE
        val replyAdapter = DynamicReplyCommentAdapter()
        binding.itemRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.itemRecyclerView.adapter = replyAdapter
        replyAdapter.setNewInstance(replies)
        replyAdapter.setOnItemChildClickListener(DynamicCommentItemChildClickListener(replyAdapter))
    }
}
