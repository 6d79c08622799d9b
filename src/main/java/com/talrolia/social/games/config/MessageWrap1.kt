/*
 * Carries a code, a progress string and a game id; getInstance passes its message argument in as
 * progress.
 */
package com.talrolia.social.games.config

class MessageWrap1(val code : Int, val progress : String, val gameId : Int) {
    companion object {
        fun getInstance(code : Int,message : String,gameId : Int): MessageWrap1 {
            return MessageWrap1(code, message,gameId)
        }
    }
}
