/*
 * Handles taps on child views inside reply rows by flipping a reply's like flag and adjusting its
 * count in memory only, then redrawing that single row.
 */
package com.talrolia.social.games.activity.square.details

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R

internal class DynamicCommentItemChildClickListener(private val itemAdapter: DynamicReplyCommentAdapter) :
    OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // Reads from the wrapped adapter, not the callback's adapter argument; the cast throws if
        // the item has another type.
        val resp = itemAdapter.data[position] as DynamicCommentListItemResp
        when (view.id) {
            // Toggles the like state of a reply and adjusts its count locally
            R.id.tv_like_num -> {
                if (resp.like){
                    resp.likeNumTwo --
                }else{
                    resp.likeNumTwo ++
                }

                // The flip must come after the count change, because the branch above reads the
                // old state.
                resp.like = !resp.like
                // Rebinds only this position, so the row shows the new count.
                itemAdapter.notifyItemChanged(position)
            }
        }

    }
}
