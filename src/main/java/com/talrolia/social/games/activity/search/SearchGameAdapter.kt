/*
 * Binds each DownloadGameResult into an item_game_search row by loading two images with Glide:
 * logoUrl into the logo view with 6-pixel rounded corners, and background into the icon view with
 * 8-pixel corners.
 */
package com.talrolia.social.games.activity.search

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.download.DownloadGameResult

class SearchGameAdapter: BaseQuickAdapter<DownloadGameResult, BaseViewHolder>(R.layout.item_game_search) {
    override fun convert(holder: BaseViewHolder, item: DownloadGameResult) {
        val surfaceIv = holder.getView<ImageView>(R.id.logo)
        val iconIv = holder.getView<ImageView>(R.id.ivIcon)
        val openBtn = holder.getView<ImageView>(R.id.openBtn)
        // Each bind starts a fresh Glide load into the recycled view, which replaces any request
        // still pending for that view.
        Glide.with(context).load(item.logoUrl).apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(6)
            )
        ).into(surfaceIv)
        Glide.with(context).load(item.background).apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(8)
            )
        ).into(iconIv)
    }
}
