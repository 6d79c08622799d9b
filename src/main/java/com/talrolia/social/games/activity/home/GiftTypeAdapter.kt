/*
 * Shows GiftMenu entries as SuperButton items and highlights the row whose layout position equals
 * posId. setPositionId changes the selection and rebinds every row. setPosId only stores the
 * value, so the highlight changes at the next bind.
 */
package com.talrolia.social.games.activity.home

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.views.textview.SuperButton

class GiftTypeAdapter : BaseQuickAdapter<GiftMenu, BaseViewHolder>(R.layout.gift_type_item) {
    private var posId = 0

    fun getPosId(): Int {
        return posId
    }

    fun setPosId(posId: Int) {
        this.posId = posId
    }

    override fun convert(holder: BaseViewHolder, item: GiftMenu) {
        var typeText = holder.getView<SuperButton>(R.id.type)
        typeText.text = item.productMenuName
        // This compares the layout position, not the menu id, so posId is a row index. With the
        // default 0, the first row starts highlighted.
        if (holder.layoutPosition == posId) {
            typeText.setShapeSolidColor(ContextCompat.getColor(context,R.color.colorPrimary)).setUseShape()
            typeText.setTextColor(ContextCompat.getColor(context,R.color.white))
        } else {
            typeText.setShapeSolidColor(ContextCompat.getColor(context,R.color.color_EFEFEF)).setUseShape()
            typeText.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
        }
    }

    public fun setPositionId(id: Int) {
        posId = id
        notifyDataSetChanged()
    }

}
