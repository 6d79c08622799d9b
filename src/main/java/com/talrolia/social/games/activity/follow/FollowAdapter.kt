package com.talrolia.social.games.activity.follow

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.user.FollowUser
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.getDefAvatar
import com.talrolia.social.games.views.textview.CircleImageView

/**
 * Binds follow rows. `activity` is the context passed to the image loader.
 */
class FollowAdapter(var activity: FollowActivity) :
    BaseQuickAdapter<FollowUser, BaseViewHolder>(R.layout.follow_item,null) {
    override fun convert(helper: BaseViewHolder, followUser: FollowUser) {
        val followAvatar = helper.getView<CircleImageView>(R.id.follow_avatar)
        val followNick = helper.getView<TextView>(R.id.follow_nick)
        val followGender = helper.getView<ImageView>(R.id.follow_gender)

        // The avatar is loaded only when a URL is present; otherwise a recycled row drops the last
        // user's avatar for the default one.
        if (followUser.avatarUrl != null)
            GlideEngine.getInstance()?.loadNetPhoto(activity,followUser.avatarUrl!!,followAvatar)
        else {
            Glide.with(activity).clear(followAvatar)
            followAvatar.setImageResource(getDefAvatar())
        }
        followNick.text = followUser.nickName

        // The icon is set only for exactly "男" or "女". Any other value, or null, clears it, so a
        // recycled row shows no icon of the last user's.
        if (followUser.genderName != null && (followUser.genderName.equals("男") || followUser.genderName.equals("女"))){
            followGender.setImageResource(if (followUser.genderName.equals("男")) R.mipmap.ic_men else R.mipmap.ic_women)
        } else followGender.setImageDrawable(null)
    }

}
