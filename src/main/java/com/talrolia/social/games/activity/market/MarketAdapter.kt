/*
 * Shows each game category as a title above a horizontal nested list whose pages hold up to three
 * games each. convert uses splitArr to cut the category's gameList into groups of three. It gives
 * those groups to a new MarketTypeAdapter built with this adapter's layout and makes the nested
 * list snap with StartSnapHelper. When gameList is null, the nested list keeps whatever a recycled
 * row last held.
 */
package com.talrolia.social.games.activity.market

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.market.helper.StartSnapHelper
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.download.GameType

/**
 * layoutManager is a ConstraintLayout that is passed on to every MarketTypeAdapter.
 */
class MarketAdapter(var layoutManager:ConstraintLayout) :
    BaseQuickAdapter<GameType, BaseViewHolder>(R.layout.item_market) {

    override fun convert(holder: BaseViewHolder, item: GameType) {
        val typeTitle = holder.getView<TextView>(R.id.textView27)
        val typeRv = holder.getView<RecyclerView>(R.id.typeRv)
        typeTitle.text = item.productMenuName.toString()
        item.gameList?.let {
            val array = splitArr(it,3)
            val marketTypeAdapter = MarketTypeAdapter(layoutManager)
            // The cast holds because splitArr builds its result as an ArrayList.
            marketTypeAdapter.setNewInstance(array as MutableList<List<GameInfoVo>>)
            val layout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val snap = StartSnapHelper()
            // A recycled row's RecyclerView may already have a snap helper's fling listener, and
            // SnapHelper.attachToRecyclerView throws IllegalStateException when one is set, so it
            // is cleared first.
            typeRv.onFlingListener = null
            snap.attachToRecyclerView(typeRv)
            typeRv.layoutManager = layout
            typeRv.adapter = marketTypeAdapter
        }
    }

    /**
     * 拆分数组
     * @param arr 要操作的数组
     * @param num 分割后的长度
     */
    private fun <T> splitArr(arr: List<T>, num: Int): List<List<T>> {
        //用来存放分割后的数据
        val newArr: MutableList<List<T>> = ArrayList()
        //数组长度/指定的长度
        val count =
            if (arr.size % num == 0) arr.size / num else Math.floor(arr.size.toDouble() / num).toInt() + 1
        //进行遍历
        var index: Int
        // count is the ceiling of size over num. For 7 games and num 3, it is floor(2.33)+1 = 3
        // groups: [0..2], [3..5] and [6]. An empty list gives no groups.
        for (i in 0 until count) {
            index = i * num
            val list: MutableList<T> = ArrayList()
            //这一步在于判断在数组长度小于指定长度，只拆分出一项
            for (j in 0 until num) {
                // Indexes past the end are skipped, so the last group is shorter instead of
                // padded.
                if (index < arr.size) {
                    list.add(arr[index])
                }
                index++
            }
            newArr.add(list)
        }
        return newArr
    }
}
