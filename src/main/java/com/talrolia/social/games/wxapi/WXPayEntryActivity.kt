/*
 * Shows the result of a WeChat payment. The activity registers itself as the WeChat API event
 * handler for its launching intent and for any later intent, and it also reads an integer result
 * passed directly in the extras. Both paths lead to payResult, which sets the icon and text and,
 * on success, asks the view model to reload the user record. The view model is created first
 * because payResult uses it.
 */
package com.talrolia.social.games.wxapi

import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.databinding.ActivityWxPayBinding
import androidx.lifecycle.ViewModelProvider
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @description :支付回调
 */
class WXPayEntryActivity : BaseActivity<ActivityWxPayBinding>(), IWXAPIEventHandler {

    /**
     * Assigned in initView; the safe calls mean a result handled before assignment still updates
     * the screen but skips the reload.
     */
    private var mMineViewModel: MineViewModel? = null

    override fun initView() {
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.payResultToolbar)
        initToolbarNav(mBinding.payResultToolbar)
        val intent = intent

        // Created once per activity instance; onNewIntent reuses this handle instead of creating
        // another.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_appid), false)
        api?.handleIntent(intent, this)
        mBinding.backTrackBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })

        //接受支付页面传递过来的结果
        val payResult = intent.getIntExtra("PAY_RESULT", -1)
        // The default of -1 means the extra is absent, so only a non-negative code is shown; for
        // example, 0 shows success and 2 shows failure.
        if (payResult > -1) {
            payResult(payResult)
        }
        mMineViewModel?.userInfoResult?.observe(this,
            object : SimpleObserver<UserInfo>() {
                override fun onError(resource: Resource<UserInfo>?) {
                    super.onError(resource)
                }

                override fun onSuccess(resource: Resource<UserInfo>?) {
                    super.onSuccess(resource)
                }
            }
        )
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see this one rather than the
        // launching one.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    var api: IWXAPI? = null

    override fun onResp(p0: BaseResp) {
        // The SDK error code is passed on unchanged: 0 counts as success, and any other value,
        // negatives included, counts as failure.
        payResult(p0.errCode)
    }

    override fun onReq(p0: BaseReq) {

    }

    private fun payResult(errCode: Int) {
        if (errCode == 0) {
            mBinding.resultIcon.setImageDrawable(getDrawable(R.mipmap.ic_pay_srcc))
            mBinding.payResult.text = "支付成功"
            // The stored user's id is force-unwrapped, so a null id throws here.
            mMineViewModel?.postUserReq(getUserInfo().id!!)
        } else {
            mBinding.resultIcon.setImageDrawable(getDrawable(R.mipmap.ic_cancel))
            mBinding.payResult.text = "支付失败"
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_wx_pay

}
