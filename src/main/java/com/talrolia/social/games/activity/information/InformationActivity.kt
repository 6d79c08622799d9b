/*
 * Lists the signed-in user's JMessage conversations and reloads them on resume, on pull-to-refresh
 * and on each incoming message event. updateInfo is the one path that rebuilds the adapter's list,
 * sorted with SortConvList. A tapped row clears that conversation's unread count and opens
 * JpChatActivity with its title, target id, app key and an empty draft.
 */
package com.talrolia.social.games.activity.information

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.event.MessageEvent
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.information.jpim.SortConvList
import com.talrolia.social.games.databinding.FragmentInformationBinding

/**
 * The message centre: the signed-in user's JMessage conversations, newest first; a row opens the chat.
 */
class InformationActivity : BaseActivity<FragmentInformationBinding>() {

    private val mInformationAdapter = InformationAdapter()

    override fun getLayoutId() = R.layout.fragment_information

    override fun initView() {
        // Paired with unRegisterEventReceiver in onDestroy; onEvent reloads the list.
        JMessageClient.registerEventReceiver(this)
        mBinding.conversationList.layoutManager = LinearLayoutManager(this)
        mBinding.conversationList.adapter = mInformationAdapter
        mInformationAdapter.setEmptyView(R.layout.recycler_empty_iew)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            updateInfo()
            // updateInfo has already handed the adapter its new list when it returns, so the
            // spinner can stop at once.
            it.finishRefresh()
        }
        mInformationAdapter.setOnItemClickListener { _, _, position ->
            val conversation = mInformationAdapter.data[position]
            // Cleared before the chat opens so this list shows 0 for it on return; JpChatActivity
            // clears it again while it is shown.
            conversation.resetUnreadCount()
            startActivity(
                Intent(this, JpChatActivity::class.java)
                    .putExtra("conv_title", conversation.title)
                    .putExtra("targetId", conversation.targetId)
                    .putExtra("targetAppKey", conversation.targetAppKey)
                    .putExtra("draft", "")
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume also picks up unread counts changed in the chat screen.
        updateInfo()
    }

    /** JMessage delivers this off the main thread. */
    fun onEvent(event: MessageEvent) {
        runOnUiThread { updateInfo() }
    }

    private fun updateInfo() {
        // Null when nobody is signed in to JMessage: the empty view shows.
        val conversations = JMessageClient.getConversationList() ?: emptyList()
        // sortedWith builds a new list and toMutableList gives the adapter a mutable one, so the
        // adapter's later add, remove and sort calls work on its own copy.
        mInformationAdapter.setNewInstance(conversations.sortedWith(SortConvList()).toMutableList())
    }

    override fun onDestroy() {
        super.onDestroy()
        JMessageClient.unRegisterEventReceiver(this)
    }
}
