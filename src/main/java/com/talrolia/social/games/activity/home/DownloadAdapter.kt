/*
 * Binds each DownloadGameResult to a home_download_game_item row: Glide loads logoUrl into the
 * icon and gameName fills the title.
 */
package com.talrolia.social.games.activity.home

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.download.DownloadGameResult

class DownloadAdapter : BaseQuickAdapter<DownloadGameResult, BaseViewHolder>(R.layout.home_download_game_item) {


    override fun convert(holder: BaseViewHolder, item: DownloadGameResult) {
        // Loading into a recycled ImageView cancels that view's earlier Glide request, so a reused
        // row does not keep a stale logo.
        Glide.with(context).load(item.logoUrl).into(holder.getView<ImageView>(R.id.game_icon))
         holder.getView<TextView>(R.id.game_title).text=item.gameName
    }
}
