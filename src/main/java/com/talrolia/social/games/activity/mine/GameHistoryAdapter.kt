/*
 * Fills each home_download_game_item row from a UserGame: Glide loads item.icon into game_icon and
 * the name goes into game_title.
 */
package com.talrolia.social.games.activity.mine

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.user.UserGame
import android.widget.TextView
import android.widget.ImageView

class GameHistoryAdapter : BaseQuickAdapter<UserGame, BaseViewHolder>(R.layout.home_download_game_item) {
    override fun convert(holder: BaseViewHolder, item: UserGame) {
        // Convert runs again whenever a row is recycled, so each bind sets both views afresh and
        // no earlier game's icon or title stays behind.
        Glide
            .with(context)
            .load(item.icon)
            .into(holder.getView<ImageView>(R.id.game_icon))
        holder.getView<TextView>(R.id.game_title).text = item.name
    }
}
