/*
 * Shows one gift pack passed in through the intent and lets the user claim it. initView reads the
 * pack, fills the views, and registers observers on two view models before it wires the action
 * button. A logged-in user confirms a prompt that calls postReceivePack. A logged-out user goes
 * through loginPrompt, which sends a quick-login request keyed by a device identifier. Results
 * return through the receivePack and quickLogin observers, which show prompts, toasts or the
 * loading dialog, so both observers are registered before the button can start a request.
 */
package com.talrolia.social.games.activity.market

import android.content.Intent
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.download.DownLoadViewModel
import com.talrolia.social.games.activity.exchange.ExchangeActivity
import com.talrolia.social.games.activity.home.GiftPack
import com.talrolia.social.games.activity.login.LoginViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.loadImgUrl
import com.talrolia.social.games.databinding.ActivityGiftDetailsBinding
import com.talrolia.social.games.views.dialog.LoginDialog
import com.talrolia.social.games.views.dialog.PromptDialog
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import kotlin.properties.Delegates

/**
 * 礼包详情
 */
class GiftDetailsActivity : BaseActivity<ActivityGiftDetailsBinding>() {

    /**
     * Assigned in initView; reading it earlier throws, because Delegates.notNull has no default
     * value.
     */
    var mDownLoadViewModel: DownLoadViewModel by Delegates.notNull()
    private var mLoginDialog: LoginDialog? = null

    @JvmField
    var mLoginViewModel: LoginViewModel? = null
    override fun getLayoutId(): Int = R.layout.activity_gift_details

    override fun initView() {
        // The caller must put a GiftPack under "INFO", since the cast fails when that extra is
        // absent or of another type.
        val packInfo = intent.getSerializableExtra("INFO") as GiftPack

        mLoginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        mDownLoadViewModel = ViewModelProvider(this)[DownLoadViewModel::class.java]
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)

        mBinding.cover.loadImgUrl(packInfo.icon, 26)
        mBinding.title.text = packInfo.giftName.toString()
        mBinding.number.text = "${packInfo.number}人领取"
        // Turns literal backslash-n pairs in the text into real line breaks, so "a\\nb" shows on
        // two lines; a null description shows as an empty string.
        mBinding.content.text = "${packInfo.description?.replace("\\n", "\n") ?: ""}"
        // A null introduction shows "无" instead of an empty field.
        mBinding.details.text = "${packInfo.introduce?.replace("\\n", "\n") ?: "无"}"


        mDownLoadViewModel.receivePack.observe(this, object : SimpleObserver<Any>() {
            override fun onSuccess(resource: Resource<Any>?) {
                super.onSuccess(resource)
                // The lambda given with the prompt opens ExchangeActivity, where claimed packs are
                // listed.
                onShowPrompt("领取成功\n可以去【我的礼包】查看") {
                    startActivity(Intent(this@GiftDetailsActivity, ExchangeActivity::class.java))
                }
            }

            override fun onError(resource: Resource<Any>?) {
                super.onError(resource)
                // Shows a prompt only when the failure carries a message; a null resource,
                // throwable or message shows nothing.
                resource?.throwable?.message?.let {
                    onShowPrompt(it)
                }
            }
        })

        mLoginViewModel?.quickLogin?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()
                ToastUtils.showLong("登录成功")

            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                // Dismisses only while the dialog is visible, and ignores an IllegalStateException
                // from the dismissal.
                mLoadingDialog?.let { dialog ->
                    try {
                        if (dialog.isVisible) {
                            mLoadingDialog.dismiss()
                        }
                    } catch (e: IllegalStateException) {
                    }
                }

            }

            override fun onLoading(resource: Resource<UserInfo>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }
        })

        mBinding.actionBtn.setOnClickListener {
            if (isLogin()) {
                mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.showCancel = true
                        v.msgText = "领取礼包码需要观看一段\n广告是否继续？"
                        v.promptConfirm.setOnClickListener {
                            mPromptDialog.dismiss()
                            // A pack with a null id is requested as id 0.
                            mDownLoadViewModel.postReceivePack(packInfo.id ?: 0)
                        }
                    }
                }).onShow(supportFragmentManager.beginTransaction())
            } else {
                loginPrompt()
            }
        }


    }


    fun loginPrompt() {
        // The dialog is created once and reused, but its listener is set again on each call.
        if (mLoginDialog == null) {
            mLoginDialog = LoginDialog()
        }

        mLoginDialog?.setConfirmListener(object : LoginDialog.ConfirmHandleListener {
            override fun bindView(view: LoginDialog.PromptModel) {
                view.promptLocation().setOnClickListener {

                    mLoginDialog?.dismiss()
                    SPUtils.getInstance().put("IS_AUTO_EXIT", false)


                    // Picks an identifier: the MAC address if it is non-empty, else the Android
                    // ID, else a random UUID, so a device reporting neither gets a new identifier
                    // on every tap.
                    var macAddress: String = DeviceUtils.getMacAddress()
                    macAddress = if (macAddress.isNotEmpty()) {
                        DeviceUtils.getMacAddress()
                    } else {
                        DeviceUtils.getAndroidID()
                    }
                    if (macAddress.isNullOrEmpty()) {
                        macAddress = UUID.randomUUID().toString()
                    }

                    mLoginViewModel?.postQuickLogin(
                        macAddress,
                        "12234",
                        1
                    )
                }
            }
        })?.onShow(supportFragmentManager.beginTransaction())
    }
}
