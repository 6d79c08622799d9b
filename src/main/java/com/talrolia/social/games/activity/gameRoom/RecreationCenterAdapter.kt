/*
 * Binds each RecreationVo to a room card that shows a cover image, a game name, a room name and
 * three member avatars. Each bind builds new margins for the card: 10dp at the sides and 12dp on
 * top, and only the last data row gets 12dp below as well. The header rows that
 * RecreationCenterFragment adds are counted in the layout position, so they are subtracted before
 * the last row is found.
 */
package com.talrolia.social.games.activity.gameRoom

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.topic.RecreationVo
import com.talrolia.social.games.config.loadImgUrl
import com.talrolia.social.games.views.textview.CircleImageView

class RecreationCenterAdapter :
    BaseQuickAdapter<RecreationVo, BaseViewHolder>(R.layout.item_recreation_center) {
    override fun convert(holder: BaseViewHolder, item: RecreationVo) {

        // Holders are recycled, so the params are rebuilt on every bind; otherwise a holder that
        // once showed the last row would keep its bottom margin.
        var params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Only the last item gets a bottom margin; the layout position is shifted by the header rows
        if (holder.layoutPosition - headerLayoutCount == data.size - 1) {
            // With one header and three items, the third card has layoutPosition 3, and 3 - 1 = 2
            // equals data.size - 1, so it takes this branch.
            params.setMargins(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(12f)
            )
        } else {
            params.setMargins(SizeUtils.dp2px(10f), SizeUtils.dp2px(12f), SizeUtils.dp2px(10f), 0)
        }
        holder.itemView.layoutParams = params

        val cover = holder.getView<ImageView>(R.id.cover)
        val gameName = holder.getView<TextView>(R.id.gameName)
        val roomName = holder.getView<TextView>(R.id.roomName)
        val avatarOne = holder.getView<CircleImageView>(R.id.avatar_one)
        val avatarTow = holder.getView<CircleImageView>(R.id.avatar_tow)
        val avatarThree = holder.getView<CircleImageView>(R.id.avatar_three)

        cover.loadImgUrl(item.image, 10)
        gameName.text = item.gameName.toString()
        roomName.text = item.roomName.toString()

        val users = item.users
        // Avatars load only when users holds at least three URLs, and only the first three are
        // shown. A null or shorter list leaves all three avatar views untouched.
        if (users != null && users.size >= 3) {
            avatarOne.loadImgUrl(users[0])
            avatarTow.loadImgUrl(users[1])
            avatarThree.loadImgUrl(users[2])

        }


    }

}
