/*
 * Base activity for data-binding screens that fixes the order of setup steps and signs the user
 * out when the IM session ends. onCreate makes the window edge-to-edge, then creates the binding,
 * sets up the bars, and then calls the subclass's initView. It also registers an IM listener that
 * is removed in onDestroy. A forced offline or expired signature shows a toast and runs logout.
 * logout opens the login screen, signals the IM login service, marks the stored login inactive and
 * logs out of the messaging client. It also has helpers for reading intent extras, wiring the
 * toolbar and showing a prompt dialog.
 */
package com.talrolia.social.games.activity.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.jpush.im.android.api.JMessageClient
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.login.LoginActivity
import com.talrolia.social.games.room.LoginInfo
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.views.dialog.LoadingDialog
import com.talrolia.social.games.views.dialog.PromptDialog
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.umeng.analytics.MobclickAgent

/**
 * Activity基类
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mContext: Context

    /**
     * The first read of mBinding calls setContentView, so it must happen after windowScreen,
     * because requestFeature throws once content has been set.
     */
    val mBinding: VB by lazy {
        DataBindingUtil.setContentView<VB>(this, getLayoutId())
    }

    /**
     * One dialog instance per activity, reused by every onShowPrompt call.
     */
    var mPromptDialog = PromptDialog()

    var mLoadingDialog = LoadingDialog()

    abstract fun getLayoutId(): Int


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first access of mBinding on the next line, which installs the
        // content view.
        windowScreen()
        mBinding.lifecycleOwner = this
        // Set before initView so subclasses can use mContext there.
        mContext = this
        initImmersionBar()
        initView()
        // Paired with the removal in onDestroy, so the callbacks only fire while this activity
        // exists.
        TUIKit.addIMEventListener(mIMEventListener)
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        TUIKit.removeIMEventListener(mIMEventListener)
        super.onDestroy()
    }


    abstract fun initView()

    /**
     * Returns null when the intent has no extras, even if a default is given. The default applies
     * only when the extras lack the key. For example, autoWired("id", 5) with no extras gives
     * null, and with extras but no "id" it gives 5.
     */
    protected fun <T> autoWired(key: String, default: T? = null): T? {
        intent?.let {
            it.extras?.let { bundle ->
                return this.findWired(bundle, key, default)
            }
        }
        return null
    }

    private fun <T> findWired(bundle: Bundle, key: String, default: T? = null): T? {
        // A key stored with a null value counts as missing and yields the default.
        return if (bundle.get(key) != null) {
            try {
                bundle.get(key) as T?
            } catch (e: ClassCastException) {
                e.printStackTrace()
                null
            }
        } else default
    }

    fun windowScreen() {
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // Below Lollipop only the title bar is removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // Content is laid out behind the transparent status bar and the navigation bar, so
            // layouts must pad for them themselves.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }


    protected fun initToolbarNav(toolbar: Toolbar) {
        toolbar.setNavigationIcon(R.mipmap.ic_back)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onBackPressed()
            }
        })
    }

    /**
     * Same as initToolbarNav except for the icon resource.
     */
    protected fun initToolbarNavW(toolbar: Toolbar) {
        toolbar.setNavigationIcon(R.mipmap.ic_back_w)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onBackPressed()
            }
        })
    }


    /**
     * The message and confirm handler are bound when the dialog builds its view. Confirm dismisses
     * the dialog before running confirmBlock. canTouchCancel is passed to setTouch.
     */
    fun onShowPrompt(msg: String, canTouchCancel: Boolean = true, confirmBlock: () -> Unit = {}) {
        mPromptDialog.setTouch(canTouchCancel)
        mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
            override fun bindView(v: PromptDialog.PromptModel) {
                v.setMsgText(msg)
                v.promptConfirm.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mPromptDialog.dismiss()
                        confirmBlock.invoke()
                    }
                })
            }
        }).onShow(supportFragmentManager.beginTransaction())
    }


    /**
     * Both callbacks react the same way and differ only in the toast text.
     */
    private val mIMEventListener = object : IMEventListener() {
        override fun onForceOffline() {
            ToastUtils.showLong("您的帐号已在其它终端登录")
            logout()
        }

        override fun onUserSigExpired() {
            ToastUtils.showLong("账号已过期，请重新登录")
            logout()
        }

    }

    /**
     * Does not finish the current activity; it only starts LoginActivity on top of it.
     */
    fun logout() {
        startActivity(Intent(this, LoginActivity::class.java))
        val imLoginServiceIntent = Intent().apply {
            // The action is built from this app's package, and setting `package` keeps the intent
            // inside the app; imLogin_type -1 is the value the service receives.
            action = "$packageName.service.ImLoginService"
            `package` = packageName
            putExtra("imLogin_type", -1)
        }
        startService(imLoginServiceIntent)
        stopService(imLoginServiceIntent)
        val activeLoginInfo: LoginInfo? = SocialRoomDatabase.get().loginInfoDao.activeLoginInfo
        // With no active login stored (already logged out), both are skipped.
        activeLoginInfo?.active = false
        activeLoginInfo?.let { SocialRoomDatabase.get().loginInfoDao.updateLoginInfo(it) }
        // Stored in the shared preferences that SPUtils wraps, after the database update.
        SPUtils.getInstance().put("IS_AUTO_EXIT", true)
        JMessageClient.logout()
    }

}
