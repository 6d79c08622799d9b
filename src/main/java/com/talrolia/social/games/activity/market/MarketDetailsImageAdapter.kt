/*
 * Shows each image URL of a game details list in a market_details_image row, loaded with a corner
 * value of 16.
 */
package com.talrolia.social.games.activity.market

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.config.loadImgUrlBg

class MarketDetailsImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.market_details_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val cover = holder.getView<ImageView>(R.id.cover)
        cover.loadImgUrlBg(item, 16)
    }
}
