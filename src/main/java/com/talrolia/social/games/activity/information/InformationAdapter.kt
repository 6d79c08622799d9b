/*
 * Shows JMessage conversations in rows and lets callers move one to the top or reinsert it in
 * SortConvList order. Both setToTop and addAndSort first drop every row with the same targetId and
 * targetAppKey, so each chat appears once however often it is added. Those edits run in a posted
 * block on mainHandler, which also redraws the whole list.
 */
package com.talrolia.social.games.activity.information

import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.widget.ImageView
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.UserInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.information.jpim.SortConvList
import com.talrolia.social.games.config.getDefAvatar

/**
 * JMessage conversations: the other user, the latest message, its time and the unread count.
 * setToTop and addAndSort may be called from any thread; the list changes on the main thread.
 */
class InformationAdapter : BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.information_item) {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun convert(holder: BaseViewHolder, item: Conversation) {
        // A target that is not a UserInfo gives a null avatar, and only the default-avatar
        // placeholder is set.
        Glide.with(context).load((item.targetInfo as? UserInfo)?.avatar).dontAnimate()
            .placeholder(getDefAvatar()).into(holder.getView<ImageView>(R.id.info_user_avatar))
        holder.setText(R.id.info_user_nick, item.title)
        val latest = item.latestMessage
        // Only text messages show their text; another content type, or no message at all, leaves
        // the line empty.
        holder.setText(R.id.info_content, (latest?.content as? TextContent)?.text ?: "")
        holder.setText(R.id.info_time, if (latest == null) "" else DateUtils.getRelativeTimeSpanString(latest.createTime))
        holder.setText(R.id.info_number, item.unReadMsgCnt.toString())
        // A count of 0 hides the badge instead of showing 0.
        holder.setGone(R.id.info_number, item.unReadMsgCnt == 0)
    }

    fun setToTop(conversation: Conversation) {
        mainHandler.post {
            removeConversation(conversation)
            // Inserted at index 0 without sorting, so the list may leave SortConvList order until
            // the next addAndSort.
            data.add(0, conversation)
            // The whole list is redrawn because the removal may have shifted any position.
            notifyDataSetChanged()
        }
    }

    fun addAndSort(conversation: Conversation) {
        mainHandler.post {
            removeConversation(conversation)
            data.add(conversation)
            data.sortWith(SortConvList())
            notifyDataSetChanged()
        }
    }

    private fun removeConversation(conversation: Conversation) {
        // Matches by target id and app key, not by object, so a different Conversation instance
        // for the same chat still replaces the old row.
        data.removeAll { it.targetId == conversation.targetId && it.targetAppKey == conversation.targetAppKey }
    }
}
