/*
 * Pairs an integer code with a message string; getInstance only calls the constructor.
 */
package com.talrolia.social.games.config

//简单的消息发布类
class MessageWrap(val code : Int, val message : String) {
    companion object {
        fun getInstance(code : Int,message : String) : MessageWrap{
            return MessageWrap(code,message)
        }
    }
}
