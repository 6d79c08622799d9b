/*
 * Fills each list row with a FindUser's avatar, which Glide loads into the match_avatar view. The
 * default avatar is the placeholder, and dontAnimate skips the fade-in.
 */
package com.talrolia.social.games.activity.match

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.config.getDefAvatar
import com.talrolia.social.games.views.textview.CircleImageView

class MatchUserAdapter : BaseQuickAdapter<FindUser, BaseViewHolder>(R.layout.match_item) {
    override fun convert(holder: BaseViewHolder, item: FindUser) {
        Glide.with(context).load(item.avatarUrl)
            .placeholder(getDefAvatar())
            .dontAnimate()
            .into(holder.getView<CircleImageView>(R.id.match_avatar))
    }

    /**
     * Only delegates to the base count, so the row count is the size of the list given to
     * setNewInstance.
     */
    override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }
}
