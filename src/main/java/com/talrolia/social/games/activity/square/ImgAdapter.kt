package com.talrolia.social.games.activity.square

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R

/**
 * The image grid of a post; each item is an image URL.
 */
class ImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.square_img_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.square_icon))
    }
}
