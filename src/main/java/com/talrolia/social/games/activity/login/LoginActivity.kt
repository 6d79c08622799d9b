/*
 * Runs the login screen. A consent toggle gates phone, WeChat, QQ and device-id quick login, and
 * each login path posts a request to LoginViewModel, whose LiveData results are observed here.
 * Social login goes through ShareSDK authorization, keeps the platform data in infoBean and
 * loginType, and then posts the platform user ID. If the server answers with error code 20001 or
 * 20002, the stored token is posted to registerOtherLogin instead. The three login results share
 * one success path: dismiss the loading dialog, call onLoginJpIm, open MainActivity and show a
 * toast.
 */
package com.talrolia.social.games.activity.login

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.activity.setting.ProtocolActivity
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.onLoginJpIm
import com.talrolia.social.games.databinding.ActivityLoginBinding
import com.talrolia.social.games.network.response.ApiException
import com.talrolia.social.games.views.dialog.PermissionDialog
import com.talrolia.social.games.views.dialog.PromptDialog
import com.talrolia.social.games.views.links.Linker
import com.talrolia.social.games.views.links.OnLinkClickListener
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.UUID

/**
 * 登录
 */

class LoginActivity : BaseActivity<ActivityLoginBinding>(), PermissionDialog.ActionListener {

    /**
     * Authorized platform data parsed in socialLogin's onComplete. It is read again for its
     * "token" when the server's error leads to registration, so it holds the most recent
     * authorization.
     */
    private var infoBean: JSONObject? = null
    /**
     * Set to "wechat" or "qq" together with infoBean, and sent with the token on registration.
     */
    private var loginType: String = ""
    /**
     * Both view models are assigned at the start of initView. The success handlers rely on that
     * when they apply !! to mMineViewModel.
     */
    private var mLoginViewModel: LoginViewModel? = null
    private var mMineViewModel: MineViewModel? = null
    /**
     * Agreement consent flag. It starts false and is flipped by radioBtn, and every login button
     * only shows the consent prompt while it is false.
     */
    private var isCheck: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        // The view models must exist before the observers below are attached and before any click
        // posts a request.
        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

        // Closes every other activity, so the login screen is the only one left in the stack.
        ActivityUtils.finishAllActivitiesExceptNewest()
        // Gives the utilcode helpers used below (DeviceUtils, AppUtils, ToastUtils) the
        // application context.
        Utils.init(application)

        mBinding.phoneBtn.setOnClickListener {
            if (!isCheck) {
                onCheckPmg()
                return@setOnClickListener
            }
            startActivity(Intent(this, InputPhoneActivity::class.java))
        }


        // onClick compares the clicked text with these same array entries, so a label change must
        // keep both places in step.
        val links = arrayOf("《服务协议》", "《隐私协议》")
        Linker.Builder()
            .content(getString(R.string.description)).textView(mBinding.agreementBtn)
            .links(links).linkColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            .addOnLinkClickListener(object : OnLinkClickListener {
                override fun onClick(view: View, content: String) {
                    val intent = Intent(this@LoginActivity, ProtocolActivity::class.java)
                    when (content) {
                        links[0] -> {
                            // Passes the agreement name under the PROTOCOL_PRIVACY key for
                            // ProtocolActivity to read. The second branch differs only in the
                            // name.
                            intent.putExtra("PROTOCOL_PRIVACY", "服务协议")
                            startActivity(intent)
                        }
                        links[1] -> {
                            intent.putExtra("PROTOCOL_PRIVACY", "隐私协议")
                            startActivity(intent)
                        }
                    }
                }
            })
            .apply()

        // Any type other than "wechat" becomes QQ inside socialLogin, so the literal here must
        // match that check.
        mBinding.weChatLogin.setOnClickListener {
            if (!isCheck) {
                onCheckPmg()
                return@setOnClickListener
            }
            socialLogin("wechat")
        }

        mBinding.qqLogin.setOnClickListener {
            if (!isCheck) {
                onCheckPmg()
                return@setOnClickListener
            }
            socialLogin("qq")
        }

        mBinding.locationBtn.setOnClickListener {
            if (!isCheck) {
                onCheckPmg()
                return@setOnClickListener
            } else {
                // The ID falls back from MAC address to Android ID to a random UUID. For example,
                // with an empty MAC and an empty Android ID, a new UUID is sent on every tap.
                var uniqueID = DeviceUtils.getMacAddress()
                uniqueID = if (uniqueID.isNotEmpty()) DeviceUtils.getMacAddress() else DeviceUtils.getAndroidID()
                if (uniqueID.isNullOrEmpty()) {
                    uniqueID = UUID.randomUUID().toString()
                }
                // Unlike the calls in isAgree, this call passes a third argument of 1. Its loading
                // dialog comes from the quickLogin observer's onLoading.
                mLoginViewModel?.postQuickLogin(uniqueID, "12234", 1)
            }
        }

        mBinding.textView2.text = AppUtils.getAppName()

        // Both handlers only defer to SimpleObserver's defaults, so this result has no visible
        // effect on this screen.
        mMineViewModel?.jiGResult?.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)

            }
        })
        mLoginViewModel?.otherLoginResult?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()
                // MainActivity is started without finishing this activity.
                onLoginJpIm(this@LoginActivity,mMineViewModel!!,this@LoginActivity)
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                ToastUtils.showLong("登录成功")
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                // Error codes are only read from ApiException. Any other throwable goes straight
                // to the prompt with the resource message.
                when (resource!!.throwable is ApiException) {
                    true -> {
                        val e = resource.throwable as ApiException
                        val value = e.apiError

                        if (value.code == "20002" || value.code=="20001") {
                            // This step needs infoBean from a completed socialLogin. The loading
                            // dialog stays open, and registerOtherLoginResult dismisses it later.
                            mLoginViewModel?.postRegisterOtherLogin(infoBean?.getString("token")!!, loginType)
                        } else {
                            mLoadingDialog.dismiss()
                            mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                                override fun bindView(v: PromptDialog.PromptModel) {
                                    // Falls back to "登录失败" when the resource carries no message.
                                    v.promptMsg.text = resource.msg ?: "登录失败"
                                }
                            }).onShow(supportFragmentManager.beginTransaction())
                        }
                    }
                    else -> {
                        mLoadingDialog.dismiss()
                        mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                            override fun bindView(v: PromptDialog.PromptModel) {
                                v.promptMsg.text = resource.msg ?: "登录失败"
                            }
                        }).onShow(supportFragmentManager.beginTransaction())
                    }
                }
            }
        })

        // Reached only through the registration fallback above. It repeats the same success path,
        // and on error it shows the prompt.
        mLoginViewModel?.registerOtherLoginResult?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()

                onLoginJpIm(this@LoginActivity,mMineViewModel!!,this@LoginActivity)
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                ToastUtils.showLong("登录成功")
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.promptMsg.text = resource?.msg ?: "登录失败"
                    }
                }).onShow(supportFragmentManager.beginTransaction())
            }
        })

        mLoginViewModel?.quickLogin?.observe(this, object : SimpleObserver<UserInfo>() {
            // Only quick login shows its dialog here. Social login shows the dialog itself before
            // authorization starts.
            override fun onLoading(resource: Resource<UserInfo>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()
                onLoginJpIm(this@LoginActivity,mMineViewModel!!,this@LoginActivity)
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                ToastUtils.showLong("登录成功")
            }

            // A failed quick login only closes the dialog and shows no message.
            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
            }
        })

        // Each tap inverts consent and swaps the checkbox image, so two taps return it to
        // unchecked.
        mBinding.radioBtn.setOnClickListener {
            isCheck = !isCheck
            mBinding.radio.setImageResource(
                if (isCheck) R.mipmap.ic_select_yes
                else R.mipmap.ic_select_not
            )
        }

    }

    /**
     * Shows the loading dialog, then starts platform authorization. The listener either continues
     * to postOtherLogin or closes the dialog.
     */
    private fun socialLogin(type: String) {
        val media = if (type == "wechat") Wechat.NAME else QQ.NAME
        mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
        val platform = ShareSDK.getPlatform(media) as Platform
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                try {
                    // exportData gives the platform's stored user data as JSON text. If "userID"
                    // or the text is missing, getString or the parser throws JSONException, which
                    // is only printed.
                    infoBean = JSONObject(platform.db.exportData())
                    // loginType is stored before the request, because the otherLoginResult error
                    // path reads it together with infoBean.
                    loginType = type
                    mLoginViewModel?.postOtherLogin(infoBean?.getString("userID")!!, type)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // An authorization failure closes the dialog and shows a fixed message instead of any
            // server error.
            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                mLoadingDialog?.dismiss()
                mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.setMsgText("获取授权信息失败，请联系客服")
                    }
                }).onShow(supportFragmentManager.beginTransaction())
            }

            override fun onCancel(platform: Platform, i: Int) {
                mLoadingDialog?.dismiss()
            }
        })

        // Asks the platform for the authorizing user's data. The outcome arrives through the
        // listener set above.
        platform?.showUser(null)

    }

    /**
     * The shared prompt shown by every gated login button while consent is not given.
     */
    fun onCheckPmg() {
        mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
            override fun bindView(v: PromptDialog.PromptModel) {
                v.setMsgText("请先阅读协议并同意后操作")
            }
        }).onShow(supportFragmentManager.beginTransaction())
    }

    /**
     * The PermissionDialog callback. Both branches post a quick login with two arguments, and the
     * branches differ only in the device ID chosen.
     */
    override fun isAgree(agree: Boolean) {
        if (agree) {
            // When agreement is given, IMEI comes first, then MAC address, then Android ID. There
            // is no UUID fallback here, so an empty value can reach postQuickLogin.
            var uniqueID = if (PhoneUtils.getIMEI().isNotEmpty()) {
                PhoneUtils.getIMEI()
            } else {
                val macAddress = DeviceUtils.getMacAddress()
                if (macAddress.isNotEmpty()) DeviceUtils.getMacAddress() else DeviceUtils.getAndroidID()
            }
            mLoginViewModel?.postQuickLogin(uniqueID, "12234")
        } else {
            // The same MAC, then Android ID, then random UUID chain as the location button.
            var uniqueID = DeviceUtils.getMacAddress()
            uniqueID = if (uniqueID.isNotEmpty()) DeviceUtils.getMacAddress() else DeviceUtils.getAndroidID()
            if (uniqueID.isNullOrEmpty()) {
                uniqueID = UUID.randomUUID().toString()
            }
            mLoginViewModel?.postQuickLogin(uniqueID, "12234")
        }


    }

}
