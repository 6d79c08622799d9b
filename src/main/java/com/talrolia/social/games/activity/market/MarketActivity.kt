/*
 * Hosts the app's main screen: three bottom tabs that swap fragments, a side drawer of account
 * shortcuts, banner and interstitial ads, and an automatic device-id quick login. initView wires
 * the click handlers and the LiveData observers on the two view models. It then selects the game
 * tab and starts analytics, whose OAID callback starts a quick login when the user is signed out.
 * The quick-login observer then fetches the profile and refreshes both the drawer and the current
 * tab fragment. A tab tap goes through onBottomNavigationItemClick, which restyles all three
 * buttons and passes the view id to onNavigationItemSelectedImpl, which hides the previous
 * fragment and shows or adds the new one. Tab state lives in two places: activeItem in the
 * companion and lastId on the instance.
 */
package com.talrolia.social.games.activity.market

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.baidu.location.LocationClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.download.DownloadCenterActivity
import com.talrolia.social.games.activity.exchange.ExchangeActivity
import com.talrolia.social.games.activity.follow.FollowActivity
import com.talrolia.social.games.activity.login.LoginViewModel
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.activity.mine.PlayingActivity
import com.talrolia.social.games.activity.setting.FeedbackActivity
import com.talrolia.social.games.activity.setting.SettingActivity
import com.talrolia.social.games.activity.vip.ProductVipActivity
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.AgreementBean
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.loadImgUrlBg
import com.talrolia.social.games.databinding.ActivityMarketBinding
import com.talrolia.social.games.views.dialog.LoginDialog
import com.umeng.commonsdk.UMConfigure

import java.util.UUID

import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.loader.glide.GlideImageLoader
import net.mikaelzero.mojito.view.sketch.SketchImageLoadFactory

/**
 * mBinding and mLoadingDialog, used throughout, are not declared here and come from BaseActivity.
 */
class MarketActivity : BaseActivity<ActivityMarketBinding>() {
    /**
     * Set by the first back-key release in onKeyUp; once it is true, later back releases go to the
     * default handling. Nothing in this class clears it.
     */
    var isBack = false

    /**
     * Holds the view id of the tab whose fragment is shown. It starts at 0, which is not a
     * resource id, so the first switch always goes ahead and finds no fragment to hide.
     */
    private var lastId = 0
    var mLoginViewModel: LoginViewModel? = null

    /**
     * Caches tab fragments by the tab button's view id, not by the ID_* constants. After
     * recreation it starts empty, and fragments restored by the FragmentManager are found by tag
     * instead.
     */
    private val fragments = SparseArray<Fragment>()

    private var mMineViewModel: MineViewModel? = null
    override fun initView() {
        // Both view models are scoped to this activity, so they survive configuration changes
        // along with their LiveData.
        this.mLoginViewModel = ViewModelProvider(this).get<LoginViewModel>(
            LoginViewModel::class.java
        )
        this.mMineViewModel = ViewModelProvider(this).get<MineViewModel>(
            MineViewModel::class.java
        )

        // Each tab passes three values: a type string that picks the styling branch, an ID_*
        // constant for the repeat-tap guard, and its view id for the fragment tag.
        mBinding.gameBtn.setOnClickListener {
            onBottomNavigationItemClick("game", ID_GAME, mBinding.gameBtn.id)
        }
        mBinding.squareBtn.setOnClickListener {
            onBottomNavigationItemClick("square", ID_SQUARE, mBinding.squareBtn.id)
        }
        mBinding.msgBtn.setOnClickListener {
            onBottomNavigationItemClick("msg", ID_MESSAGE, mBinding.msgBtn.id)
        }
        // Package data and the login-status push are only requested when a session exists; the
        // share agreement request is sent either way.
        if(isLogin()){
            this.mMineViewModel?.postUserPackageReq()
        }
        this.mMineViewModel?.postAgreementReq("share")
        // The drawer head, avatar, name, edit icon and dynamic area all route through goToMine,
        // which shows loginPrompt when signed out.
        mBinding.drawerHead.setOnClickListener {
            goToMine()
        }

        // Fires after the postUserReq call in the quick-login success path, so a freshly fetched
        // profile is redrawn into the drawer.
        this.mMineViewModel?.userInfoResult?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                updateUserInfo()
            }
        })

        this.mMineViewModel?.getUserPackageResult()?.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                LogUtils.d("更新信息成功",resource?.data)
            }
            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
            }
        })

        this.mMineViewModel?.updateUserTime?.observe(this, object : SimpleObserver<Any>() {
            override fun onError(resource: Resource<Any>?) {
                super.onError(resource)
            }
            override fun onSuccess(resource: Resource<Any>?) {
                super.onSuccess(resource)
            }
        })
        this.mMineViewModel?.agreementResult?.observe(this, object : SimpleObserver<AgreementBean>() {
            override fun onSuccess(resource: Resource<AgreementBean>?) {
                super.onSuccess(resource)
            }

            override fun onError(resource: Resource<AgreementBean>?) {
                super.onError(resource)
            }
        })

        if(isLogin()) {
            this.mLoginViewModel?.pushLoginStatus()
        }

        this.mLoginViewModel?.pushLoginResult?.observe(this, object : SimpleObserver<Any>() {
            override fun onSuccess(resource: Resource<Any>?) {
                super.onSuccess(resource)
            }

            override fun onError(resource: Resource<Any>?) {
                super.onError(resource)
            }
        })

        mBinding.drawerUserAvatar.setOnClickListener {
            goToMine()
        }

        mBinding.drawerUserName.setOnClickListener {
            goToMine()
        }

        mBinding.drawerUserEdit.setOnClickListener {
            goToMine()
        }

        mBinding.dynamicBody.setOnClickListener {
            goToMine()
        }
        // Most drawer entries follow one pattern: open the screen when signed in, otherwise call
        // loginPrompt, whose button starts a quick login.
        mBinding.feedbackBtn.setOnClickListener {
            if (isLogin()){
                startActivity(Intent(this, FeedbackActivity::class.java))
            }else{
                loginPrompt()
            }
        }
        mBinding.mineFollow.setOnClickListener {
            if (isLogin()){
                startActivity(
                    Intent(this, FollowActivity::class.java)
                        .putExtra(
                            "FOLLOW_TYPE", 0
                        )
                )
            }else{
                loginPrompt()
            }
        }

        mBinding.exchangeBtn.visibility = View.VISIBLE
        mBinding.exchangeBtn.setOnClickListener {
            if (isLogin()){
                startActivity(
                    Intent(this, ExchangeActivity::class.java)
                        .putExtra(
                            "FOLLOW_TYPE", 0
                        )
                )
            }else{
                loginPrompt()
            }
        }

        mBinding.followMine.setOnClickListener {
            if (isLogin()){
                startActivity(
                    Intent(this, FollowActivity::class.java)
                        .putExtra("FOLLOW_TYPE", 1)
                )
            }else{
                loginPrompt()
            }
        }



        this.mMineViewModel?.jiGResult?.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }
        })


        mBinding.playingBtn.setOnSuperTextViewClickListener {
            if (isLogin()){
                startActivity(
                    Intent(this, PlayingActivity::class.java)
                        .putExtra("FOLLOW_TYPE", 1)
                )
            }else{
                loginPrompt()
            }
        }
        // The download center is the only drawer entry opened without a login check; openDrawer
        // decides whether it is visible.
        mBinding.downloadBtn.setOnSuperTextViewClickListener {
            startActivity(
                Intent(this, DownloadCenterActivity::class.java)
            )
        }
        mBinding.vipBtn.setOnSuperTextViewClickListener {
            if (isLogin()){
                startActivity(
                    Intent(this, ProductVipActivity::class.java)
                )
            }else{
                loginPrompt()
            }
        }
        mBinding.settingBtn.setOnSuperTextViewClickListener {
            if (isLogin()){
                startActivity(
                    Intent(this, SettingActivity::class.java)
                )
            }else{
                loginPrompt()
            }
        }

        val context = this
        //快速登录
        this.mLoginViewModel?.getQuickLogin()?.observe(this, object : SimpleObserver<UserInfo>() {
                // The loading dialog is shown through a new fragment transaction while the
                // quick-login request is in flight.
                override fun onLoading(resource: Resource<UserInfo>?) {
                    super.onLoading(resource)
                    mLoadingDialog.onShow(
                        supportFragmentManager.beginTransaction()
                    )
                }
                override fun onSuccess(resource: Resource<UserInfo>?) {
                    super.onSuccess(resource)
                    mLoadingDialog.dismiss()
                    ToastUtils.showLong("登录成功")
                    // getUserInfo reads the session that the login just stored. Without an id the
                    // flow stops after the toast, skipping the profile, IM and fragment refresh.
                    val userInfo = getUserInfo()
                    if (userInfo.id == null){
                        return
                    }
                    mMineViewModel?.postUserReq(userInfo.id!!)
                    mMineViewModel?.postIMSignReq()
                    updateUserInfo()
                    // Finds the shown tab's fragment by tag first, then in the cache; it is null
                    // before any tab has been shown. Calling onStart() directly re-runs that
                    // fragment's start logic with the new session in place, outside the normal
                    // lifecycle.
                    val fragment = supportFragmentManager.findFragmentByTag(keyOf(lastId)) ?: fragments[lastId]
                    fragment?.onStart()
                    this@MarketActivity.mMineViewModel?.postJiGReq()
                    // dismiss() can throw IllegalStateException, for example once the activity
                    // state has been saved. The isVisible check skips the dialog if the earlier
                    // dismiss already closed it.
                    try {
                        if (mLoadingDialog?.isVisible == true) {
                            mLoadingDialog.dismiss()
                        }
                    } catch (e: IllegalStateException) {

                    }
                    mMineViewModel?.postUpdateUserTime()
                }

                // On failure only the loading dialog is closed; this observer shows no error and
                // does not retry.
                override fun onError(resource: Resource<UserInfo>?) {
                    super.onError(resource)
                    try {
                        if (mLoadingDialog?.isVisible == true) {
                            mLoadingDialog.dismiss()
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
            }
            )

        //广告初始化
        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
            // Only the value "TT" under AD_PLATFORM_TYPE selects the AdUtils banner and chain ad.
            // Any other value, including a missing key, takes the HwAdUtils banner and
            // interstitial path.
            AdUtils.loadTTBanner(this.mBinding.bannerContainer)
            AdUtils.loadTTChain(supportFragmentManager.beginTransaction(), true)
        } else {
            HwAdUtils.onBannerAd(context, this.mBinding.bannerContainer, this.mBinding.bannerBody)
            HwAdUtils.onLoadInterstitialAd(this)
        }
        // activeItem is static and may hold any tab, so this pair always ends on the game tab. If
        // it holds ID_SQUARE (the default), the square call is skipped and the game call runs. If
        // it holds ID_GAME, square runs and then game. If it holds ID_MESSAGE, both run.
        onBottomNavigationItemClick("square", ID_SQUARE, mBinding.squareBtn.id)
        onBottomNavigationItemClick("game", ID_GAME, mBinding.gameBtn.id)
        // activeItem is already ID_GAME here, so the guard skips this delayed call unless the
        // active tab changed within those 500 ms.
        mBinding.gameBtn.postDelayed({
            onBottomNavigationItemClick("game", ID_GAME, mBinding.gameBtn.id)
        },500)
        // The analytics SDK is initialised with the key from resources before getOaid is requested
        // below.
        UMConfigure.init(
            context,
            context.resources.getString(R.string.youmeng),
            "",
            0,
            null
        )
        // Builds the device id from the first non-empty source in this order: OAID, MAC address,
        // Android ID, then a random UUID. An exception thrown by any fallback also yields a random
        // UUID, so imei is non-null by the time of the assertion below.
        UMConfigure.getOaid(context) {
            var imei: String? = it
            try {
                if (imei.isNullOrEmpty()){
                    imei = if (DeviceUtils.getMacAddress().isNotEmpty()){
                        DeviceUtils.getMacAddress()
                    }else if (DeviceUtils.getAndroidID().isNotEmpty()){
                        DeviceUtils.getAndroidID()
                    }else{
                        UUID.randomUUID().toString()
                    }
                }
            } catch (e: Exception) {
                imei = UUID.randomUUID().toString()
            }

            // The id is stored even when it came from a fallback. A UUID fallback is generated
            // fresh on every run, so the stored value can change between launches.
            SPUtils.getInstance().put("USER_OAID", imei)

            // Signed-out users are logged in automatically with this id. The result is delivered
            // to the getQuickLogin observer registered earlier in initView.
            if (!isLogin()) {
                //快速登陆
                this.mLoginViewModel?.postQuickLogin(imei!!,"12234",1)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_market
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The privacy-consent flag is set on the location SDK before anything else in this
        // activity touches it.
        LocationClient.setAgreePrivacy(true)
        // Finishes every activity that ActivityUtils tracks except the newest, leaving this screen
        // as the root of the stack.
        ActivityUtils.finishAllActivitiesExceptNewest()
        mBinding.squareIcon.setImageDrawable(getDrawable(R.drawable.ic_home_tab2))
        mBinding.gameIcon.setImageDrawable(getDrawable(R.drawable.ic_home_tab_1))
        mBinding.msgIcon.setImageDrawable(getDrawable(R.drawable.ic_hone_tab3))
    }

    fun openDrawer() {
        // IS_SHOW_GAME (default false) is re-read on each open, so a changed flag takes effect the
        // next time the drawer opens.
        val isShowGame = SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)
        mBinding.downloadBtn.visibility = if (isShowGame) View.VISIBLE else View.GONE
        mBinding.drawerLayout.openDrawer(GravityCompat.START, true)
    }

    private fun keyOf(id: Int): String? {
        // The tag is "fragment:" followed by the tab's view id. FragmentManager restores fragments
        // with their tags, which lets lookups by this key work after recreation.
        return "fragment:$id"
    }


    /**
     * Returns the cached fragment for a tab view id, or creates and caches one: gameBtn gets
     * MarketFragment, squareBtn gets RankFragment and msgBtn gets GiftPackFragment. Any other id
     * throws, so the caller's !! never sees null.
     */
    private fun getFragmentForMenuItem(id: Int): Fragment? {
        val fragment = fragments[id]
        if (fragment != null) {
            return fragment
        }

        val fragment2: Fragment = when (id) {
            mBinding.gameBtn.id -> {
                MarketFragment()
            }
            mBinding.squareBtn.id -> {
                RankFragment()
            }
            mBinding.msgBtn.id -> {
                GiftPackFragment()
            }
            else -> {
                throw IllegalStateException("Not found fragment for item #$id")
            }
        }
        fragments.put(id, fragment2)
        return fragment2
    }

    /**
     * Selecting the tab already shown does nothing. Otherwise it hides the previous tab's fragment
     * and either shows the fragment already tagged with the new key or adds a new one. Each tab's
     * fragment is therefore added once and only toggled afterwards, keeping its state.
     */
    fun onNavigationItemSelectedImpl(menuItemId: Int) {
        if (menuItemId == lastId) {
            return
        }
        val fm = supportFragmentManager
        val tx = fm.beginTransaction()

        val lastFragment = fm.findFragmentByTag(keyOf(lastId))
        if (lastFragment != null) {
            tx.hide(lastFragment)
        }
        val key = keyOf(menuItemId)
        val temp = fm.findFragmentByTag(key)
        if (temp != null) {
            tx.show(temp)
        } else {
            tx.add(R.id.fragment_container, getFragmentForMenuItem(menuItemId)!!, key)
        }

        // commit() is asynchronous, and it throws IllegalStateException if it runs after the
        // activity state has been saved.
        tx.commit()
        lastId = menuItemId
    }
    /**
     * The ID_* values are used only by the repeat-tap guard. activeItem lives in the companion, so
     * it outlives this instance, and a new MarketActivity starts with whatever tab the previous
     * one left selected.
     */
    companion object{
        private const val ID_GAME = 0x01
        private const val ID_SQUARE = 0x02
        private const val ID_MESSAGE = 0x03

        private var activeItem = ID_SQUARE
    }

    // 添加选中和未选中的图片素材
    private val img2 = intArrayOf(
        R.drawable.ic_home_tab1, R.drawable.ic_home_tab2, R.drawable.ic_hone_tab3
    )

    /**
     * Index 0 is the game tab, 1 the square tab and 2 the msg tab. The selected tab uses this
     * array and the unselected tabs use img2.
     */
    private var img = intArrayOf(
        R.drawable.ic_home_tab_1, R.drawable.ic_home_tab_2, R.drawable.ic_home_tab_3
    )

    /**
     * 底部导航栏事件的监听事件替代
     */
    private fun onBottomNavigationItemClick(type: String, item: Int, rId: Int) {
        // 如果和上一次一致就屏蔽
        if (activeItem == item) {
            // Tapping the tab that is already active is ignored, so neither the styling nor the
            // fragment transaction runs again.
            return
        }
        // activeItem is updated before the type switch, so an unknown type string still records
        // the item while changing nothing on screen.
        activeItem = item
        // The dimensions are read on every call and truncated to whole pixels by toInt.
        val dimen18 = resources.getDimension(R.dimen.rc_dimen_18).toInt()
        val dimen1 = resources.getDimension(R.dimen.rc_dimen_1).toInt()
        val dimen48 = resources.getDimension(R.dimen.rc_dimen_48).toInt()
        val dimen84 = resources.getDimension(R.dimen.rc_dimen_84).toInt()
        val dimen50 = resources.getDimension(R.dimen.rc_dimen_50).toInt()

        // Each branch gives the selected tab height dimen84, an icon bottom margin of dimen18,
        // full scale and its img icon. The other two tabs get height dimen50, margin dimen1, scale
        // 0.7 over 150 ms and img2 icons. Width 0 with weight 1 splits the row evenly across the
        // three tabs.
        when (type) {
            "game" -> {
                //设置选中的底部按钮样式和视图
                var params = LinearLayout.LayoutParams(
                    0, dimen84
                )
                params.gravity = Gravity.BOTTOM
                params.weight = 1f
                mBinding.gameBtn.layoutParams = params
                mBinding.gameBtn.gravity = Gravity.CENTER

                params = LinearLayout.LayoutParams(dimen48, dimen48)
                params.gravity = Gravity.BOTTOM
                params.bottomMargin = dimen18
                mBinding.gameIcon.layoutParams = params
                mBinding.gameIcon.animate().setDuration(150).scaleX(1f).scaleY(1f)
                    .start()
                mBinding.gameIcon.setImageResource(img[0])

                //设置第二个底部按钮样式和视图
                params = LinearLayout.LayoutParams(
                    0, dimen50
                )
                params.gravity = Gravity.BOTTOM
                params.weight = 1f
                mBinding.squareBtn.layoutParams = params

                params = LinearLayout.LayoutParams(dimen48, dimen48)
                params.gravity = Gravity.BOTTOM
                params.bottomMargin = dimen1
                mBinding.squareIcon.layoutParams = params
                mBinding.squareIcon.animate().setDuration(150).scaleX(0.7f).scaleY(0.7f)
                    .start()
                mBinding.squareIcon.setImageResource(img2[1])

                //设置第三个底部按钮样式和视图
                params = LinearLayout.LayoutParams(
                    0, dimen50
                )
                params.gravity = Gravity.BOTTOM
                params.weight = 1f
                mBinding.msgBtn.layoutParams = params

                params = LinearLayout.LayoutParams(dimen48, dimen48)
                params.gravity = Gravity.BOTTOM
                params.bottomMargin = dimen1
                mBinding.msgIcon.layoutParams = params
                mBinding.msgIcon.animate().setDuration(150).scaleX(0.7f).scaleY(0.7f)
                    .start()
                mBinding.msgIcon.setImageResource(img2[2])

                onNavigationItemSelectedImpl(rId)
            }

            "msg" -> {
                //设置第一个底部按钮样式和视图
                var params = LinearLayout.LayoutParams(
                    0, dimen50
                )
                params.gravity = Gravity.BOTTOM
                params.weight = 1f
                mBinding.gameBtn.layoutParams = params
                mBinding.gameBtn.gravity = Gravity.CENTER

                params = LinearLayout.LayoutParams(dimen48, dimen48)
                params.gravity = Gravity.BOTTOM
                params.bottomMargin = dimen1
                mBinding.gameIcon.layoutParams = params
                mBinding.gameIcon.animate().setDuration(150).scaleX(0.7f).scaleY(0.7f)
                    .start()
                mBinding.gameIcon.setImageResource(img2[0])

                //设置第二个底部按钮样式和视图
                params = LinearLayout.LayoutParams(
                    0, dimen50
                )
                params.gravity = Gravity.BOTTOM
                params.weight = 1f
                mBinding.squareBtn.layoutParams = params

                params = LinearLayout.LayoutParams(dimen48, dimen48)
                params.gravity = Gravity.BOTTOM
                params.bottomMargin = dimen1
                mBinding.squareIcon.layoutParams = params
                mBinding.squareIcon.animate().setDuration(150).scaleX(0.7f).scaleY(0.7f)
                    .start()
                mBinding.squareIcon.setImageResource(img2[1])

                //设置第三个底部按钮样式和视图
                params = LinearLayout.LayoutParams(
                    0, dimen84
                )
                params.gravity = Gravity.BOTTOM
                params.weight = 1f
                mBinding.msgBtn.layoutParams = params

                params = LinearLayout.LayoutParams(dimen48, dimen48)
                params.gravity = Gravity.BOTTOM
                params.bottomMargin = dimen18
                mBinding.msgIcon.layoutParams = params
                mBinding.msgIcon.animate().setDuration(150).scaleX(1f).scaleY(1f)
                    .start()
                mBinding.msgIcon.setImageResource(img[2])
                onNavigationItemSelectedImpl(rId)
            }

            "square" -> {
                //设置第一个底部按钮样式和视图
                var params = LinearLayout.LayoutParams(
                    0, dimen50
                )
                params.gravity = Gravity.BOTTOM
                params.weight = 1f
                mBinding.gameBtn.layoutParams = params
                mBinding.gameBtn.gravity = Gravity.CENTER

                params = LinearLayout.LayoutParams(dimen48, dimen48)
                params.gravity = Gravity.BOTTOM
                params.bottomMargin = dimen1
                mBinding.gameIcon.layoutParams = params
                mBinding.gameIcon.animate().setDuration(150).scaleX(0.7f).scaleY(0.7f)
                    .start()
                mBinding.gameIcon.setImageResource(img2[0])

                //设置第二个底部按钮样式和视图
                params = LinearLayout.LayoutParams(
                    0, dimen84
                )
                params.gravity = Gravity.BOTTOM
                params.weight = 1f
                mBinding.squareBtn.layoutParams = params

                params = LinearLayout.LayoutParams(dimen48, dimen48)
                params.gravity = Gravity.BOTTOM
                params.bottomMargin = dimen18
                mBinding.squareIcon.layoutParams = params
                mBinding.squareIcon.animate().setDuration(150).scaleX(1f).scaleY(1f)
                    .start()
                mBinding.squareIcon.setImageResource(img[1])

                //设置第三个底部按钮样式和视图
                params = LinearLayout.LayoutParams(
                    0, dimen50
                )
                params.gravity = Gravity.BOTTOM
                params.weight = 1f
                mBinding.msgBtn.layoutParams = params

                params = LinearLayout.LayoutParams(dimen48, dimen48)
                params.gravity = Gravity.BOTTOM
                params.bottomMargin = dimen1
                mBinding.msgIcon.layoutParams = params
                mBinding.msgIcon.animate().setDuration(150).scaleX(0.7f).scaleY(0.7f)
                    .start()
                mBinding.msgIcon.setImageResource(img2[2])

                onNavigationItemSelectedImpl(rId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Mojito is re-initialised with the Glide loader each time the activity starts.
        Mojito.initialize(GlideImageLoader.with(applicationContext), SketchImageLoadFactory());
        if(isLogin()) {
            // The drawer is refreshed from stored user info on every start, so profile changes
            // made in other screens show up on return.
            updateUserInfo()
        }
    }

    fun updateUserInfo(){
        val userInfo = getUserInfo()
        // The avatar is loaded only when a URL is present; otherwise the previous image stays.
        if (userInfo.avatarUrl != null) {
            mBinding.drawerUserAvatar.loadImgUrlBg(userInfo.avatarUrl)
        }

        // The VIP badge is set when isVip is non-empty and not "No". For example "Yes" shows the
        // badge, while "No", "" or null leave the current image unchanged.
        if (userInfo.isVip?.isNotEmpty() == true
            && userInfo.isVip != "No")
        {
            mBinding.drawerUserVip.setImageResource(R.mipmap.ic_mini_vip)
        }

        mBinding.drawerUserName.text = userInfo.nickName
        mBinding.dynamic.text = userInfo.dynamicNumber.toString()
        mBinding.mineAttention.text = userInfo.attention.toString()
        mBinding.attentionMine.text = userInfo.fans.toString()
    }

    fun goToMine() {
        if (isLogin()){
            // Passes the current user's id as transferUserId so the profile screen opens on that
            // user.
            startActivity(
                Intent(this, MineActivity::class.java)
                    .putExtra("transferUserId", getUserInfo().id)
            )
        }else{
            loginPrompt()
        }
    }



    /**
     * One dialog instance is reused; loginPrompt replaces its listener each time before showing
     * it.
     */
    var mLoginDialog: LoginDialog = LoginDialog()

    fun loginPrompt(){
        this.mLoginDialog.setConfirmListener(object :
            LoginDialog.ConfirmHandleListener {
            override fun bindView(view: LoginDialog.PromptModel) {
                // The dialog's button closes it, sets IS_AUTO_EXIT to false and builds an id from
                // the MAC address, then the Android ID, then a random UUID. Unlike the startup
                // path, it skips OAID and does not read USER_OAID. The result is handled by the
                // quick-login observer set up in initView.
                view.promptLocation().setOnClickListener {
                    mLoginDialog.dismiss()
                    val spUtils: SPUtils = SPUtils.getInstance()
                    spUtils.put("IS_AUTO_EXIT", false)
                    //快速登陆
                    var imei: String? = if (DeviceUtils.getMacAddress().isNotEmpty()){
                        DeviceUtils.getMacAddress()
                    }else{
                        DeviceUtils.getAndroidID()
                    }
                    if (imei.isNullOrEmpty()){
                        //获取uuid
                        imei = UUID.randomUUID().toString()
                    }
                    mLoginViewModel?.postQuickLogin(imei,"12234",1)
                }
            }
        }).onShow(
            supportFragmentManager.beginTransaction()
        )
    }
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The first back release shows a toast and is consumed. Every later one goes to the
        // superclass, since only onKeyUp sets isBack here.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isBack) {
            isBack = true
            Toast.makeText(this,"按两次退出程序", Toast.LENGTH_SHORT).show()
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request 1006 returns RESULT_OK, the screen switches to the game tab; if the game
        // tab is already active, the repeat-tap guard makes this do nothing.
        if (requestCode == 1006){
            if (resultCode == Activity.RESULT_OK){
                onBottomNavigationItemClick("game", ID_GAME, mBinding.gameBtn.id)
            }
        }

    }
}
