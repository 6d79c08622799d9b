/*
 * Fills each gift_pack_item row from a GiftPack: Glide loads the icon, and text views show the
 * name, contents, liveness, gold and piece count. Taps on the exchange button are passed to
 * exchangeListener. The adapter has no exchange logic of its own, and taps do nothing while no
 * listener is set.
 */
package com.talrolia.social.games.activity.home

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.views.textview.SuperButton

class GiftPackAdapter : BaseQuickAdapter<GiftPack, BaseViewHolder>(R.layout.gift_pack_item){

    var exchangeListener: ExchangeListener?=null

    interface ExchangeListener{
         fun onExchangeClick(item: GiftPack)
    }
    override fun convert(holder: BaseViewHolder, item: GiftPack) {
        val iconView = holder.getView<ImageView>(R.id.app_logo)
        val appName = holder.getView<TextView>(R.id.app_name)
        val giftContent = holder.getView<TextView>(R.id.gift_text)
        val liveness = holder.getView<TextView>(R.id.activity_num)
        val goldNum = holder.getView<TextView>(R.id.gold_num)
        val pieces = holder.getView<TextView>(R.id.pieces)
        Glide.with(context).load(item.icon).into(iconView)
        appName.text=item.giftName
        giftContent.text="礼包内容："+item.description
        liveness.text="活跃度："+item.liveness
        goldNum.text="金币："+item.gold
        pieces.text=item.number.toString()
        // A new listener is set on every bind, so a recycled row's button always reports the item
        // currently bound to it.
        holder.getView<SuperButton>(R.id.exchange).setOnClickListener {
            //兑换
            exchangeListener?.onExchangeClick(item)
        }
    }
}
