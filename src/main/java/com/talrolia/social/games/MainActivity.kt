/*
 * Runs the app's home screen: a three-tab bottom bar whose tabs map to fragments, a side drawer
 * with the user's profile and shortcuts to other screens, an optional banner ad, and start-up of
 * several messaging, analytics, push and ad SDKs. onCreate sets up the SDKs and selects the square
 * tab. initView, from the base class, wires the click listeners and subscribes to the two
 * ViewModels, whose results refresh the drawer or trigger further requests. A tab tap goes through
 * onBottomNavigationItemClick, which restyles the bar and then calls onNavigationItemSelectedImpl
 * to swap fragments. Shared state is lastId, the companion's activeItem and the fragments cache.
 */
package com.talrolia.social.games

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import cn.jpush.im.android.api.JMessageClient

import com.baidu.location.LocationClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.push.HmsMessaging
import com.talrolia.social.games.activity.anime.AnimeFragment
import com.talrolia.social.games.activity.anime.NewAnimFragment
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.download.DownloadCenterActivity
import com.talrolia.social.games.activity.exchange.ExchangeActivity
import com.talrolia.social.games.activity.follow.FollowActivity
import com.talrolia.social.games.activity.login.LoginViewModel
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.activity.mine.PlayingActivity
import com.talrolia.social.games.activity.paradise.ParadiseFragment
import com.talrolia.social.games.activity.setting.FeedbackActivity
import com.talrolia.social.games.activity.setting.HelpActivity
import com.talrolia.social.games.activity.setting.SettingActivity
import com.talrolia.social.games.activity.square.SquareFragment
import com.talrolia.social.games.activity.video.MediaInitHelper
import com.talrolia.social.games.activity.vip.ProductVipActivity
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.AgreementBean
import com.talrolia.social.games.business.user.TMSign
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.BrandUtil
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.onLoginJpIm
import com.talrolia.social.games.config.onUpdateImInfo
import com.talrolia.social.games.databinding.ActivityMainBinding
import com.talrolia.social.games.jpim.GlobalEventListener
import com.talrolia.social.games.views.dialog.LoginDialog
import com.talrolia.social.games.views.dialog.PermissionDialog
import com.talrolia.social.games.views.textview.SuperTextView
import com.mob.MobSDK
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.umeng.commonsdk.UMConfigure

import java.util.UUID

import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.loader.glide.GlideImageLoader
import net.mikaelzero.mojito.view.sketch.SketchImageLoadFactory

/**
 * Implements MessageUnreadWatcher so it can register with ConversationManagerKit in initView and
 * unregister in onDestroy. It implements PermissionDialog.ActionListener so that isAgree receives
 * the permission dialog's answer.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), ConversationManagerKit.MessageUnreadWatcher, PermissionDialog.ActionListener {

    /**
     * Set by the first Back key-up. Once it is true, onKeyUp stops intercepting Back and lets the
     * default handling run. Nothing in this class sets it back to false.
     */
    var isBack = false
    var isT = false
    /**
     * View id of the tab now shown. It starts at 0, so the first switch always goes ahead.
     */
    private var lastId = 0

    /**
     * Both ViewModels are nullable fields filled in initView. Most uses go through ?. or a null
     * check, so calls made before initView do nothing.
     */
    private var mLoginViewModel: LoginViewModel? = null
    private var mMineViewModel: MineViewModel? = null
    /**
     * Kept so that onDestroy can unregister the same receiver that initSdk registered with
     * JMessageClient.
     */
    private var mEventListener: GlobalEventListener? = null

    /**
     * Builds the FragmentManager tag for a tab from its button's view id.
     * onNavigationItemSelectedImpl relies on the shared "fragment:" prefix to tell tab fragments
     * from any others.
     */
    private fun keyOf(id: Int): String {
        return "fragment:$id"
    }

    /**
     * Returns the cached fragment for a tab button id, creating and caching it on first use. The
     * message tab gets NewAnimFragment when the package name equals platform_packName or
     * IS_SHOW_GAME is stored true, and AnimeFragment otherwise. The game and square tabs get the
     * same fragments either way. Because the cache is checked first, a later change to
     * IS_SHOW_GAME does not replace a fragment that already exists. Any id other than the three
     * tab buttons throws IllegalStateException.
     */
    private fun getFragmentForMenuItem(id: Int): Fragment {
        var f = fragments.get(id)
        if (f != null) return f
        val game: Boolean = SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)
        f = if (packageName == resources.getString(R.string.platform_packName) || game) {
            when (id) {
                mBinding.gameBtn.id -> ParadiseFragment()
                mBinding.squareBtn.id -> SquareFragment()
                mBinding.msgBtn.id -> NewAnimFragment()
                else -> {
                    throw IllegalStateException("Not found fragment for item #$id")
                }
            }
        } else {
            when (id) {
                mBinding.gameBtn.id -> ParadiseFragment()
                mBinding.squareBtn.id -> SquareFragment()
                mBinding.msgBtn.id -> AnimeFragment()
                else -> {
                    throw IllegalStateException("Not found fragment for item #$id")
                }
            }
        }
        // Cached under the view id, the same key lastId holds, so the quick-login handler can find
        // the current tab's fragment with fragments[lastId].
        fragments.put(id, f)
        return f
    }

    /**
     * Hides every other tab fragment and shows the target in one transaction. It adds the target
     * only when no fragment with its tag exists yet, so one already held by the FragmentManager is
     * shown again rather than added twice. Selecting the current id does nothing.
     */
    fun onNavigationItemSelectedImpl(menuItemId: Int) {
        if (menuItemId == lastId) return

        val fm: FragmentManager = supportFragmentManager
        val transaction = fm.beginTransaction()

        // 隐藏当前显示的
        for (f in fm.fragments) {
            // Only tab fragments, those whose tag starts with "fragment:", are hidden; other
            // fragments in the manager keep their visibility. The target's own tag is skipped, so
            // a hide and a show of the same fragment are never queued together.
            if (f.tag?.startsWith("fragment:") == true && f.tag != keyOf(menuItemId)) transaction.hide(f)
        }

        // 显示（或创建并 add）目标
        val targetTag = keyOf(menuItemId)
        // The manager is asked before the cache. A tab fragment the FragmentManager already holds,
        // for example one restored after the activity is recreated with empty fields, is shown
        // instead of a duplicate being added.
        val target = fm.findFragmentByTag(targetTag)
        if (target != null) {
            transaction.show(target)
        } else {
            val fr = getFragmentForMenuItem(menuItemId)
            transaction.add(R.id.fragment_container, fr, targetTag)
        }
        // commit() schedules the transaction rather than running it at once, so the change appears
        // only after the main thread processes it.
        transaction.commit()
        // Recorded right after scheduling, so a repeat call for the same id stops at the guard
        // even before the transaction has run.
        lastId = menuItemId
    }

    /**
     * One dialog instance serves every login prompt; loginPrompt rebinds its confirm listener each
     * time.
     */
    private var mLoginDialog = LoginDialog()

    override fun getLayoutId() = R.layout.activity_main

    /**
     * Icons for tabs that are not selected, indexed game, square, message.
     * onBottomNavigationItemClick shows these at 0.7 scale. onCreate replaces the array with the
     * platform set when the package name matches platform_packName.
     */
    private var img2 = intArrayOf(R.drawable.ic_home_tab1, R.drawable.ic_home_tab2, R.drawable.ic_hone_tab3)


    /**
     * super.onCreate runs first. Next come location privacy consent, media and SDK setup, then the
     * icon arrays. The arrays are chosen before the square tab is selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocationClient.setAgreePrivacy(true)
        MediaInitHelper.init(application)
        initSdk()
        // Finishes every activity that ActivityUtils tracks, except the newest one.
        ActivityUtils.finishAllActivitiesExceptNewest()

        // Both icon sets depend on whether the running package name equals the platform_packName
        // string resource. The same comparison decides whether the exchange entry is shown and
        // which message fragment is used.
        img2 = if (packageName == getString(R.string.platform_packName)) {
            intArrayOf(R.drawable.ic_home_tab11, R.drawable.ic_home_tab21, R.drawable.ic_hone_tab31)
        } else {
            intArrayOf(R.drawable.ic_home_tab1, R.drawable.ic_home_tab2, R.drawable.ic_hone_tab3)
        }

        img = if (packageName == getString(R.string.platform_packName)) {
            intArrayOf(R.drawable.ic_home_tab_11, R.drawable.ic_home_tab_21, R.drawable.ic_home_tab_31)
        } else {
            intArrayOf(R.drawable.ic_home_tab_1, R.drawable.ic_home_tab_2, R.drawable.ic_home_tab_3)
        }

        // Shows the square tab first without going through onBottomNavigationItemClick. activeItem
        // is therefore set by hand. It lives in the companion object and may still hold another
        // tab number from an earlier instance; without this reset, a first tap on square could be
        // ignored or another tab's tap guard could misfire.
        onNavigationItemSelectedImpl(mBinding.squareBtn.id)
        activeItem = 2
        // The initial icons mirror the square-selected state. The square icon comes from the
        // selected set, and the game and message icons from the unselected set.
        mBinding.squareIcon.setImageDrawable(getDrawable(if (packageName == getString(R.string.platform_packName))
            R.drawable.ic_home_tab_21 else R.drawable.ic_home_tab_2))
        mBinding.gameIcon.setImageDrawable(getDrawable(if (packageName == getString(R.string.platform_packName))
            R.drawable.ic_home_tab11 else R.drawable.ic_home_tab1))

        mBinding.msgIcon.setImageDrawable(getDrawable(if (packageName == getString(R.string.platform_packName))
            R.drawable.ic_hone_tab31 else R.drawable.ic_hone_tab3))

    }

    /**
     * The download entry is shown only when IS_SHOW_GAME is stored true. The flag is re-read every
     * time the drawer opens, so a changed value takes effect on the next open.
     */
    fun openDrawer() {
        val game = SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)
        mBinding.downloadBtn.visibility = if (game) View.VISIBLE else View.GONE
        mBinding.drawerLayout.openDrawer(Gravity.START, true)
    }

    /**
     * Mojito is initialised on every onStart with a Glide loader on the application context. While
     * logged in, the drawer is refreshed from stored user info each time the screen becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        Mojito.initialize(GlideImageLoader.with(applicationContext), SketchImageLoadFactory())
        if (isLogin()) {
            updateUserInfo()
        }
    }

    /**
     * Undoes the watcher registration from initView and the JMessageClient receiver registration
     * from initSdk, before the base class tears down.
     */
    override fun onDestroy() {
        ConversationManagerKit.getInstance().removeUnreadWatcher(this)
        mEventListener?.let { JMessageClient.unRegisterEventReceiver(it) }
        super.onDestroy()
    }


    /**
     * Obtains both ViewModels scoped to this activity, then attaches click listeners and LiveData
     * observers and fires the start-up requests. Observers whose bodies only call super leave all
     * handling to SimpleObserver.
     */
    override fun initView() {
        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        // The game and square tabs switch without a login check; the message tab asks for login
        // first.
        mBinding.gameBtn.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                onBottomNavigationItemClick("game", 1, mBinding.gameBtn.id)
                isT = false
            }
        })
        mBinding.squareBtn.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                onBottomNavigationItemClick("square", 2, mBinding.squareBtn.id)
                isT = false
            }
        })
        mBinding.msgBtn.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (isLogin()) {
                    onBottomNavigationItemClick("msg", 3, mBinding.msgBtn.id)
                } else {
                    loginPrompt()
                }
            }
        })

        mMineViewModel?.getPostCId()?.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }
        })
        // These start-up requests are sent whether or not the user is logged in.
        mMineViewModel?.postUserPackageReq()
        mMineViewModel?.postAgreementReq("share")

        // The drawer header, avatar, name, edit button and dynamic-count area all lead to
        // goToMine, which itself handles the logged-out case.
        mBinding.drawerHead.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                goToMine()
            }
        })



        mMineViewModel?.userInfoResult?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                // updateUserInfo reads getUserInfo() rather than resource.data, so this refresh
                // shows whatever the stored user info holds at that moment.
                updateUserInfo()
            }
        })

        mMineViewModel?.getUserPackageResult()?.observe(this, object : SimpleObserver<UserInfo>() {

            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                LogUtils.d("更新信息成功", resource?.data)
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
            }
        })


        mMineViewModel?.updateUserTime?.observe(this, object : SimpleObserver<Any>() {
            override fun onError(resource: Resource<Any>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<Any>?) {
                super.onSuccess(resource)
            }
        })

        mMineViewModel?.agreementResult?.observe(this, object : SimpleObserver<AgreementBean>() {
            override fun onSuccess(resource: Resource<AgreementBean>?) {
                super.onSuccess(resource)

            }

            override fun onError(resource: Resource<AgreementBean>?) {
                super.onError(resource)
            }
        })


        // pushLoginStatus is sent only for a logged-in user, but the result observer below is
        // attached either way.
        if (isLogin() && mLoginViewModel != null) {
            mLoginViewModel!!.pushLoginStatus()
        }
        if (mLoginViewModel != null) {
            mLoginViewModel!!.pushLoginResult?.observe(this, object : SimpleObserver<Any>() {
                override fun onSuccess(resource: Resource<Any>?) {
                    super.onSuccess(resource)
                }

                override fun onError(resource: Resource<Any>?) {
                    super.onError(resource)
                }
            })
        }


        mBinding.drawerUserAvatar.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                goToMine()
            }
        })

        mBinding.drawerUserName.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                goToMine()
            }
        })
        mBinding.drawerUserEdit.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                goToMine()
            }
        })
        mBinding.dynamicBody.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                goToMine()
            }
        })
        mBinding.helpBtn.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(this@MainActivity, HelpActivity::class.java))
            }
        })
        mBinding.feedbackBtn.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (isLogin()) {
                    startActivity(Intent(this@MainActivity, FeedbackActivity::class.java))
                } else {
                    loginPrompt()
                }
            }
        })
        // mineFollow and followMine open the same FollowActivity and differ only in the
        // FOLLOW_TYPE extra: 0 here and 1 below.
        mBinding.mineFollow.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (isLogin()) {
                    startActivity(Intent(this@MainActivity, FollowActivity::class.java)
                        .putExtra("FOLLOW_TYPE", 0))
                } else {
                    loginPrompt()
                }
            }
        })
        // The exchange entry is visible only when the package name equals platform_packName.
        mBinding.exchangeBtn.visibility = if (packageName == resources.getString(R.string.platform_packName)) View.VISIBLE else View.GONE

        mBinding.exchangeBtn.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (isLogin()) {
                    startActivity(Intent(this@MainActivity, ExchangeActivity::class.java)
                        .putExtra("FOLLOW_TYPE", 0))
                } else {
                    loginPrompt()
                }

            }
        })
        mBinding.followMine.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (isLogin()) {
                    startActivity(Intent(this@MainActivity, FollowActivity::class.java)
                        .putExtra("FOLLOW_TYPE", 1))
                } else {
                    loginPrompt()
                }

            }
        })
        // This is one of two observers on jiGResult. The second, attached further down, logs the
        // outcome, and both receive every result.
        mMineViewModel?.jiGResult?.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }
        })

        // Playing, VIP and settings require login; the download center below does not.
        mBinding.playingBtn.setOnSuperTextViewClickListener(object : SuperTextView.OnSuperTextViewClickListener {
            override fun onClickListener(tv: SuperTextView) {
                if (isLogin()) {
                    startActivity(Intent(this@MainActivity, PlayingActivity::class.java)
                        .putExtra("FOLLOW_TYPE", 1))
                } else {
                    loginPrompt()
                }

            }
        })
        mBinding.downloadBtn.setOnSuperTextViewClickListener(object : SuperTextView.OnSuperTextViewClickListener {
            override fun onClickListener(tv: SuperTextView) {
                startActivity(Intent(this@MainActivity, DownloadCenterActivity::class.java))

            }
        })
        mBinding.vipBtn.setOnSuperTextViewClickListener(object : SuperTextView.OnSuperTextViewClickListener {
            override fun onClickListener(tv: SuperTextView) {
                if (isLogin()) {
                    startActivity(Intent(this@MainActivity, ProductVipActivity::class.java))
                } else {
                    loginPrompt()
                }
            }
        })
        mBinding.settingBtn.setOnSuperTextViewClickListener(object : SuperTextView.OnSuperTextViewClickListener {
            override fun onClickListener(tv: SuperTextView) {
                if (isLogin()) {
                    startActivity(Intent(this@MainActivity, SettingActivity::class.java))
                } else {
                    loginPrompt()
                }
            }
        })



        mMineViewModel?.iMSignResult?.observe(this, object : SimpleObserver<TMSign>() {
            override fun onError(resource: Resource<TMSign>?) {
                super.onError(resource)
                LogUtils.e(resource?.msg)
            }

            // A successful IM signature request starts the IM login service through an implicit
            // action. setPackage limits delivery to this app's own package. The signature travels
            // as the imLogin_sign extra and is null when the response carries no data.
            override fun onSuccess(resource: Resource<TMSign>?) {
                super.onSuccess(resource)
                // 启动 IM 登录服务
                val intent = Intent()
                intent.action = packageName + ".service.ImLoginService"
                intent.setPackage(packageName)
                intent.putExtra("imLogin_type", 1)
                intent.putExtra("imLogin_sign", resource?.data?.sign)
                startService(intent)
            }
        })
        // This is the quick-login flow started by loginPrompt or isAgree. The loading dialog is
        // shown on onLoading and dismissed on both success and error.
        mLoginViewModel?.quickLogin?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onLoading(resource: Resource<UserInfo>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                mLoadingDialog.dismiss()
                ToastUtils.showLong("登录成功")
                // The stored user info is read back. Without an id, the handler stops after the
                // toast, so none of the follow-up requests are sent.
                val userInfo = getUserInfo()
                if (userInfo.id == null) return
                // The follow-up requests are the full user info, whose result redraws the drawer,
                // and the IM signature, whose result starts the IM login service. A direct drawer
                // refresh from the current stored info comes right after.
                mMineViewModel?.postUserReq(userInfo.id!!)
                mMineViewModel?.postIMSignReq()
                updateUserInfo()
                // Calls onStart directly on the current tab's fragment so it can reload for the
                // new user. Only a fragment that getFragmentForMenuItem created in this instance
                // is in the cache. A fragment restored by the FragmentManager is not found and
                // gets no call.
                fragments[lastId]?.onStart()
                mMineViewModel?.postJiGReq()

                // The !! holds here because mMineViewModel is assigned in initView before this
                // observer is attached.
                onLoginJpIm(this@MainActivity, mMineViewModel!!, this@MainActivity)
                // This is a second dismissal attempt. isVisible skips a dialog that is already
                // gone, and an IllegalStateException from dismissing, for example after state has
                // been saved, is swallowed.
                try {
                    if (mLoadingDialog.isVisible) {
                        mLoadingDialog.dismiss()
                    }
                } catch (e: IllegalStateException) {
                }
                mMineViewModel?.postUpdateUserTime()
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                try {
                    if (mLoadingDialog.isVisible) {
                        mLoadingDialog.dismiss()
                    }
                } catch (e: IllegalStateException) {
                }
            }
        })
        // Registered here and removed in onDestroy.
        ConversationManagerKit.getInstance().addUnreadWatcher(this)

        SPUtils.getInstance().getBoolean("IS_BANNER_OPEN", false)
        SPUtils.getInstance().getBoolean("IS_CHAPIN_OPEN", false)
        // AD_PLATFORM_TYPE picks the ad stack. Exactly "TT" loads the TTAdSdk banner and chain ads
        // through AdUtils, plus onBanner. Any other value, including a missing key, uses HwAdUtils
        // for the banner and the interstitial.
        val adPlatform = SPUtils.getInstance().getString("AD_PLATFORM_TYPE")
        if (adPlatform == "TT") {
            AdUtils.loadTTBanner(mBinding.bannerContainer)
            onBanner()
            AdUtils.loadTTChain(supportFragmentManager.beginTransaction(), true)
        } else {
            HwAdUtils.onBannerAd(this, mBinding.bannerContainer, mBinding.bannerBody)
            HwAdUtils.onLoadInterstitialAd(this)
        }

        // The request is sent again on every initView, and the quick-login success handler sends
        // it once more after a login.
        mMineViewModel?.postJiGReq()
        mMineViewModel?.jiGResult?.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                LogUtils.d("請求錯誤")
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                LogUtils.d("請求成功")
            }
        })


        // For a logged-in user, the IM profile is pushed now and again once the avatar update
        // returns successfully.
        if (isLogin()) {
            onUpdateImInfo()
            mMineViewModel?.postUpdateAvatar()
        }

        mMineViewModel?.getUpdateAvatarResult()?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                onUpdateImInfo()
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
            }
        })




    }

    /**
     * Restyles the bottom bar and swaps the fragment for a tapped tab. item is 1, 2 or 3 for game,
     * square and message, and a value equal to activeItem returns at once so a repeat tap does
     * nothing. type picks the branch, and rId is the button id handed to
     * onNavigationItemSelectedImpl.
     */
    private fun onBottomNavigationItemClick(type: String, item: Int, rId: Int) {
        if (activeItem == item) return
        activeItem = item
        // Dimensions are read in pixels and truncated to Int. rc_dimen_48 is the icon side for
        // every tab in every branch.
        val ty = resources.getDimension(R.dimen.rc_dimen_18).toInt()
        val ty1 = resources.getDimension(R.dimen.rc_dimen_1).toInt()
        val ty2 = resources.getDimension(R.dimen.rc_dimen_48).toInt()
        val ty3 = resources.getDimension(R.dimen.rc_dimen_84).toInt()
        val ty4 = resources.getDimension(R.dimen.rc_dimen_50).toInt()

        // In each branch the chosen tab gets height rc_dimen_84, icon bottom margin rc_dimen_18,
        // scale 1 and its icon from img. The others get height rc_dimen_50, margin rc_dimen_1,
        // scale 0.7 and icons from img2. For example, with activeItem 2, tapping game sets
        // activeItem to 1, enlarges game, shrinks square and message, then shows the game
        // fragment.
        when (type) {
            "game" -> {
                // Layout params are replaced wholesale, so params from the XML for these views are
                // overwritten on the first tap.
                mBinding.gameBtn.layoutParams = LinearLayout.LayoutParams(0, ty3).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                mBinding.gameBtn.gravity = Gravity.CENTER
                mBinding.gameIcon.layoutParams = LinearLayout.LayoutParams(ty2, ty2).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = ty
                }
                // The 150 ms scale animation runs alongside the layout change, while the icon
                // image is swapped immediately.
                mBinding.gameIcon.animate().setDuration(150L).scaleX(1f).scaleY(1f).start()
                mBinding.gameIcon.setImageResource(img[0])

                //square
                mBinding.squareBtn.layoutParams = LinearLayout.LayoutParams(0, ty4).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }

                mBinding.squareIcon.layoutParams = LinearLayout.LayoutParams(ty2, ty2).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = ty1
                }
                mBinding.squareIcon.animate().setDuration(150L).scaleX(.7f).scaleY(.7f).start()
                mBinding.squareIcon.setImageResource(img2[1])

                //msg
                mBinding.msgBtn.layoutParams = LinearLayout.LayoutParams(0, ty4).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                mBinding.msgIcon.layoutParams = LinearLayout.LayoutParams(ty2, ty2).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = ty1
                }
                mBinding.msgIcon.animate().setDuration(150L).scaleX(.7f).scaleY(.7f).start()
                mBinding.msgIcon.setImageResource(img2[2])

                // The fragment swap comes last, after all three tabs are restyled.
                onNavigationItemSelectedImpl(rId)
            }

            "square" -> {
                mBinding.gameBtn.layoutParams = LinearLayout.LayoutParams(0, ty4).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                mBinding.gameBtn.gravity = Gravity.CENTER
                mBinding.gameIcon.layoutParams = LinearLayout.LayoutParams(ty2, ty2).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = ty1
                }
                mBinding.gameIcon.animate().setDuration(150L).scaleX(.7f).scaleY(.7f).start()
                mBinding.gameIcon.setImageResource(img2[0])

                //square
                mBinding.squareBtn.layoutParams = LinearLayout.LayoutParams(0, ty3).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                mBinding.squareIcon.layoutParams = LinearLayout.LayoutParams(ty2, ty2).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = ty
                }
                mBinding.squareIcon.animate().setDuration(150L).scaleX(1f).scaleY(1f).start()
                mBinding.squareIcon.setImageResource(img[1])
                //msg
                mBinding.msgBtn.layoutParams = LinearLayout.LayoutParams(0, ty4).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                mBinding.msgIcon.layoutParams = LinearLayout.LayoutParams(ty2, ty2).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = ty1
                }
                mBinding.msgIcon.animate().setDuration(150L).scaleX(.7f).scaleY(.7f).start()
                mBinding.msgIcon.setImageResource(img2[2])

                onNavigationItemSelectedImpl(rId)
            }

            "msg" -> {
                mBinding.gameBtn.layoutParams = LinearLayout.LayoutParams(0, ty4).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                mBinding.gameBtn.gravity = Gravity.CENTER
                mBinding.gameIcon.layoutParams = LinearLayout.LayoutParams(ty2, ty2).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = ty1
                }
                mBinding.gameIcon.animate().setDuration(150L).scaleX(.7f).scaleY(.7f).start()
                mBinding.gameIcon.setImageResource(img2[0])

                //square
                mBinding.squareBtn.layoutParams = LinearLayout.LayoutParams(0, ty4).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                mBinding.squareIcon.layoutParams = LinearLayout.LayoutParams(ty2, ty2).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = ty1
                }
                mBinding.squareIcon.animate().setDuration(150L).scaleX(.7f).scaleY(.7f).start()
                mBinding.squareIcon.setImageResource(img2[1])
                //msg
                mBinding.msgBtn.layoutParams = LinearLayout.LayoutParams(0, ty3).apply {
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                mBinding.msgIcon.layoutParams = LinearLayout.LayoutParams(ty2, ty2).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = ty
                }
                mBinding.msgIcon.animate().setDuration(150L).scaleX(1f).scaleY(1f).start()
                mBinding.msgIcon.setImageResource(img[2])

                onNavigationItemSelectedImpl(rId)
            }
        }
    }

    /**
     * Redraws the drawer from getUserInfo(), not from any response object. The avatar is loaded
     * only when a URL is stored. The VIP badge is set when isVip is non-empty and not "No". There
     * is no else branch, so in other cases the badge is left as it was. The three counters are
     * shown through toString().
     */
    fun updateUserInfo() {
        val userInfo = getUserInfo()
        userInfo.avatarUrl?.let { url ->
            GlideEngine.getInstance()?.loadNetPhoto(this@MainActivity, url, mBinding.drawerUserAvatar)
        }
        if (userInfo.isVip?.isNotEmpty() == true && userInfo.isVip != "No") {
            mBinding.drawerUserVip.setImageResource(R.mipmap.ic_mini_vip)
        }
        mBinding.drawerUserName.text = userInfo.nickName
        mBinding.dynamic.text = userInfo.dynamicNumber.toString()
        mBinding.mineAttention.text = userInfo.attention.toString()
        mBinding.attentionMine.text = userInfo.fans.toString()
    }

    /**
     * Opens the user's own profile, passing the stored user id as transferUserId. Logged-out users
     * get the login prompt instead.
     */
    fun goToMine() {
        if (isLogin()) {
            startActivity(
                Intent(this@MainActivity, MineActivity::class.java)
                    .putExtra("transferUserId", getUserInfo().id)
            )
        } else {
            loginPrompt()
        }
    }


    /**
     * Re-runs the post-login requests for a user who is already logged in. It requires a non-null
     * stored id; the !! throws a NullPointerException otherwise.
     */
    fun userLoginLogic() {
        if (isLogin()) {
            val userInfo = getUserInfo()
            mMineViewModel?.postUserReq(userInfo.id!!)
            mMineViewModel?.postIMSignReq()
            updateUserInfo()
            mMineViewModel?.postUpdateUserTime()
        }
    }


    /**
     * Shows the shared login dialog with a fresh listener bound to its promptLocation view.
     * Tapping that view closes the dialog, stores IS_AUTO_EXIT as false and starts a quick login
     * keyed by a device identifier.
     */
    fun loginPrompt() {

        val dialog = mLoginDialog.setConfirmListener(object : LoginDialog.ConfirmHandleListener {
            override fun bindView(view: LoginDialog.PromptModel) {
                view.promptLocation().setOnClickListener { _ ->
                    mLoginDialog.dismiss()
                    SPUtils.getInstance().put("IS_AUTO_EXIT", false)
                    var macAddress = DeviceUtils.getMacAddress()


                    // The identifier falls back in order: the MAC address when non-empty,
                    // otherwise the Android ID, and a random UUID if the result is null or empty.
                    // A login request therefore always carries a non-empty key. The UUID differs
                    // on every attempt.
                    macAddress = if (macAddress.isNotEmpty()) {
                        DeviceUtils.getMacAddress()
                    } else {
                        DeviceUtils.getAndroidID()
                    }
                    if (macAddress.isNullOrEmpty()) {
                        macAddress = UUID.randomUUID().toString()
                    }
                    //请求一键登录
                    mLoginViewModel?.postQuickLogin(macAddress, "12234", 1)
                }
            }
        })
        // A new transaction from supportFragmentManager is handed to the dialog so it can show
        // itself.
        dialog.onShow(supportFragmentManager.beginTransaction())

    }


    /**
     * Double-back-to-exit. The first Back key-up shows a toast and consumes the event. Every later
     * Back goes to the default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !isBack) {
            isBack = true
            SPUtils.getInstance().getBoolean("ttad_3", false)
            Toast.makeText(this, "按两次退出程序", Toast.LENGTH_SHORT).show()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Request code 1006 with RESULT_OK moves to the game tab through the same path as a tap, so
     * the bar is restyled too. Other codes or results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1006 -> {
                if (resultCode == RESULT_OK) {

                    onBottomNavigationItemClick("game", 1, mBinding.gameBtn.id)

                }
            }
        }
    }

    override fun updateUnread(count: Int) {
    }

    /**
     * Initialises the third-party SDKs in this order: V2TIMManager with TUIKit, Utils, MobSDK
     * consent, UMConfigure, HMS push on Huawei devices, then JMessageClient with its event
     * receiver. Last comes an asynchronous OAID lookup that is stored in preferences. It is called
     * from onCreate, so it runs each time this activity is created.
     */
    private fun initSdk() {
        //腾讯IM

        try {
            // The log level is set on this config, which is the one passed to initSDK. TUIKit
            // receives a separate new V2TIMSDKConfig.
            val v2TIMSDKConfig = V2TIMSDKConfig()
            v2TIMSDKConfig.setLogLevel(4)
            val configs = TUIKit.getConfigs()
            configs.sdkConfig = V2TIMSDKConfig()
            configs.customFaceConfig = CustomFaceConfig()
            configs.generalConfig = GeneralConfig()
            TUIKit.init(mContext, TENCENT_IM_APP_ID, configs)
            V2TIMManager.getInstance().initSDK(mContext, TENCENT_IM_APP_ID, v2TIMSDKConfig, object : V2TIMSDKListener() {
                override fun onConnecting() {
                    LogUtils.d("腾讯IM,正在连接到腾讯云服务器")

                }

                override fun onConnectSuccess() {
                    LogUtils.d("腾讯IM,已经成功连接到腾讯云服务器")
                }

                override fun onConnectFailed(code: Int, error: String) {
                    LogUtils.d("腾讯IM,连接腾讯云服务器失败" + "code=" + code + ",error=" + error)
                }

            })
        } catch (e: Exception) {
            // Any exception from the IM setup is logged and dropped, so the SDKs below still
            // initialise.
            LogUtils.d("游戏sdk初始化")
        }

        Utils.init(application)
        MobSDK.submitPolicyGrantResult(true, null)
        // UMConfigure is initialised with the app key from the youmeng string resource.
        UMConfigure.init(mContext, mContext.resources.getString(R.string.youmeng), "", 0, null)
        if (BrandUtil.isBrandHuawei()) { // 判断当前设备是否为华为设备
            // turnOnPush runs only when BrandUtil reports a Huawei device, and its completion
            // result is not examined.
            HmsMessaging.getInstance(mContext).turnOnPush()
                .addOnCompleteListener(object : OnCompleteListener<Void?> {
                    override fun onComplete(task: Task<Void?>) {
                    }
                })
        }

        //极光IM
        JMessageClient.setDebugMode(true)
        // The listener is created and registered only after JMessageClient.init. It is stored in
        // mEventListener so onDestroy can unregister it.
        JMessageClient.init(mContext)
        mEventListener = GlobalEventListener(application)
        JMessageClient.registerEventReceiver(mEventListener)

        //获取OAID
        UMConfigure.getOaid(this) { oaid ->
            var stringOaid: String? = oaid
            // The OAID arrives in a callback. When it is null or empty, the fallback is the MAC
            // address, then the Android ID, then a random UUID. Any exception during the fallback
            // also yields a UUID.
            try {
                if (stringOaid.isNullOrEmpty()) {
                    stringOaid = if (DeviceUtils.getMacAddress().isNotEmpty()) {
                        DeviceUtils.getMacAddress()
                    } else {
                        if (DeviceUtils.getAndroidID().isNotEmpty()) {
                            DeviceUtils.getAndroidID()
                        } else {
                            UUID.randomUUID().toString()
                        }
                    }
                }
            } catch (e: Exception) {
                stringOaid = UUID.randomUUID().toString()
            }
            // Stored under USER_OAID, overwriting the previous value each time the callback fires.
            SPUtils.getInstance().put("USER_OAID", stringOaid)

        }
    }

    /**
     * Loads one TTAdSdk express banner into bannerContainer unless the stored user's isVip is
     * exactly "Yes". The code id is the tt_banner_id resource only when IS_SHOW_GAME is true, and
     * otherwise the literal below. The accepted size is the full screen width by 56.
     */
    fun onBanner() {
       if(getUserInfo().isVip == "Yes")
        {
            return
        }
        val string: String = if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)) {
            Utils.getApp().resources.getString(R.string.tt_banner_id)
        } else {
            "xx"
        }
        TTAdSdk.getAdManager().createAdNative(this).loadBannerExpressAd(
            AdSlot.Builder()
                .setCodeId(string)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth().toFloat(), 56f)
                .build(), object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    LogUtils.d("${code}banner广告${message}")
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                    // An empty list, or a null express view below, ends the callback and leaves
                    // the banner area as it was.
                    if (ads.size == 0) {
                        return
                    }
                    // Only the first ad is used, matching setAdCount(1).
                    val mTTAd = ads[0]
                    //获取广告视图
                    val adView = mTTAd.expressAdView
                    LayoutInflater.from(Utils.getApp()).inflate(R.layout.native_ad, mBinding.bannerContainer, false)
                    if (adView == null) {
                        return
                    }
                    // Existing contents are removed before the new view is added, so repeated
                    // loads do not stack banners.
                    mBinding.bannerContainer.removeAllViews()
                    mBinding.bannerContainer.addView(adView)
                    mBinding.closeBtns.visibility = View.VISIBLE
                    mBinding.bannerBody.visibility = View.VISIBLE
                    // The close button and both dislike outcomes run the same teardown: empty the
                    // container, then hide the container, the close button and the body.
                    mBinding.closeBtns.setOnClickListener {
                        mBinding.bannerContainer.removeAllViews()
                        mBinding.bannerContainer.visibility = View.GONE
                        mBinding.closeBtns.visibility = View.GONE
                        mBinding.bannerBody.visibility = View.GONE

                    }

                    // render() is called after the view is attached to the container.
                    mTTAd.render()

                    mTTAd.setExpressInteractionListener(object :
                        TTNativeExpressAd.AdInteractionListener {
                        override fun onAdClicked(view: View, type: Int) {
                        }

                        override fun onAdShow(view: View, type: Int) {
                        }

                        override fun onRenderSuccess(view: View, width: Float, height: Float) {

                        }

                        override fun onRenderFail(view: View, msg: String, code: Int) {
                        }
                        override fun onAdDismiss() {
                        }
                    })
                    // The dislike callback is tied to whatever activity ActivityUtils reports on
                    // top when the ad loads.
                    mTTAd.setDislikeCallback(ActivityUtils.getTopActivity(),
                        object : TTAdDislike.DislikeInteractionCallback {
                            override fun onShow() {
                            }

                            override fun onSelected(
                                position: Int,
                                value: String,
                                enforce: Boolean
                            ) {
                                mBinding.bannerContainer.removeAllViews()
                                mBinding.bannerContainer.visibility = View.GONE
                                mBinding.closeBtns.visibility = View.GONE
                                mBinding.bannerBody.visibility = View.GONE
                            }

                            override fun onCancel() {
                                mBinding.bannerContainer.removeAllViews()
                                mBinding.bannerContainer.visibility = View.GONE
                                mBinding.closeBtns.visibility = View.GONE
                                mBinding.bannerBody.visibility = View.GONE
                            }
                        })

                }
            }
        )

    }

    /**
     * Receives the answer from PermissionDialog. Agreeing logs in with a fresh random UUID.
     * Declining uses the MAC address, then the Android ID, then a random UUID if both are empty.
     * Both paths call the two-argument postQuickLogin, unlike loginPrompt.
     */
    override fun isAgree(agree: Boolean) {
        if (agree) {
            val uuid = UUID.randomUUID().toString()
            //请求一键登录
            mLoginViewModel?.postQuickLogin(uuid, "12234")
        } else {
            val macAddress = if (DeviceUtils.getMacAddress().isNotEmpty()) {
                DeviceUtils.getMacAddress()
            } else {
                DeviceUtils.getAndroidID()
            }
            val stringOaid = if (macAddress.isNullOrEmpty()) UUID.randomUUID().toString() else macAddress

            //请求一键登录
            mLoginViewModel?.postQuickLogin(stringOaid, "12234")
        }
    }
    /**
     * Holds the tab fragments created by getFragmentForMenuItem, keyed by button view id. As an
     * instance field, it starts empty in a recreated activity, which then relies on
     * findFragmentByTag for fragments the manager kept.
     */
    private val fragments = SparseArray<Fragment>()
    companion object {
        // These match the item numbers passed as literals to onBottomNavigationItemClick.
        private const val ID_GAME = 1
        private const val ID_SQUARE = 2
        private const val ID_MESSAGE = 3
        // Number of the styled tab, 1 to 3. Because it is in the companion object, it is shared by
        // all instances and outlives a recreated activity, which is why onCreate resets it to 2.
        private var activeItem = 2

        // Tencent IM SDKAppID
        private const val TENCENT_IM_APP_ID = 0
    }
    /**
     * Icons for the selected tab, indexed game, square, message. The non-platform set is assigned
     * here and replaced in onCreate when the package name matches platform_packName.
     */
    private var img = intArrayOf(R.drawable.ic_home_tab_1, R.drawable.ic_home_tab_2, R.drawable.ic_home_tab_3)
}
