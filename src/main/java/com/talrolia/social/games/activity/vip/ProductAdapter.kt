/*
 * Binds each product to a row of the horizontal list, showing its name and its price with a 元
 * suffix. The row whose position equals select gets the selected background, and every other row
 * gets the default one.
 */
package com.talrolia.social.games.activity.vip

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.network.model.DefaultProduct

class ProductAdapter : BaseQuickAdapter<DefaultProduct, BaseViewHolder>(R.layout.product_item) {

    /**
     * Index of the highlighted row. The activity sets it, and because convert reads it only when a
     * row is bound, each change needs a redraw.
     */
    var select = 0;
    override fun convert(holder: BaseViewHolder, item: DefaultProduct) {
        val productName = holder.getView<TextView>(R.id.product_name)
        val productPrice = holder.getView<TextView>(R.id.product_price)
        val layoutView = holder.getView<LinearLayout>(R.id.product_body)

        productName.text = "${item.productName}"
        productPrice.text = "${item.price}元"

        val pos = getItemPosition(item)

        layoutView.setBackgroundResource(
            if (select == pos) {
                R.drawable.ic_product_select
            } else R.drawable.ic_product_def
        )
    }
}
