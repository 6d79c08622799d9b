/*
 * Binds each DownloadVo into the download_item layout with its icon, name, intro, progress bar and
 * one action button. A row shows only what its DownloadVo holds, so progress or state changes
 * appear only after the item is updated and the row is rebound.
 */
package com.talrolia.social.games.activity.download

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.config.loadImgUrlBg
import com.talrolia.social.games.room.DownloadVo
import com.talrolia.social.games.views.progress.NumberProgressBar
import com.talrolia.social.games.views.textview.SuperButton

class TaskAdapter : BaseQuickAdapter<DownloadVo, BaseViewHolder>(R.layout.download_item) {
    override fun convert(holder: BaseViewHolder, item: DownloadVo) {
        val img = holder.getView<ImageView>(R.id.game_icon)
        val title = holder.getView<TextView>(R.id.game_name)
        val size = holder.getView<TextView>(R.id.down_size)
        val progressBar = holder.getView<NumberProgressBar>(R.id.down_progress)
        val action = holder.getView<SuperButton>(R.id.action_btn)
        val intro = holder.getView<TextView>(R.id.intro)
        img.loadImgUrlBg(item.logoUrl, 8)
        title.text = item.gameName
        intro.text = item.intro
        // isDown is nullable: both null and false give the "安装" label, and only true gives "暂停".
        action.text = if(item.isDown == true) "暂停" else "安装"
        // A null progress is drawn as 0 rather than leaving the bar's previous value in place.
        progressBar.setProgress(item.progress ?: 0)
    }

}
