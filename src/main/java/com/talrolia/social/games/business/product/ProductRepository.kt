/*
 * Declares the product calls: a paged product list, and order creation that also starts payment
 * for the given payType using the passed Activity.
 */
package com.talrolia.social.games.business.product

import android.app.Activity

import androidx.lifecycle.LiveData

import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.network.model.CreateOrder
import com.talrolia.social.games.network.model.DefaultProduct
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.network.model.PayResult

interface ProductRepository {
    fun getProductList(page : Int): LiveData<Resource<Page<DefaultProduct>>>
    /**
     * 创建订单
     */
    fun createOrder(mContext: Activity ,orderInfo: CreateOrder, payType: String): LiveData<Resource<PayResult>>

}
