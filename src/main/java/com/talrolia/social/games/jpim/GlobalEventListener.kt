package com.talrolia.social.games.jpim

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.MessageEvent
import cn.jpush.im.android.api.event.NotificationClickEvent
import cn.jpush.im.android.api.model.GroupInfo
import cn.jpush.im.android.api.model.Message

import com.talrolia.social.games.activity.information.JpChatActivity

class GlobalEventListener(
    private val appContext: Context
) {
    init {
        // Registration happens on construction, so each instance receives JMessageClient events
        // through its onEvent overloads.
        JMessageClient.registerEventReceiver(this)
    }
    /**
     * 处理通知点击事件
     */
    fun onEvent(event: NotificationClickEvent) {
        val msg = event.message
        jumpToActivity(msg)
    }


    private fun jumpToActivity(msg: Message) {

        val userInfo = msg.fromUser

        // Known sender apps (by signature) map to fixed app keys; others use the sender's own key
        var appKey = when (userInfo.signature?:""){
            "com.sdlm.ywly" -> "YOUR_JPUSH_APP_KEY_1"
            "com.azyyscc.app" -> "YOUR_JPUSH_APP_KEY_2"
            "com.talrolia.social.games" -> "YOUR_JPUSH_APP_KEY_3"
            else -> userInfo.appKey
        }

        var username = userInfo.userName
        val notificationMsgId = msg.id
        val notificationChatType = msg.targetType


        val conversation = if (notificationChatType == ConversationType.group)
            JMessageClient.getGroupConversation((msg.targetInfo as GroupInfo).groupID)
        else
            JMessageClient.getSingleConversation(username,appKey)
        // Clears the unread count before the chat opens.
        conversation?.resetUnreadCount()


        val notifyIntent = Intent(appContext, JpChatActivity::class.java)
        // Required because the chat is started from a plain Context rather than an Activity.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val extras = Bundle()

        if (notificationChatType == ConversationType.group){
            extras.putBoolean("isGroup", true)
            // Reached only for group messages, where targetInfo is expected to be a GroupInfo; any
            // other type throws here.
            val groupInfo = msg.targetInfo   as GroupInfo
            // Put on the intent directly; putExtras later merges the bundle, so both end up in the
            // same extras.
            notifyIntent.putExtra("from_gid",groupInfo.groupID)
        }else{
            extras.putBoolean("isGroup", false)
        }

        extras.putString("conv_title", userInfo.nickname)
        extras.putString("targetId", username)
        extras.putString("targetAppKey", appKey)
        notifyIntent.putExtra("draft", "")
        extras.putInt("msgid", notificationMsgId)
        notifyIntent.putExtras(extras)

        appContext.startActivity(notifyIntent)

    }


    fun onEvent(event: MessageEvent) {

    }



}
