/*
 * Binds each DownloadGameResult row into the recommend_item layout: Glide loads the logo into the
 * icon, and the name, download count and check state fill the views. The check icon is read only
 * from item.isCheck, so toggling a selection means changing that flag and rebinding the row.
 */
package com.talrolia.social.games.activity.download

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.download.DownloadGameResult

class RecommendAdapter : BaseQuickAdapter<DownloadGameResult, BaseViewHolder>(R.layout.recommend_item) {
    override fun convert(holder: BaseViewHolder, item: DownloadGameResult) {
        Glide.with(context).load(item.logoUrl).into(holder.getView<ImageView>(R.id.game_icon))
        val title = holder.getView<TextView>(R.id.game_title)
        val count = holder.getView<TextView>(R.id.game_count)
        val isCheck = holder.getView<ImageView>(R.id.checked)
        title.text = item.gameName
        // The count is shown as a number with a fixed text suffix; for example, a downloadCount of
        // 120 becomes "120次下载".
        count.text = item.downloadCount.toString() + "次下载"
        isCheck.setImageResource(if (item.isCheck) R.mipmap.ic_check_select else R.mipmap.ic_check)
    }
}
