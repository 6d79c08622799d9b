/*
 * Binds each PersonalTypeVo to a grid cell. The icon name is turned back into a mipmap resource,
 * and the score becomes both the caption text and the value of a circular progress bar.
 */
package com.talrolia.social.games.activity.personality

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.network.model.PersonalTypeVo
import com.talrolia.social.games.views.progress.CircleProgressBar

/**
     *  简介
     */
class IntroduceAdapter:BaseQuickAdapter<PersonalTypeVo, BaseViewHolder>(R.layout.item_person) {
    override fun convert(holder: BaseViewHolder, item: PersonalTypeVo) {
        // getIdentifier returns 0 when no mipmap has this entry name, so item.icon must name an
        // existing mipmap.
        val mipmapRes: Int = context.resources.getIdentifier(item.icon, "mipmap", context.packageName)
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)
        val progressBar = holder.getView<CircleProgressBar>(R.id.progress)
        progressBar.maxProgress = 60
        icon.setImageResource(mipmapRes)
        // For title "内向" and schedule 12, the caption reads "内向:12" and the ring, capped at 60, is
        // one fifth full; a null schedule prints "null" and leaves the progress untouched.
        title.text = item.title + ":" + item.schedule
        item.schedule?.let { progressBar.progress = it }
    }
}
