/*
 * BaseQuickAdapter that fills each item_permission row from a PermissionVo, setting the icon as an
 * image resource ID and the title and details as text.
 */
package com.talrolia.social.games.views.dialog

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.topic.PermissionVo

class PermissionAdapter : BaseQuickAdapter<PermissionVo, BaseViewHolder>(R.layout.item_permission){
    override fun convert(holder: BaseViewHolder, item: PermissionVo) {
        val icon:ImageView = holder.getView(R.id.icon)
        val title:TextView = holder.getView(R.id.title)
        val details:TextView = holder.getView(R.id.details)

        icon.setImageResource(item.icon)
        // toString turns whatever value type these fields hold into display text before it is
        // assigned.
        title.text = item.title.toString()
        details.text = item.details.toString()
    }
}
