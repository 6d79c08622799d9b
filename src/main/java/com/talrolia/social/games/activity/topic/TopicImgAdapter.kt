/*
 * Shows picked images as type 1 rows, each loaded through GlideEngine with a delete button, plus a
 * type 2 row whose layout is only inflated. A delete removes its row from data. If fewer than 9
 * entries remain and no type 2 entry exists, it appends TopicImgs(2) before a full refresh.
 */
package com.talrolia.social.games.activity.topic

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.business.topic.TopicImgs
import com.talrolia.social.games.config.GlideEngine

class TopicImgAdapter : BaseMultiItemQuickAdapter<TopicImgs, BaseViewHolder>(null) {


    init {
        addItemType(1, R.layout.topic_select_img)
        addItemType(2, R.layout.topic_select_img_head)
    }

    override fun convert(holder: BaseViewHolder, item: TopicImgs) {
        if (holder.itemViewType == 1) {
            val mImg = holder.getView<ImageView>(R.id.topic_icon)
            val btn = holder.getView<ImageButton>(R.id.delete_btn)

            GlideEngine.getInstance()?.loadPhoto(context, item.imgUri!!, mImg!!)

            btn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    data.removeAt(holder.layoutPosition)
                    notifyItemRemoved(holder.layoutPosition)

                    val list = data.filter {
                        (it.itemType == 2)
                    }

                    // put the "add image" item back when there is room and it is missing
                    if (data.size < 9 && list.isEmpty()) {
                        // Example: nine image rows and no type 2 entry; deleting one leaves 8 with
                        // none of type 2, so one is appended, giving 9 again.
                        data.add(TopicImgs(2))
                    }

                    notifyDataSetChanged()

                }

            })

        }

    }


}
