/*
 * Binds each string to one TextView with a "# " prefix, so "music" shows as "# music".
 */
package com.talrolia.social.games.activity.topic

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R

class TopicTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.topic_type_item, null) {


    override fun convert(holder: BaseViewHolder, item: String) {

        holder.getView<TextView>(R.id.topic_type_title).text = "#" + " " + item


    }


}
