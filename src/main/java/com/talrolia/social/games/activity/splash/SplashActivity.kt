/*
 * Runs the app's launch screen: it waits for a remote "off" result, asks first-time users to
 * accept the privacy and service agreements, shows a splash ad from the configured platform (the
 * TT or HW SDK), then opens the next screen. Control moves from initView, to the off-result
 * observer, to goToMain, to loadTTSplash, to the ad callbacks, and ends in onTick(0), which starts
 * MarketActivity or MainActivity and finishes. The shared preference IS_FIRST_INSTALL decides
 * whether the agreement prompt shows or the ad loads. The offResultArrived and count fields link
 * the consent buttons and the ad-failure retries to that path.
 */
package com.talrolia.social.games.activity.splash

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.splash.SplashView
import com.huawei.openalliance.ad.inter.HiAd
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.login.LoginViewModel
import com.talrolia.social.games.activity.market.MarketActivity
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.activity.setting.ProtocolActivity
import com.talrolia.social.games.activity.video.MediaInitHelper
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.OffNo
import com.talrolia.social.games.config.buildConfig
import com.talrolia.social.games.config.initAppLog
import com.talrolia.social.games.databinding.ActivitySplashBinding
import com.talrolia.social.games.network.RetrofitManager
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.views.dialog.RefuseDialog
import com.talrolia.social.games.views.links.Linker
import com.talrolia.social.games.views.links.OnLinkClickListener
import com.talrolia.social.games.views.textview.SuperButton

/**
 * Acts as its own TT splash listener and as the RefuseDialog listener, so ad results and the
 * dialog's confirm both come back to methods of this class.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>(), TTAdNative.SplashAdListener,
    RefuseDialog.RefuseListener {
    /**
     * Counts ad retries posted by onTimeout and onError. Values 0 and 1 allow a retry, and from 2
     * on further failures are ignored.
     */
    private var count = 0

    /**
     * Main-looper handler that runs the delayed goToMain retries and carries the message 1001
     * posted by loadHwAd.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private lateinit var splashViewModel: SimpleSplashViewModel
    /**
     * Holds the last posted retry so that onDestroy can remove it before it runs on a destroyed
     * activity.
     */
    private var mRunnable: Runnable? = null
    private var mLoginViewModel: LoginViewModel? = null
    private var mMineViewModel: MineViewModel? = null


    /**
     * Set true when the off request returns, by success or by error. The consent handlers read it
     * to choose between loading the ad now and requesting the result again.
     */
    var offResultArrived = false
    /**
     * Wires view models, the network and the database, starts the off request, and sets up the
     * consent UI. Later steps are driven by the off-result observer and the ad callbacks.
     */
    override fun initView() {
        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        RetrofitManager.init(mContext)
        SocialRoomDatabase.init(mContext)
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        splashViewModel = ViewModelProvider(this).get(SimpleSplashViewModel::class.java)

        // Its result reaches the getOffResult observer below, which calls goToMain. The off
        // request therefore gates both the ad load and the consent prompt.
        mMineViewModel?.postOffReq()
        // Each tick value from the splash view model goes to onTick, so the countdown started by
        // startDelay both updates the label and ends the screen.
        splashViewModel.ticks.observe(this, Observer {
            onTick(it)
        })
        // The preference defaults to true, so on a fresh install the SDKs are not started here.
        // They start only after the user agrees.
        val mIsFirst = SPUtils.getInstance().getBoolean("IS_FIRST_INSTALL", true)
        // The stored platform replaces the "TT" default from the field initializer. loadTTSplash
        // loads an ad only for "TT" or "HW".
        adPlatformType = SPUtils.getInstance().getString("AD_PLATFORM_TYPE")
        if (!mIsFirst) {
            TTAdSdk.init(
                mContext, buildConfig(mContext),
                object : TTAdSdk.InitCallback {
                    override fun success() {
                        Log.d("SPLASH", ">>穿山甲初始化成功>>")

                    }

                    override fun fail(code: Int, msg: String?) {
                        Log.d("SPLASH", ">>穿山甲初始化失败>>code=$code,$msg")
                        // On a real device a failed SDK init skips the ad and navigates at once.
                        // On an emulator the screen instead waits for another path, such as a tap
                        // on the tick label.
                        if (!DeviceUtils.isEmulator()) {
                            onTick(0)
                        }
                    }
                })
            if (adPlatformType=="HW"){
                HwAds.init(this)
                HiAd.getInstance(this).enableUserInfo(true)
            }
        }
        setAgreementLinks()
        val agreeNoBtn = findViewById<SuperButton>(R.id.agreeNoBtn)
        val agreeBtn = findViewById<SuperButton>(R.id.agreeBtn)

        // Declining hides the prompt and shows RefuseDialog. A confirm in that dialog reaches
        // onConfirm, which repeats the agree steps.
        agreeNoBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding.promptLayout.visibility = View.GONE
                val dialog = RefuseDialog(this@SplashActivity)
                dialog.onShow(supportFragmentManager.beginTransaction())
            }
        })
        agreeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clearing the flag first means the goToMain call that follows the re-requested
                // off result loads the ad and does not show the prompt again.
                SPUtils.getInstance().put("IS_FIRST_INSTALL", false)

                TTAdSdk.init(mContext, buildConfig(mContext),
                    object : TTAdSdk.InitCallback {
                        override fun success() {
                            Log.d("SPLASH", ">>穿山甲初始化成功>>")
                        }

                        override fun fail(code: Int, msg: String?) {
                            Log.d("SPLASH", ">>穿山甲初始化失败>>code=$code,$msg")
                        }
                    })
                if (adPlatformType == "HW")
                    HwAds.init(this@SplashActivity)
                mBinding.promptLayout.visibility = View.GONE
                // If the off result has not arrived, a new request is sent. Its observer calls
                // goToMain, which now takes the ad branch.
                if (offResultArrived) {
                    initAppLog(true)
                    MediaInitHelper.init(application)
                    loadTTSplash(this@SplashActivity)
                }
                else
                    mMineViewModel?.postOffReq()
            }
        })
        // Success and error are treated alike: either one marks the result as arrived and moves
        // on, so a failed request does not block launch.
        mMineViewModel?.getOffResult()?.observe(this, object : SimpleObserver<OffNo>() {
            override fun onError(resource: Resource<OffNo>?) {
                super.onError(resource)
                offResultArrived = true
                goToMain()
            }

            override fun onSuccess(resource: Resource<OffNo>?) {
                super.onSuccess(resource)
                offResultArrived = true
                goToMain()
            }
        })
        // Tapping the countdown label skips straight to navigation.
        mBinding.tick.setOnClickListener {
            onTick(0)
        }

    }

    /**
     * Default platform. initView overwrites it with the stored AD_PLATFORM_TYPE value.
     */
    var adPlatformType = "TT"

    var mListener: RefuseDialog.RefuseListener = this

    /**
     * Takes a countdown value. Zero or below opens the next screen and finishes this one. A
     * positive value only updates the label; for example, 3 shows "3 秒".
     */
    fun onTick(seconds: Int) {
        if (seconds <= 0) {
            // MarketActivity opens only when IS_SHOW_GAME is set and the running package equals
            // the platform_packName resource. Every other case goes to MainActivity.
            if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false) && packageName == getString(
                    R.string.platform_packName
                )
            ) {
                startActivity(Intent(this, MarketActivity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }
        if (seconds > 0) {
            mBinding.tick.text = "$seconds 秒"
        }
    }

    // The parameters are not used; the splash ad of the configured platform is loaded instead.
    private fun fetchSplashAD(
        activity: Activity, adContainer: ViewGroup, skipContainer: View?,
        posId: String, adListener: String?, fetchDelay: Int
    ) {
        loadTTSplash(this)
    }

    /**
     * Called when the off result arrives, when the user agrees and the result is already in, and
     * by the ad-failure retries.
     */
    fun goToMain() {
        val mIsFirst = SPUtils.getInstance().getBoolean("IS_FIRST_INSTALL", true)
        if (mIsFirst) {
            //展示隐私协议提示

            mBinding.promptLayout.visibility = View.VISIBLE

        } else {
            initAppLog(true)
            MediaInitHelper.init(application)
            // After two failed loads (count = 2), a 5-second countdown starts before the third
            // load request, so the screen can still move on through onTick.
            if (count>1)
                splashViewModel.startDelay(5)
            fetchSplashAD(
                this,
                mBinding.splashControl, mBinding.tick,
                getString(R.string.tx_ad_splash), null, 5
            )
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * Loads only for "TT" or "HW". The TT slot id comes from the tt_splash_id resource only when
     * IS_SHOW_GAME is set; otherwise the literal "xx" is used.
     */
    fun loadTTSplash(activity: Activity) {
        if (adPlatformType=="TT") {
            val id = if (SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)) {
                getString(R.string.tt_splash_id)
            } else {
                "xx"
            }
            val mTTAdNative: TTAdNative =
                TTAdSdk.getAdManager().createAdNative(activity)
            val adSlot: AdSlot =
                AdSlot.Builder()
                    .setCodeId(id)
                    .setImageAcceptedSize(1080, 1920)
                    .build()
            // Results return to this activity through onSplashAdLoad, onTimeout or onError.
            mTTAdNative.loadSplashAd(adSlot, this)

        }else  if (adPlatformType=="HW"){
            loadHwAd()
        }
    }


    override fun onSplashAdLoad(ttSplashAd: TTSplashAd?) {
        LogUtils.d("拉广告onSplashAdLoad")
        // A null ad returns before any countdown starts, so the screen stays until the user taps
        // the tick label.
        if (ttSplashAd == null) {
            return
        }
        val view = ttSplashAd.splashView
        if (view != null) {
            view.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            // Clears the container so that only one ad view is shown.
            mBinding.splashControl.removeAllViews()
            mBinding.splashControl.addView(view)
            mBinding.tick.visibility = View.GONE
        }

        // Starts a 4-second countdown, whose final tick navigates through onTick.
        splashViewModel.startDelay(4)
        mBinding.tick.visibility = View.GONE
        ttSplashAd.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
            override fun onAdClicked(p0: View?, p1: Int) {
            }

            override fun onAdShow(p0: View?, p1: Int) {
            }

            // Skipping the ad navigates at once, without waiting for the countdown.
            override fun onAdSkip() {
                onTick(0)
                LogUtils.d("跳过广告")
            }

            override fun onAdTimeOver() {
            }

        })
    }

    /**
     * A TT load timeout retries goToMain after 1.5 s. With count at 0 and then 1, two retries are
     * posted; a third timeout is ignored.
     */
    override fun onTimeout() {
        LogUtils.d("拉广告onTimeout")
        if (count > 1) {
            return
        }
        mRunnable = object : Runnable {
            override fun run() {
                goToMain()
            }
        }
        mHandler.postDelayed(mRunnable!!, 1500)
        count++
    }

    /**
     * Same retry scheme as onTimeout, with a 1-second delay. The count shared by both callbacks
     * caps their combined retries at two.
     */
    override fun onError(p0: Int, p1: String?) {
        LogUtils.d("广告加载失败,$p0,$p1")
        if (count > 1) {
            return
        }
        mRunnable = object : Runnable {
            override fun run() {
                goToMain()
            }
        }
        mHandler.postDelayed(mRunnable!!, 1000)
        count++
        LogUtils.d("拉广告$count")
    }

    /**
     * Repeats the agree-button steps, except that a failed SDK init here navigates at once through
     * onTick(0).
     */
    override fun onConfirm() {
        SPUtils.getInstance().put("IS_FIRST_INSTALL", false)

        TTAdSdk.init(mContext, buildConfig(mContext),
            object : TTAdSdk.InitCallback {
                override fun success() {
                    Log.d("SPLASH", ">>穿山甲初始化成功>>")
                }

                override fun fail(code: Int, msg: String?) {
                    Log.d("SPLASH", ">>穿山甲初始化失败>>code=$code,$msg")
                    onTick(0)
                }
            })
        if (adPlatformType=="HW")
            HwAds.init(this)
        mBinding.promptLayout.visibility = View.GONE
        if (offResultArrived) {
            initAppLog(true)
            MediaInitHelper.init(application)
            loadTTSplash(this@SplashActivity)
        }
        else
            mMineViewModel?.postOffReq()
    }

    /**
     * Turns the bracketed agreement titles in the two prompt texts into links that open
     * ProtocolActivity.
     */
    fun setAgreementLinks() {
        val privacyText = findViewById<TextView>(R.id.textView14)
        val serviceText = findViewById<TextView>(R.id.textView16)
        // Any exception while building the links is logged, and the texts are left without links.
        try {
            var builder = Linker.Builder()
            builder.content("感谢您信任并使用${getString(R.string.app_name)}的产品和服务我们依据最新的法律法规、监管政策要求，制定了独立的《隐私协议》，特向您推送本提示。请您仔细阅读并充分理解相关条款。")
                .textView(privacyText)
                .links("《隐私协议》")
                .linkColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                .addOnLinkClickListener(object : OnLinkClickListener {
                    override fun onClick(view: View, content: String) {
                        val intent = Intent(this@SplashActivity, ProtocolActivity::class.java)
                        when (content) {
                            "《隐私协议》" -> {
                                // The extra value tells ProtocolActivity which agreement to show.
                                // The service link below uses the same key with a different value.
                                intent.putExtra("PROTOCOL_PRIVACY", "隐私协议")
                                startActivity(intent)
                            }
                        }
                    }
                })
                .apply()
            builder = Linker.Builder()
            builder.content(
                """
                    如您点击“不同意”，将可能导致无法继续使用我们的产品和服务。您可通过阅读完整版
                    """.trimIndent()
                        + "《服务协议》"
                        + "了解详尽的条款内容"
            )
                .textView(serviceText)
                .links("《服务协议》")
                .linkColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                .addOnLinkClickListener(object : OnLinkClickListener {
                    override fun onClick(view: View, content: String) {
                        val intent = Intent(this@SplashActivity, ProtocolActivity::class.java)
                        when (content) {
                            "《服务协议》" -> {
                                intent.putExtra("PROTOCOL_PRIVACY", "服务协议")
                                startActivity(intent)
                            }
                        }
                    }
                })
                .apply()
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
    }

    /**
     * Cancels a pending retry so that goToMain cannot run after the activity is destroyed.
     */
    override fun onDestroy() {
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable!!)
        }
        super.onDestroy()
    }

    /**
     * Shows the HW splash view and sets up its countdown. A loaded ad gives 5 seconds and a failed
     * one 3 seconds, and either countdown ends in onTick.
     */
    private fun loadHwAd(){
        val mHwAdParam = AdParam.Builder().build()
        val mSploadListener:SplashView.SplashAdLoadListener = object :SplashView.SplashAdLoadListener{
            override fun onAdLoaded() {
                splashViewModel.startDelay(5)
                mBinding.tick.visibility = View.GONE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                LogUtils.d("加载广告失败",errorCode)
                splashViewModel.startDelay(3)
            }

            override fun onAdDismissed() {
            }


        }
        mBinding.hwAdView.visibility = View.VISIBLE
        mBinding.hwAdView.setSloganResId(R.mipmap.ic_sp)
        mBinding.hwAdView.setLogo(mBinding.imageView5, R.mipmap.ic_launcher)
        mBinding.hwAdView.setAudioFocusType(1)
        // Debug builds pass the literal id string. Release builds use the hw_ad_splash resource.
        mBinding.hwAdView.load(if (AppUtils.isAppDebug()) "HW_SPLASH_AD_ID" else getString(R.string.hw_ad_splash), requestedOrientation, mHwAdParam, mSploadListener)
        // Removing before sending keeps only one message 1001 pending, so repeated calls restart
        // its 10-second delay.
        mHandler.removeMessages(1001)
        mHandler.sendEmptyMessageDelayed(1001, 10000)


    }
}
