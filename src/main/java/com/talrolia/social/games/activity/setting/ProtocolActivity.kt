/*
 * Shows either the privacy policy or the service agreement. The caller's intent extra becomes the
 * page title and selects which document MineViewModel requests. When agreementResult reports
 * success, the returned content fills the text view, and an error leaves the view as it was.
 */
package com.talrolia.social.games.activity.setting

import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.AgreementBean
import com.talrolia.social.games.databinding.ActivityProtocolBinding
import kotlin.properties.Delegates

/**
 * 隐私政策和用户协议
 */
class ProtocolActivity : BaseActivity<ActivityProtocolBinding>() {

    /**
     * Delegates.notNull throws IllegalStateException if the property is read before it is
     * assigned, so initView assigns it before any other use.
     */
    private var mMineViewModel: MineViewModel by Delegates.notNull()

    override fun getLayoutId() = R.layout.activity_protocol

    override fun initView() {
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.status)
        initToolbarNav(mBinding.protocolToolbar)
        // The extra doubles as the page title. "用户协议" and "服务协议" request "serve". Any other
        // value, including a missing extra, requests "privacy".
        val data = intent.getStringExtra("PROTOCOL_PRIVACY")
        // A missing extra passes null, which TextView shows as empty text.
        mBinding.protocolTitle.text = data
        mMineViewModel.postAgreementReq(if (data =="用户协议" || data == "服务协议")"serve" else "privacy")
        mMineViewModel.agreementResult.observe(this,object :SimpleObserver<AgreementBean>(){
            override fun onSuccess(resource: Resource<AgreementBean>?) {
                super.onSuccess(resource)
                // If data or its content is null, toString() yields the text null, and that is
                // what is shown.
                mBinding.protocolContent.text = resource?.data?.content.toString()
            }

            override fun onError(resource: Resource<AgreementBean>?) {
                super.onError(resource)

            }
        })

    }
}
