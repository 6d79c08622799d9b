/*
 * Callback that receives the clicked view and the link's string content.
 */
package com.talrolia.social.games.views.links

import android.view.View

/**
 * Description:链接点击的监听类
 */
interface OnLinkClickListener {


    fun onClick(view: View, content: String)
}
