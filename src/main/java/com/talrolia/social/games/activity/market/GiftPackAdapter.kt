/*
 * Binds each PackType row to its menu name and a nested list of its gifts.
 */
package com.talrolia.social.games.activity.market

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.download.PackType

/**
 * 礼包列表适配器
 */
class GiftPackAdapter:BaseQuickAdapter<PackType,BaseViewHolder>(R.layout.item_gift_pack){

    override fun convert(holder: BaseViewHolder, item: PackType) {
        val title = holder.getView<TextView>(R.id.title)
        val packRv = holder.getView<RecyclerView>(R.id.packRv)
        title.text = item.productMenuName.toString()
        // Each bind creates a fresh inner adapter and layout manager, so a recycled row shows only
        // the current item's gifts.
        var packAdapter = PackAdapter()
        packAdapter.setNewInstance(item.giftList)
        packRv.layoutManager = LinearLayoutManager(context)
        packRv.adapter = packAdapter
    }

}
