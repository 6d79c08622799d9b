package com.talrolia.social.games.activity.information

import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.event.MessageEvent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.api.BasicCallback
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityJpChatBinding

/**
 * JMessage one-to-one chat with the user in the "targetId"/"targetAppKey" extras: its messages,
 * oldest first, and a text box that sends. "conv_title" is the title, "draft" prefills the box.
 */
class JpChatActivity : BaseActivity<ActivityJpChatBinding>() {

    private var conversation: Conversation? = null
    private var targetId: String? = null
    private val mMessageAdapter = MessageAdapter()

    override fun getLayoutId() = R.layout.activity_jp_chat

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.chatToolbar)
        initToolbarNav(mBinding.chatToolbar)
        targetId = intent.getStringExtra("targetId")
        // Null when nobody is signed in to JMessage; then nothing shows and nothing is sent.
        conversation = Conversation.createSingleConversation(targetId, intent.getStringExtra("targetAppKey"))
        mBinding.chatTitle.text = intent.getStringExtra("conv_title") ?: conversation?.title
        mBinding.etChat.setText(intent.getStringExtra("draft"))
        mBinding.chatList.layoutManager = LinearLayoutManager(this)
        mBinding.chatList.adapter = mMessageAdapter
        JMessageClient.registerEventReceiver(this)
        mBinding.btnSend.setOnClickListener {
            val text = mBinding.etChat.text.toString()
            val conv = conversation
            if (text.isEmpty() || conv == null) return@setOnClickListener
            val message = conv.createSendTextMessage(text)
            message.setOnSendCompleteCallback(object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String) {
                    runOnUiThread {
                        // A failed message stays in the conversation; only a sent one clears the box.
                        if (responseCode == 0) mBinding.etChat.setText("") else ToastUtils.showShort(responseMessage)
                        updateMessages()
                    }
                }
            })
            JMessageClient.sendMessage(message)
        }
        updateMessages()
    }

    /** JMessage delivers this off the main thread; only messages from this chat's user matter. */
    fun onEvent(event: MessageEvent) {
        if (event.message.fromUser.userName == targetId) runOnUiThread { updateMessages() }
    }

    private fun updateMessages() {
        val conv = conversation ?: return
        // Everything shown here counts as read.
        conv.resetUnreadCount()
        mMessageAdapter.setNewInstance(conv.allMessage)
        mBinding.chatList.scrollToPosition(mMessageAdapter.data.size - 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        JMessageClient.unRegisterEventReceiver(this)
    }

    /** One message: who sent it, and its text. */
    private class MessageAdapter : BaseQuickAdapter<Message, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: Message) {
            holder.setText(android.R.id.text1, item.fromUser.displayName)
            holder.setText(android.R.id.text2, (item.content as? TextContent)?.text ?: "")
        }
    }
}
