/*
 * Binds a FindUser into an item_search_user row: the avatar comes through Glide, followed by the
 * nickname and a gender icon drawn after the gender text. The follow button's label, text colour
 * and gradient depend on whether isAttention equals "Yes".
 */
package com.talrolia.social.games.activity.search

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.views.textview.CircleImageView
import com.talrolia.social.games.views.textview.shape.ShapeButton

class SearchUserAdapter: BaseQuickAdapter<FindUser, BaseViewHolder>(R.layout.item_search_user) {

    override fun convert(holder: BaseViewHolder, item: FindUser) {
        val avatarIv = holder.getView<CircleImageView>(R.id.avatar)
        val nickNameTv = holder.getView<TextView>(R.id.nickName)
        val genderTv = holder.getView<TextView>(R.id.gender)
        val focusBtn = holder.getView<ShapeButton>(R.id.focusBtn)

        Glide.with(context).load(item.avatarUrl).dontAnimate().into(avatarIv)
        nickNameTv.text = "${item.nickName}"
        // The icon sits in the right compound slot; gender "men" picks ic_men, and every other
        // value, null included, picks ic_women.
        genderTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                context,
                if (item.gender == "men") R.mipmap.ic_men else R.mipmap.ic_women
            ),
            null
        )
        // A "Yes" row gets the first label with color_A185FF text and a transparent gradient; any
        // other value gets the second label in white on a color_A185FF to color_7E57FF gradient.
        if (item.isAttention == "Yes") {
            focusBtn.text = "取关"
            focusBtn.setTextColor(ContextCompat.getColor(context, R.color.color_A185FF))
        } else {
            focusBtn.setTextColor(ContextCompat.getColor(context, R.color.white))
            focusBtn.text = "关注"
        }
        // Both gradient ends are set and applied only when shapeBuilder is non-null.
        focusBtn.shapeBuilder?.setShapeGradientStartColor(
            ContextCompat.getColor(
                context,
                if (item.isAttention == "Yes") R.color.transparent else R.color.color_A185FF
            )
        )?.setShapeGradientEndColor(
            ContextCompat.getColor(
                context,
                if (item.isAttention != "Yes") R.color.color_7E57FF else R.color.transparent
            )
        )?.into(focusBtn)
    }
}
