/*
 * Collects a phone number, requests an SMS verification code through SMSSDK, and on success moves
 * to VisitActivity with the number and the caller's TYPE extra. Typing toggles isPhone, and the
 * confirm button only sends when isPhone is set. SMSSDK results reach eventHandler only while the
 * screen is between onResume and onPause. eventHandler packs each result into a Message for
 * mHandler on the main looper. mHandler dismisses the loading dialog opened by the click and then
 * navigates or shows a toast.
 */
package com.talrolia.social.games.activity.login

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityInputPhoneBinding
import org.json.JSONException
import org.json.JSONObject

/**
 * 输入手机号界面
 */
class InputPhoneActivity :
    BaseActivity<ActivityInputPhoneBinding>() {

    companion object {
        /**
         * type may be null; getStringExtra("TYPE") then returns null, and that null is forwarded
         * unchanged to VisitActivity.
         */
        fun start(context: Context, type: String? = null) {
            val starter = Intent(context, InputPhoneActivity::class.java)
            starter.putExtra("TYPE", type)
            context.startActivity(starter)
        }
    }

    /**
     * Mirrors whether the input currently has exactly 11 characters; the click handler reads it
     * instead of re-checking the text.
     */
    private var isPhone = false

    override fun getLayoutId(): Int {
        return R.layout.activity_input_phone
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.phoneToolbar)
        initToolbarNav(mBinding.phoneToolbar)
        KeyboardUtils.showSoftInput(mBinding.inputPhone)
        mBinding.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only the length is tested, so any 11 characters enable sending; for example, 10
                // characters shrink the button to 0.8 scale and set isPhone false.
                if (s.length == 11) {
                    isPhone = true
                    mBinding.confirmPhone.animate().setDuration(150).scaleX(1f).scaleY(1f).start()
                    mBinding.confirmPhone.setImageResource(R.mipmap.ic_input)
                } else {
                    isPhone = false
                    mBinding.confirmPhone.animate().setDuration(150).scaleX(0.8f).scaleY(0.8f)
                        .start()
                    mBinding.confirmPhone.setImageResource(R.mipmap.ic_uninput)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        mBinding.confirmPhone.setOnClickListener {
            if (isPhone) {
                KeyboardUtils.hideSoftInput(mBinding.inputPhone)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
                // Sends with country code "86" and the number as typed; the loading dialog stays
                // open until mHandler receives a result.
                SMSSDK.getVerificationCode("86", mBinding.inputPhone.text.toString())
            } else {
                ToastUtils.showLong("请输入正确手机号");
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means results arriving while the screen is
        // paused are not delivered to it.
        SMSSDK.registerEventHandler(eventHandler)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(mBinding.inputPhone)
        SMSSDK.unregisterEventHandler(eventHandler)
    }

    var eventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any?) {
            // event goes into arg1, result into arg2 and the payload into obj, so mHandler can
            // unpack them on the main looper before touching views.
            val msg = Message()
            msg.arg1 = event
            msg.arg2 = result
            msg.obj = data
            mHandler.sendMessage(msg)
        }
    }
    var mHandler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            val event = msg.arg1
            val result = msg.arg2
            val data = msg.obj
            // Dismissing first means every result branch closes the dialog opened by the click.
            mLoadingDialog.dismiss()
            // A completed event navigates only when it is the get-code event; other completed
            // events just close the dialog.
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        ToastUtils.showLong("发送成功")
                        // The number is read from the field at this moment, so edits made after
                        // sending would be the ones passed on.
                        VisitActivity.start(
                            this@InputPhoneActivity,
                            mBinding.inputPhone.text.toString(),
                            intent.getStringExtra("TYPE")
                        )
                    } else {
                        val throwable = data as Throwable
                        try {
                            ToastUtils.showLong(JSONObject(throwable.message).getString("detail"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if (result == SMSSDK.RESULT_ERROR) {
                // The error payload is cast to Throwable, and its message is parsed as JSON so the
                // "detail" field can be shown. If parsing throws JSONException, only the generic
                // failure toast remains.
                try {
                    ToastUtils.showLong("发送失败")
                    val throwable = data as Throwable
                    val jsonObject = JSONObject(throwable.message)
                    LogUtils.d(jsonObject)
                    val des = jsonObject.getString("detail") //错误描述
                    ToastUtils.showLong(des)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                ToastUtils.showLong("发送失败");
                (data as Throwable).printStackTrace();
            }
            // Returning false lets Handler also call its own handleMessage after this callback.
            return false
        }

    })
}
