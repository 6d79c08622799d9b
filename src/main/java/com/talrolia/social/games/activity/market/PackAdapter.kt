/*
 * Binds gift packs to rows showing the icon, name, contents, liveness, gold cost and claim count.
 * A row click and an exchange-button click both go through openDetails, which passes the tapped
 * GiftPack to GiftDetailsActivity in the "INFO" extra.
 */
package com.talrolia.social.games.activity.market

import android.content.Intent
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.home.GiftPack

/**
 * The gift packs of one menu in the market's gift list. A row, or its exchange button, opens the
 * pack's details, where it is claimed.
 */
class PackAdapter : BaseQuickAdapter<GiftPack, BaseViewHolder>(R.layout.gift_pack_item) {

    init {
        // Only ids registered here produce child clicks, so without this a tap on the exchange
        // button would not reach the listener below.
        addChildClickViewIds(R.id.exchange)
        setOnItemClickListener { _, _, position -> openDetails(getItem(position)) }
        setOnItemChildClickListener { _, _, position -> openDetails(getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: GiftPack) {
        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.app_logo))
        holder.setText(R.id.app_name, item.giftName ?: "")
        holder.setText(R.id.gift_text, "礼包内容：" + (item.description ?: ""))
        holder.setText(R.id.activity_num, "活跃度：" + item.liveness)
        holder.setText(R.id.gold_num, "金币：" + item.gold)
        holder.setText(R.id.pieces, "${item.number}人领取")
    }

    private fun openDetails(item: GiftPack) {
        // Started from the adapter's context; putExtra accepts the GiftPack only because it is
        // Parcelable or Serializable.
        context.startActivity(Intent(context, GiftDetailsActivity::class.java).putExtra("INFO", item))
    }
}
