/*
 * Shows the JMessage conversation list. initView registers the activity as the SDK's event
 * receiver, starts a HandlerThread with BackgroundHandler on its looper, and wires up the adapter,
 * pull-to-refresh and click handlers. updateInfo rebuilds the whole list from JMessageClient,
 * sorted with SortConvList. It runs on resume, on pull-to-refresh, after a deletion and on each
 * incoming message event. Retract and refresh events instead queue a 12288 message, so
 * BackgroundHandler moves just that conversation to the top. onDestroy clears the handler queue,
 * quits the looper and unregisters the receiver, so it relies on initView having run first.
 */
package com.talrolia.social.games.activity.information

import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.ConversationRefreshEvent
import cn.jpush.im.android.api.event.MessageEvent
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent
import cn.jpush.im.android.api.event.MessageRetractEvent
import cn.jpush.im.android.api.event.OfflineMessageEvent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.UserInfo

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.information.jpim.SortConvList
import com.talrolia.social.games.databinding.ActivityJpImBinding
import com.talrolia.social.games.views.dialog.PromptDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

import java.util.ArrayList
import java.util.Collections

/**
 *   desc   : 极光IM会话列表
 */
class JpImActivity : BaseActivity<ActivityJpImBinding>() {


    /**
     * Bound to mThread's looper and created in initView; until then it is null, and the event
     * methods skip sending because obtainMessage yields null.
     */
    private var mBackgroundHandler: BackgroundHandler? = null
    private var mThread: HandlerThread? = null


    /**
     * Holds the Conversation list shown in conversationList; click handlers read their
     * conversation from its data by position.
     */
    var mInformationAdapter: InformationAdapter? = null
    /**
     * One dialog instance is shared by every long-press, and each press replaces its confirm
     * listener.
     */
    var mPrompt = PromptDialog()

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, so unread counts reset by an
        // item click are shown as zero.
        updateInfo()
    }

    /**
     * updateInfo changes the adapter, so the reload is posted to the UI thread.
     */
    fun onEvent(event: MessageEvent) {
        runOnUiThread(object : Runnable {
            override fun run() {
                updateInfo()
            }
        })
    }

    override fun initView() {

        // Must happen before events can arrive; onDestroy undoes it.
        JMessageClient.registerEventReceiver(this)


        ImmersionBar.setTitleBar(this, mBinding.msgToolbar)


        initToolbarNav(mBinding.msgToolbar)


        // The thread must be started before its looper is read on the next line, or looper would
        // be null and the !! would throw.
        mThread = HandlerThread("JpImActivity")
        mThread!!.start()
        mBackgroundHandler = BackgroundHandler(mThread?.looper!!)

        mBinding.conversationList.layoutManager = LinearLayoutManager(this)



        mInformationAdapter = InformationAdapter()


        mInformationAdapter?.setEmptyView(R.layout.recycler_empty_iew)
        mBinding.conversationList.adapter = mInformationAdapter

        mBinding.smartRefreshLayout.autoRefresh()

        mBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                updateInfo()
                // updateInfo returns synchronously, so the spinner is simply closed after a fixed
                // 1500 ms.
                Handler().postDelayed(Runnable {
                    //刷新完成
                    mBinding.smartRefreshLayout.finishRefresh()
                }, 1500)
            }
        })



        mInformationAdapter?.setOnItemClickListener(object : OnItemClickListener {


            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Clears the unread count locally before opening the chat, so the next updateInfo
                // shows zero for this row.
                val info = mInformationAdapter?.data?.get(i)
                info?.resetUnreadCount()

                val intent = Intent(this@JpImActivity, JpChatActivity::class.java)

                // targetInfo is cast to UserInfo, so the row must be a single chat; a group target
                // would throw ClassCastException.
                val target = (info?.targetInfo as UserInfo).userName

                intent.putExtra("conv_title", (info?.targetInfo as UserInfo).nickname)
                intent.putExtra("targetId", target)
                // The peer's signature holds its app package; known packages map to their app key
                val appKey = (info?.targetInfo as UserInfo).signature
                // Any unlisted signature, including null, falls back to the conversation's own
                // targetAppKey.
                val v = when (appKey) {
                    "com.talrolia.social.games" -> {
                        "YOUR_JPUSH_APP_KEY_1"
                    }
                    "com.azyyscc.app" -> {
                        "YOUR_JPUSH_APP_KEY_2"
                    }
                    "com.sdlm.ywly" -> {
                        "YOUR_JPUSH_APP_KEY_3"
                    }
                    else -> info?.targetAppKey
                }

                intent.putExtra("targetAppKey", v)
                intent.putExtra("draft", "")
                startActivity(intent)
            }


        })

        mInformationAdapter?.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {

                // The confirm button is rebound on every long-press, so it captures this press's
                // position.
                mPrompt.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.msgText = "是否删除此条消息"

                        v.showCancel = true
                        v.promptConfirm.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                mPrompt.dismiss()
                                // position is read when confirm is tapped, so it refers to the
                                // list as it stood at the long-press.
                                val info =
                                    mInformationAdapter?.data?.get(position)

                                val userInfo = info?.targetInfo as UserInfo
                                // Deletes by the target's user name and app key, then rebuilds the
                                // list from the SDK instead of removing the row from the adapter.
                                JMessageClient.deleteSingleConversation(
                                    userInfo.userName,
                                    userInfo.appKey
                                )
                                updateInfo()
                            }
                        })
                    }
                }).onShow(supportFragmentManager.beginTransaction())


                // Returning true consumes the long-press, so the item click does not fire as well.
                return true
            }
        })


    }


    fun updateInfo() {
        // Empties the adapter's current list before it is replaced.
        mInformationAdapter?.data?.clear()

        var conversations = JMessageClient.getConversationList()
        // A null or empty SDK result becomes a new empty ArrayList, so the sort and setNewInstance
        // always get a mutable list.
        if (conversations == null || conversations.isEmpty()) {
            conversations = ArrayList()
        } else {
            // The cast expects the SDK to return an ArrayList; the in-place sort below needs a
            // mutable list.
            conversations = conversations as ArrayList<Conversation>
        }

        SortConvList().also {
            // Sorts in place, then the same list object is handed to the adapter.
            Collections.sort(conversations, it)
        }
        mInformationAdapter?.setNewInstance(conversations)
        mInformationAdapter?.notifyDataSetChanged()


    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued 12288 messages so none run after the activity is gone.
        if (mBackgroundHandler != null) {
            mBackgroundHandler?.removeCallbacksAndMessages(null)
        }
        // Stops the worker thread; the !! requires initView to have created it.
        mThread?.looper!!.quit()

        JMessageClient.unRegisterEventReceiver(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_jp_im
    }

    fun onEvent(event: OfflineMessageEvent) {
        LogUtils.d("离线消息")
    }

    fun onEvent(event: MessageRetractEvent) {
        LogUtils.d("消息撤回")
        val conversation = event.conversation
        // Queues the retracted message's conversation as code 12288 so the worker thread moves it
        // to the top.
        val message = mBackgroundHandler?.obtainMessage(12288, conversation)

        if (message != null) {
            mBackgroundHandler?.sendMessage(message)
        }
    }

    /**
     * The onEventMainThread variant runs on the main thread, so the adapter is notified directly;
     * rows are rebound, not reloaded.
     */
    fun onEventMainThread(event: MessageReceiptStatusChangeEvent) {
        LogUtils.d("消息已读事件")
        mInformationAdapter?.notifyDataSetChanged()

    }

    fun onEvent(event: ConversationRefreshEvent) {
        LogUtils.d("消息漫游")
        val conversation: Conversation = event.conversation


        // Ignores the conversation whose target id is feedback_Android, and all chatrooms.
        if (conversation.getTargetId() != "feedback_Android" && conversation.getType() != ConversationType.chatroom) {


            var message: android.os.Message? =
                mBackgroundHandler?.obtainMessage(12288, conversation)
            if (message != null) {
                mBackgroundHandler?.sendMessage(message)
            }
            // For UNREAD_CNT_UPDATED a second 12288 message for the same conversation is queued.
            // One refresh with that reason sends two messages, and any other reason sends one.
            if (event.getReason() === ConversationRefreshEvent.Reason.UNREAD_CNT_UPDATED && message != null) {
                message = mBackgroundHandler?.obtainMessage(12288, conversation)
                if (message != null) {
                    mBackgroundHandler?.sendMessage(message)
                }
            }

        }
    }


    /**
     * Runs on mThread's looper, so handleMessage executes off the main thread, one message at a
     * time in queue order.
     */
    private inner class BackgroundHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // move the conversation to the top
                12288 -> {
                    // Both senders above pass the event's Conversation as obj.
                    val conv = msg.obj as Conversation
                    // Chatrooms are checked again here because the retract path sends without
                    // checking the type.
                    if (conv.type != ConversationType.chatroom) {
                        mInformationAdapter?.setToTop(conv)
                    }
                }
                // insert the conversation in sorted order
                12290 -> {
                    val conversation = msg.obj as Conversation
                    mInformationAdapter?.addAndSort(conversation)
                }
            }
        }
    }

}
