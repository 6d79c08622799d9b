/*
 * Bottom sheet that links the current account to QQ, WeChat or a phone number. Every option first
 * checks the agreement toggle. QQ and WeChat run a ShareSDK authorization, read the token from the
 * platform's exported data and send it with a device identifier to LoginViewModel.postBindSocial.
 * The result LiveData, observed in bindView, either closes the sheet or shows the error in a
 * PromptDialog. The phone option hands off to InputPhoneActivity. A LoadingDialog covers each
 * social attempt until a result, an error or a cancel arrives.
 */
package com.talrolia.social.games.views.dialog

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.login.InputPhoneActivity
import com.talrolia.social.games.activity.login.LoginViewModel
import com.talrolia.social.games.activity.setting.ProtocolActivity
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.views.links.Linker
import com.talrolia.social.games.views.links.OnLinkClickListener
import java.util.HashMap
import kotlin.properties.Delegates
import org.json.JSONException
import org.json.JSONObject

class BindAccountDialog : BasePromptDialog(R.style.BottomDialogs) {
    /**
     * Filled from the platform's exported auth data in onComplete; only its token is read.
     */
    private var infoBean: JSONObject? = null
    private var loginType: String = ""
    /**
     * Starts checked. While it is false, every bind option only shows a toast.
     */
    private var isCheck = true
    /**
     * One instance per sheet, reused for every error prompt and every login attempt.
     */
    var mPromptDialog: PromptDialog = PromptDialog()
    var mLoadingDialog: LoadingDialog = LoadingDialog()
    /**
     * Delegates.notNull throws if this is read before bindView assigns it, so the click handlers
     * and the observer depend on bindView running first.
     */
    private var mLoginViewModel: LoginViewModel by Delegates.notNull()
    override fun bindView(view: View): View {
        // The ViewModel is scoped to this dialog fragment, so the bind result lives only as long
        // as this sheet.
        mLoginViewModel = ViewModelProvider(this as ViewModelStoreOwner).get(LoginViewModel::class.java)
        val agreementBtn = view.findViewById<TextView>(R.id.agreement_btn);
        val iv_agree_checked = view.findViewById<ImageView>(R.id.radio);
        val ll_agree_checked = view.findViewById<LinearLayoutCompat>(R.id.radio_btn);
        val closeBtn = view.findViewById<ImageButton>(R.id.closeBtn)
        val qqBtn = view.findViewById<TextView>(R.id.qqBtn)
        val wechatBtn = view.findViewById<TextView>(R.id.wechatBtn)
        val phoneBtn = view.findViewById<TextView>(R.id.phoneBtn)

        qqBtn.setOnClickListener {
            if (isCheck.not()) {
                ToastUtils.showLong("请先阅读服务协议")
                return@setOnClickListener
            }
            socialLogin("qq")
        }
        wechatBtn.setOnClickListener {
            if (isCheck.not()) {
                ToastUtils.showLong("请先阅读服务协议")
                return@setOnClickListener
            }
            socialLogin("wechat")
        }
        phoneBtn.setOnClickListener {
            if (isCheck.not()) {
                ToastUtils.showLong("请先阅读服务协议")
                return@setOnClickListener
            }
            // Phone binding continues in InputPhoneActivity with the "bind" mode, so the sheet
            // closes right away.
            InputPhoneActivity.start(ActivityUtils.getTopActivity(), "bind")
            dismiss()
        }
        closeBtn.setOnClickListener {
            dismiss()
        }
        ll_agree_checked.setOnClickListener {
            isCheck = !isCheck;
            // The icon mirrors isCheck after each tap.
            iv_agree_checked.setImageResource(if (isCheck) R.mipmap.ic_select_yes else R.mipmap.ic_select_not)
        }

        // The click handler below compares against these exact strings, so they must stay
        // identical to its when branches.
        val links = arrayOf("《服务协议》", "《隐私协议》")

        Linker.Builder()
            .content(getString(R.string.description))
            .textView(agreementBtn)
            .links(links)
            .linkColor(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary))
            .addOnLinkClickListener(object : OnLinkClickListener {
                override fun onClick(view: View, content: String) {
                    val intent = Intent(context, ProtocolActivity::class.java)
                    // Both links open ProtocolActivity and differ only in the extra passed. Any
                    // other text does nothing.
                    when (content) {
                        "《服务协议》" -> {
                            intent.putExtra("PROTOCOL_PRIVACY", "服务协议")
                            startActivity(intent)
                        }
                        "《隐私协议》" -> {
                            intent.putExtra("PROTOCOL_PRIVACY", "隐私协议")
                            startActivity(intent)
                        }
                    }
                }
            }).apply()


        // The observer uses this fragment as its lifecycle owner. Both outcomes dismiss the
        // loading dialog left up by socialLogin.
        mLoginViewModel.getBindSocialResult().observe(this, object : SimpleObserver<UserInfo>() {
            override fun onError(response: Resource<UserInfo>?) {
                super.onError(response)
                mLoadingDialog?.dismiss()
                mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        // If the response or its msg is null, the fixed failure text is shown
                        // instead.
                        v.promptMsg.text = response?.msg ?: "绑定失败"
                    }
                }).onShow(childFragmentManager.beginTransaction())
            }

            override fun onSuccess(response: Resource<UserInfo>?) {
                super.onSuccess(response)
                mLoadingDialog?.dismiss()
                ToastUtils.showLong("绑定成功")
                dismiss()
            }

        })


        return view
    }

    override fun getLayoutRes() = R.layout.bind_account_dialog

    override fun onStart() {
        super.onStart()
        // If the window or its attributes are null, the elvis below throws NullPointerException.
        dialog?.window.apply {
            val params = this?.attributes
            params?.let {
                // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
                it.dimAmount = dimAmount
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Here height is the base class value of -1, so the sheet wraps its content
                // instead of taking a fixed height.
                val height = height
                if (height > 0) {
                    it.height = height
                } else {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                it.gravity = Gravity.BOTTOM
            } ?: throw NullPointerException()
            // The window applies the changes only once the attributes are written back.
            this?.attributes = params
        }
    }

    private fun socialLogin(type: String) {
        // The loading dialog is shown before authorization starts. Error and cancel close it here;
        // on success, the observer in bindView closes it.
        mLoadingDialog.onShow(childFragmentManager.beginTransaction())
        // Any type other than "wechat" selects QQ.
        val platform: Platform = ShareSDK.getPlatform(if (type == "wechat") Wechat.NAME else QQ.NAME)
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                try {
                    // The bind request's third argument is the MAC address when one is reported,
                    // otherwise the Android ID.
                    var openId = if (DeviceUtils.getMacAddress().isNotEmpty()) {
                        DeviceUtils.getMacAddress()
                    } else {
                        DeviceUtils.getAndroidID()
                    }
                    // exportData returns the platform's stored auth record as JSON text. If the
                    // token key is missing, getString throws JSONException, which the catch below
                    // handles.
                    infoBean = JSONObject(platform.db.exportData());
                    loginType = type
                    // The loading dialog stays up here; the bind result observed in bindView
                    // closes it.
                    mLoginViewModel?.postBindSocial(
                            infoBean?.getString("token") ?: throw NullPointerException(),
                            type,
                            openId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    mLoadingDialog?.dismiss()
                    mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                        override fun bindView(v: PromptDialog.PromptModel) {
                            v.setMsgText("获取授权信息失败，请联系客服");
                        }
                    }).onShow(childFragmentManager.beginTransaction())
                }
            }

            // A failed authorization shows the same prompt as an unreadable auth record.
            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                mLoadingDialog?.dismiss()
                mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.setMsgText("获取授权信息失败，请联系客服");
                    }
                }).onShow(childFragmentManager.beginTransaction())
            }

            override fun onCancel(platform: Platform, i: Int) {
                // On cancel, only the loading dialog closes; no message is shown.
                mLoadingDialog?.dismiss()
            }
        })
        // This starts authorization on the chosen platform, and the outcome arrives through the
        // listener set above.
        platform.showUser(null)
    }
}
