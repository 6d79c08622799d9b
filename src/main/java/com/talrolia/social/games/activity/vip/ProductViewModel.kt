/*
 * Holds two request streams for the VIP screen: product pages and order creation. Callers post a
 * page number or an order request, then observe the matching LiveData getter for Resource results.
 * postCreateOrderReq turns one chosen product into a single-item order before posting it together
 * with the activity and the pay type.
 */
package com.talrolia.social.games.activity.vip

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.blankj.utilcode.util.AppUtils
import com.talrolia.social.games.activity.base.EventLiveData
import com.talrolia.social.games.business.product.ProductRepository
import com.talrolia.social.games.business.product.ProductRepositoryImpl
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.network.model.CreateOrder
import com.talrolia.social.games.network.model.DefaultProduct
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.network.model.PayResult
import com.talrolia.social.games.network.model.ProductDto

class ProductViewModel(application: Application) : AndroidViewModel(application) {

    private var repository: ProductRepository = ProductRepositoryImpl()

    /**
     * The lambda maps a posted page number to a repository request for that page.
     */
    private val productList = EventLiveData.of<Int, Resource<Page<DefaultProduct>>> { input ->
        repository.getProductList(input)
    }
    private val createOrder = EventLiveData.of<CreateOrderParams, Resource<PayResult>> {
        repository.createOrder(it.activity, it.mCreateOrder, it.payType)
    }

    fun getProductResult(): LiveData<Resource<Page<DefaultProduct>>> {
        return productList
    }

    fun getOrderReqResult(): LiveData<Resource<PayResult>> {
        return createOrder
    }

    fun postProductReq(page: Int) {
        productList.postEvent(page)
    }

    fun postCreateOrderReq(activity: Activity, product: DefaultProduct, payType: String) {

        // The order holds exactly one item with quantity 1, so its amount equals that product's
        // price; for example, a price of 30 gives an orderAmount of 30.
        val createOrder: CreateOrder = CreateOrder()
        val productList: ArrayList<ProductDto> = arrayListOf()

        createOrder.orderAmount = product.price
        createOrder.type = "vip"

        productList.add(
            ProductDto(
                number = 1,
                price = product.price,
                productId = product.id,
                productName = product.productName,
                productPath = product.icon
            )
        )

        createOrder.productDto = productList
        createOrder.source = AppUtils.getAppPackageName()

        // The this. prefix is needed because the local createOrder shadows the field of the same
        // name.
        this.createOrder.postEvent(CreateOrderParams(activity, createOrder, payType))
    }

    /**
     * Carries the Activity along with the order because the repository's createOrder call takes it
     * as an argument.
     */
    data class CreateOrderParams(
        var activity: Activity,
        var mCreateOrder: CreateOrder,
        var payType: String
    )
}
