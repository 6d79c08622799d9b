package com.talrolia.social.games.activity.exchange

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.home.GiftPackHistory
import com.talrolia.social.games.config.loadImgUrl

/**
 * The user's gift pack records: the pack, its state, the gift code (copied by the button), when
 * it was taken and, for an exchange, the phone it was sent to.
 */
class HistoryListAdapter : BaseQuickAdapter<GiftPackHistory, BaseViewHolder>(R.layout.history_list_item) {

    init {
        addChildClickViewIds(R.id.copy1)
        setOnItemChildClickListener { _, _, position ->
            ClipboardUtils.copyText(getItem(position).giftCode ?: "")
            ToastUtils.showShort("已复制")
        }
    }

    override fun convert(holder: BaseViewHolder, item: GiftPackHistory) {
        holder.getView<ImageView>(R.id.app_logo).loadImgUrl(item.icon, 12)
        holder.setText(R.id.app_name, item.giftName ?: "")
        holder.setText(R.id.gold, "金币：${item.gold ?: 0}　${item.statusDes ?: ""}")
        holder.setText(R.id.order_num, "兑换码：${item.giftCode ?: ""}")
        holder.setText(R.id.order_time, "时间：" + TimeUtils.millis2String(item.createTime))
        holder.setText(R.id.phone, "手机号：${item.reserved ?: ""}")
        holder.getView<View>(R.id.phone).visibility = if (item.reserved.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
