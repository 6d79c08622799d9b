/*
 * Runs the code step after a phone number was entered. The user types a code of at least four
 * characters, SMSSDK checks it, and only a completed check calls onCodeChecked, which posts either
 * a quick login or a phone binding. SDK callbacks are packed into a Message by eventHandler and
 * handled by mHandler, which dismisses the loading dialog after a successful send or any failure.
 * Login and bind results come back through LoginViewModel LiveData observed in initView.
 */
package com.talrolia.social.games.activity.login

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.onLoginJpIm
import com.talrolia.social.games.databinding.ActivityVisitBinding
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * 输入验证码: the code sent to the phone is checked with SMSSDK, then the phone logs in, or, with
 * TYPE "bind", is bound to the logged-in account.
 */
class VisitActivity : BaseActivity<ActivityVisitBinding>() {

    companion object {
        /**
         * TYPE may be null; only the exact value "bind" makes onCodeChecked bind instead of
         * logging in.
         */
        fun start(context: Context, phone: String, type: String?) {
            val starter = Intent(context, VisitActivity::class.java)
            starter.putExtra("PHONE", phone)
            starter.putExtra("TYPE", type)
            context.startActivity(starter)
        }
    }

    private var phone = ""
    private var mLoginViewModel: LoginViewModel? = null
    private var mMineViewModel: MineViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_visit

    override fun initView() {
        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        // A missing PHONE leaves an empty number, which is still shown and sent to SMSSDK as is.
        phone = intent.getStringExtra("PHONE") ?: ""
        ImmersionBar.setTitleBar(this, mBinding.verToolbar)
        initToolbarNav(mBinding.verToolbar)
        mBinding.phone.text = "验证码已发送至 +86 $phone"
        KeyboardUtils.showSoftInput(mBinding.inputCode)
        mBinding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // At four characters the button image switches to the ready state, the same
                // minimum the click handler enforces.
                mBinding.confirmLogin.setImageResource(if (s.length >= 4) R.mipmap.ic_input else R.mipmap.ic_uninput)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        mBinding.confirmLogin.setOnClickListener {
            val code = mBinding.inputCode.text.toString()
            if (code.length < 4) {
                ToastUtils.showLong("请输入验证码")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(mBinding.inputCode)
            // The dialog stays up through the SDK round trip; mHandler dismisses it on failure.
            mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            // "86" is the country code also shown in the label; the result arrives later in
            // eventHandler.
            SMSSDK.submitVerificationCode("86", phone, code)
        }
        mBinding.resetBtn.setOnClickListener {
            mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            // A resend reuses the same dialog; a completed send dismisses it with a toast.
            SMSSDK.getVerificationCode("86", phone)
        }
        SMSSDK.registerEventHandler(eventHandler)

        // The loading dialog shown for the code check stays up until the login or bind result.
        mLoginViewModel?.getQuickLogin()?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()
                // mMineViewModel is set at the start of initView, before this observer can fire,
                // so the !! holds.
                onLoginJpIm(this@VisitActivity, mMineViewModel!!, this@VisitActivity)
                startActivity(Intent(this@VisitActivity, MainActivity::class.java))
                ToastUtils.showLong("登录成功")
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                onShowPrompt(resource?.msg ?: "登录失败")
            }
        })
        mLoginViewModel?.getBindPhoneResult()?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()
                ToastUtils.showLong("绑定成功")
                // Back to the screen the binding started from.
                ActivityUtils.finishActivity(InputPhoneActivity::class.java)
                finish()
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                onShowPrompt(resource?.msg ?: "绑定失败")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventHandler in initView, so SDK callbacks stop reaching this
        // screen's mHandler once it is destroyed.
        SMSSDK.unregisterEventHandler(eventHandler)
    }

    /**
     * A checked code logs the phone in, or binds it when TYPE is "bind" (the device id as for the
     * other bindings: MAC, else Android ID, else a random UUID).
     */
    private fun onCodeChecked() {
        // Read again from the box at check time; only the login path uses it.
        val code = mBinding.inputCode.text.toString()
        if (intent.getStringExtra("TYPE") == "bind") {
            var mac = DeviceUtils.getMacAddress()
            if (mac.isNullOrEmpty()) mac = DeviceUtils.getAndroidID()
            if (mac.isNullOrEmpty()) mac = UUID.randomUUID().toString()
            // When binding, the code itself is not sent, only the phone and the device id.
            mLoginViewModel?.postBindPhone(phone, mac)
        } else {
            mLoginViewModel?.postQuickLogin(phone, code)
        }
    }

    /**
     * Hands every SDK callback to the main looper, as InputPhoneActivity does.
     */
    private val eventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any?) {
            // event and result fit in arg1 and arg2; data, a Throwable on failure as errorDetail
            // expects, travels in obj.
            val msg = Message()
            msg.arg1 = event
            msg.arg2 = result
            msg.obj = data
            mHandler.sendMessage(msg)
        }
    }

    /**
     * eventHandler reads mHandler only when a callback fires, and both properties are initialised
     * when the activity is constructed, before initView registers the handler.
     */
    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        val event = msg.arg1
        // Only RESULT_COMPLETE counts as success; any other result is a failure for either event.
        if (msg.arg2 == SMSSDK.RESULT_COMPLETE) {
            when (event) {
                SMSSDK.EVENT_GET_VERIFICATION_CODE -> {
                    mLoadingDialog.dismiss()
                    ToastUtils.showLong("发送成功")
                }
                // Other completed events fall through here and leave the dialog as it is.
                SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE -> onCodeChecked()
            }
        } else {
            mLoadingDialog.dismiss()
            // The SDK's own detail text wins; without it, the fallback depends on the failed step,
            // so a rejected code shows 验证码错误 and a failed send shows 发送失败.
            ToastUtils.showLong(errorDetail(msg.obj) ?: if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) "验证码错误" else "发送失败")
        }
        // Returning true marks the message as handled.
        true
    }

    /**
     * The SDK's error text: the "detail" of the JSON message its Throwable carries.
     */
    private fun errorDetail(data: Any?): String? = try {
        (data as? Throwable)?.message?.let { JSONObject(it).getString("detail") }
    } catch (e: JSONException) {
        // A message that is not JSON, or that lacks a "detail" key, makes the constructor or
        // getString throw, and the caller shows its fallback text.
        null
    }
}
