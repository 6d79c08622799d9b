/*
 * Fetches products and creates paid orders. createOrder chains its calls: it creates the order,
 * uses the returned sn to request an Alipay or WeChat payment order, launches that SDK with the
 * Activity, and maps the outcome to a PayResult. Each chain is one Single subscribed on the IO
 * scheduler and exposed as LiveData through RxLiveData.of.
 */
package com.talrolia.social.games.business.product

import android.app.Activity

import androidx.lifecycle.LiveData

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.repository.RxLiveData
import com.talrolia.social.games.business.repository.SimpleRepository
import com.talrolia.social.games.network.model.CreateOrder
import com.talrolia.social.games.network.model.DefaultProduct
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.network.model.PayResult
import com.talrolia.social.games.network.service.ProductService
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class ProductRepositoryImpl : SimpleRepository(), ProductRepository {
    override fun getProductList(page: Int): LiveData<Resource<Page<DefaultProduct>>> {
        // The product query uses fixed string arguments and 100 as its fourth argument; only page
        // varies.
        val single = getService(ProductService::class.java)
            .getProducts("vip", "Putaway", page, 100)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun createOrder(
        mContext: Activity,
        orderInfo: CreateOrder,
        payType: String
    ): LiveData<Resource<PayResult>> {

        val single = getService(ProductService::class.java)
            .createOrder(orderInfo)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Only the exact string "ali_pay" selects Alipay. Any other payType, even an empty
                // or misspelled one, goes to WeChat. A null sn throws at !! and fails the Single.
                if (payType == "ali_pay") {
                    return@flatMap getService(ProductService::class.java)
                        .getAliPayOrder(it.sn!!)
                        .map { aliResponse ->
                            val aliPay = PayTask(mContext)
                            val result = aliPay.payV2(aliResponse, true)
                            // payV2 blocks until the Alipay flow ends and returns a map. The map
                            // is serialized with Gson and parsed again so resultStatus can be
                            // read; if that key is missing, JSONException fails the chain.
                            val resultJson = Gson().toJson(result)
                            val status = JSONObject(resultJson).getString("resultStatus")
                            return@map PayResult(payType, status)
                        }
                }
                return@flatMap getService(ProductService::class.java)
                    .getWeChatPayOrder(it.sn!!)
                    .map { response ->
                        val msgApi = WXAPIFactory.createWXAPI(mContext, response.appId)
                        val request = PayReq()
                        request.appId = response.appId
                        request.partnerId = response.partnerId
                        request.prepayId = response.prepayId
                        request.packageValue = response.packageValue
                        request.nonceStr = response.nonceStr
                        request.timeStamp = response.timeStamp.toString()
                        request.sign = response.sign
                        msgApi.sendReq(request)
                        // The second field repeats payType, because the return value of sendReq is
                        // not read.
                        PayResult(payType, payType)
                    }
            }

        return RxLiveData.of(single)
    }
}
