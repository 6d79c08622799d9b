/*
 * Shows the user's profile and VIP status above a horizontal list of products, and drives buying
 * one. A pull-to-refresh loads page 1 through ProductViewModel, and the result refills
 * ProductAdapter and reveals the open button. Tapping a product moves the adapter's selection. The
 * open button stores that product in mProduct and opens PayDialog, whose callback onSelectListener
 * posts the order with the chosen pay type. The order result observer shows and hides the loading
 * dialog and opens the result screen for Alipay.
 */
package com.talrolia.social.games.activity.vip

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.databinding.ActivityProductVipBinding
import com.talrolia.social.games.network.model.DefaultProduct
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.network.model.PayResult
import com.talrolia.social.games.views.dialog.PayDialog
import com.talrolia.social.games.wxapi.WXPayEntryActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

class ProductVipActivity : BaseActivity<ActivityProductVipBinding>(),
    PayDialog.PaySelectListener {
    private var mProductViewModel: ProductViewModel? = null
    private var mProductAdapter: ProductAdapter? = null
    private var mProduct: DefaultProduct? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_product_vip
    }

    override fun initView() {
        // The ViewModel is scoped to this activity, so it and its LiveData survive a rotation.
        mProductViewModel = ViewModelProvider(this).get(ProductViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.vipToolbar)
        initToolbarNav(mBinding.vipToolbar)
        mBinding.vipToolbar.setNavigationIcon(R.mipmap.ic_w_back)

        mProductAdapter = ProductAdapter()
        mBinding.vipProduct.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.vipProduct.adapter = mProductAdapter
        mBinding.refresh.autoRefresh()
        mBinding.refresh.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                // Each refresh asks for page 1 only, so the list is replaced rather than appended
                // to.
                mProductViewModel?.postProductReq(1)
            }
        })

        mProductViewModel?.getProductResult()?.observe(this, object :
            SimpleObserver<Page<DefaultProduct>>() {
            override fun onSuccess(productResource: Resource<Page<DefaultProduct>>?) {
                super.onSuccess(productResource)
                // size is null when the result has no data or no content, and the reset below then
                // treats it as 0. For example, a select of 2 with an empty or null list becomes 0.
                val size = productResource?.data?.content?.size
                // The button is only ever shown here, so it stays visible after a later empty
                // result.
                if (size != null && size > 0) {
                    mBinding.openAction.visibility = View.VISIBLE
                }
                mProductAdapter?.data?.clear()
                // A selection past the new list goes back to the first product.
                if ((mProductAdapter?.select ?: 0) >= (size ?: 0)) mProductAdapter?.select = 0
                mProductAdapter?.setNewInstance(productResource?.data?.content)
                mBinding.refresh.finishRefresh()
            }

            override fun onError(productResource: Resource<Page<DefaultProduct>>?) {
                super.onError(productResource)
                mBinding.refresh.finishRefresh()
            }
        })

        mProductAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position becomes the index that convert compares against. Redrawing every
                // row clears the previous row's highlight.
                mProductAdapter?.select = position
                mProductAdapter?.notifyDataSetChanged()
            }
        })

        mBinding.openAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // mProduct keeps the chosen product for onSelectListener, which runs after the
                // dialog reports the pay method.
                mProduct = mProductAdapter?.data!![mProductAdapter?.select!!]
                PayDialog().setPaySelectListener(this@ProductVipActivity, mProduct?.price!!)
                    .also {
                        it.onShow(supportFragmentManager.beginTransaction())
                    }
            }
        })

        mProductViewModel?.getOrderReqResult()?.observe(this, object : SimpleObserver<PayResult>() {
            override fun onLoading(resource: Resource<PayResult>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onError(resource: Resource<PayResult>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
            }

            override fun onSuccess(resource: Resource<PayResult>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()

                // Only an Alipay result opens the result screen. Other pay types get no further
                // handling in this observer once the loading dialog closes.
                if (resource?.data?.payType.equals("ali_pay")) {
                    // "9000" is the success status; the result page gets 0 on success, 1 otherwise
                    val resultCode = if (resource?.data?.payResult.equals("9000")) 0 else 1
                    startActivity(
                        Intent(
                            this@ProductVipActivity,
                            WXPayEntryActivity::class.java
                        ).putExtra("PAY_RESULT", resultCode)
                    )
                }
            }
        })
    }

    /**
     * Rereads the stored user info each time the screen returns to the foreground, so the avatar,
     * name and VIP expiry reflect any change made while the user was away.
     */
    override fun onStart() {
        super.onStart()
        updataInfo()
    }

    fun updataInfo() {
        val userInfo: UserInfo = getUserInfo()

        if (userInfo.avatarUrl != null) {
            GlideEngine.getInstance()?.loadNetPhoto(this, userInfo.avatarUrl!!, mBinding.userAvatar)
        }

        mBinding.userName.text = userInfo.nickName
        mBinding.vipTime.text =
            if (userInfo.isVip.equals("Yes") && userInfo.expiredAt != null) "${
                TimeUtils.millis2String(
                    userInfo.expiredAt!!
                )
            } 到期" else "开通会员，享受会员尊贵特权"
    }

    /**
     * PayDialog calls this with the user's choice, which is mapped to "ali_pay" or "weChat_pay".
     * The order observer later checks the returned payType against "ali_pay".
     */
    override fun onSelectListener(isAliPay: Boolean) {
        mProductViewModel?.postCreateOrderReq(
            this,
            mProduct!!,
            if (isAliPay) "ali_pay" else "weChat_pay"
        )
    }
}
