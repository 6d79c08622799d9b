/*
 * Binds each TopicType into topic_list_item, showing its content between hash signs; for example,
 * content travel is shown as #travel#.
 */
package com.talrolia.social.games.activity.square

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.topic.TopicType

class TopicAdapter  : BaseQuickAdapter<TopicType, BaseViewHolder>(R.layout.topic_list_item) {

    override fun convert(holder: BaseViewHolder, item: TopicType) {
        // A null content is concatenated as the text null, which gives #null#.
        holder.getView<TextView>(R.id.topic_title).text = "#" + item.content?.let { it }+"#"
    }
}
