/*
 * Top-level helpers shared across the app: login checks, sharing, saving and listing images, IM
 * account sync, and ad and analytics SDK setup. Current user data comes from getUserInfo, which
 * resolves the active login in SocialRoomDatabase to a user row. onShare, onLoginJpIm and
 * onUpdateImInfo all build their payloads from that row. onLoginJpIm registers the user with
 * JMessage and then hands off to the app's ImLoginService, while onUpdateImInfo only pushes
 * profile changes once JMessage already reports a current user. Feature flags and the share URL
 * are read from the default SPUtils store.
 */
package com.talrolia.social.games.config

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo
import cn.jpush.im.api.BasicCallback
import cn.sharesdk.onekeyshare.OnekeyShare

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.business.login.ImUserInfo
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.room.SocialRoomDatabase
import com.mob.MobSDK

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Random

import cn.jpush.im.android.api.model.UserInfo as JMessageUserInfo

fun isLogin() : Boolean{
    // The safe-call chain yields false when the database or its DAO is null, so this never throws
    // for a missing database.
    return SocialRoomDatabase.get()?.loginInfoDao?.hasActiveLoginInfo() ?: false
}

fun getUserInfo() : UserInfo{
    // A missing active login looks up user id 0L, and a missing row gives an empty UserInfo, so
    // callers never receive null.
    return SocialRoomDatabase.get().userInfoDao.
        getByUserId(SocialRoomDatabase.get().loginInfoDao.activeLoginInfo?.userId ?: 0L) ?: UserInfo()
}



//分享游戏
fun onShare(context:Context) {
    // The stored "IS_SHARE_URL" value overrides the share_url string resource when it is present.
    val sUrl = SPUtils.getInstance().getString("IS_SHARE_URL", context.resources.getString(R.string.share_url))
    val oks = OnekeyShare()
    val userInfo = getUserInfo()
    oks.setTitle(userInfo.nickName + "邀请你来玩"+context.resources.getString(R.string.app_name))
    oks.setTitleUrl(sUrl)
    oks.setText("约玩游戏，有趣聊天")
    // The image is attached only when the avatar URL is non-null, so the share still opens for
    // users without an avatar.
    if (userInfo.avatarUrl != null) {
        oks.setImageUrl(userInfo.avatarUrl)
    }
    oks.setUrl(sUrl)
    oks.show(MobSDK.getContext())
}

//分享游戏图片
fun onShareImg(imgPath : String){
    val oks = OnekeyShare()
    oks.setImagePath(imgPath)
    oks.show(MobSDK.getContext())
}

//更新角标
fun updateBadge(context: Context, number: Int) {
    // Only Huawei devices get a badge update; on other brands the call does nothing.
    if (BrandUtil.isBrandHuawei()) {
        try {
            val bundle = Bundle()
            bundle.putString("package", "com.tencent.qcloud.tim.tuikit")
            bundle.putString("class", "com.tencent.qcloud.tim.demo.SplashActivity")
            bundle.putInt("badgenumber", number)
            // Any exception from the launcher provider is swallowed, so a launcher that lacks this
            // provider cannot crash the caller.
            context.contentResolver.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle)
        } catch (e: Exception) {
        }
    }
}

//分享游戏截图
fun saveImageToGallery(activity: FragmentActivity,bmp: Bitmap): Int {
    // 创建目录
    val path = Environment.getExternalStorageDirectory().absolutePath
    // Images go into a "social" folder under the external storage root, which is created on first
    // use.
    val file = File(path, "social")
    if (!file.exists()) file.mkdirs()
    // 将要保存图片的路径
    var fileName = SimpleDateFormat("yyyy-MM-dd HH-mm-ss").format(Date(System.currentTimeMillis()))  // 末尾需要加尾缀，否则会无法显示保存的图片
    fileName += ".jpg"
    val file1 = File(file, fileName)
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file1)
        // Quality 100 is the JPEG maximum, so output size is traded for fidelity.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos) // 100 表示压缩率，表示不压缩
        fos.flush()
        // 通知媒体库扫描新保存的图片
        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file1.path))))
        // 2 means success and is reached only after the write, the flush and the media-scanner
        // broadcast all complete.
        return 2
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // The finally block closes the stream on both the success and the failure path; a failing
        // close is only logged.
        try {
            if (fos != null) {
                fos.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    // -1 is returned when opening or writing the file threw; FileNotFoundException is an
    // IOException, so both catches lead here.
    return -1
}

//base64转图片
fun base64ToBitmap(base64String: String): Bitmap {
    // NO_WRAP decoding accepts a single unbroken Base64 line.
    val decode = Base64.decode(base64String, Base64.NO_WRAP) //转码
    return BitmapFactory.decodeByteArray(decode, 0, decode.size)
}

//检查图片
fun checkIsImageFile(fName: String): Boolean {
    // With no dot, idx is -1 and the whole name is compared, so "photo" gives false. "b.PNG" gives
    // "PNG", which lowercases to "png" and gives true.
    val idx = fName.lastIndexOf(".")
    val fileType = fName.substring(idx + 1)
    return (fileType.lowercase(Locale.getDefault()) == "jpg"
            || fileType.lowercase(Locale.getDefault()) == "png"
            || fileType.lowercase(Locale.getDefault()) == "gif"
            || fileType.lowercase(Locale.getDefault()) == "jpeg"
            || fileType.lowercase(Locale.getDefault()) == "bmp" )
}

//获得Files下所有文件名
fun getFilesAllName(): ArrayList<String> {
    // Lists the "anime" folder under the external storage root.
    val path = Environment.getExternalStorageDirectory().path + File.separator + "/anime"
    val filepath = File(path)
    val file = filepath.listFiles()
    val filename: ArrayList<String> = ArrayList()
    // listFiles returns null for a missing or unreadable directory, which yields an empty list
    // rather than an exception.
    if (file == null) return filename
    for (f in file) {
        // The full path is checked, so the extension is whatever follows the path's last dot.
        val bImg = checkIsImageFile(f.path)
        if (!bImg) continue
        filename.add(f.path)
    }
    return filename
}

fun onLoginJpIm(activity: FragmentActivity,mMineViewModel: MineViewModel, owner: LifecycleOwner) {
    val userInfo = getUserInfo()
    //极光登录
    val imUserInfo = ImUserInfo()
    // Null or empty profile fields are replaced with "" before being handed to the IM SDK.
    imUserInfo.nickname = if (userInfo.nickName.isNullOrEmpty()) "" else userInfo.nickName
    imUserInfo.address = if (userInfo.address.isNullOrEmpty()) "" else userInfo.address
    // The label "男" maps to male and "女" to female; any other value, including null, becomes
    // unknown.
    imUserInfo.gender = if (userInfo.genderName=="男") JMessageUserInfo.Gender.male else if (userInfo.genderName=="女") JMessageUserInfo.Gender.female else JMessageUserInfo.Gender.unknown
    imUserInfo.region = if (userInfo.city.isNullOrEmpty()) "" else userInfo.city
    val registerOptionalUserInfo = RegisterOptionalUserInfo()
    registerOptionalUserInfo.nickname = if (userInfo.nickName.isNullOrEmpty()) "" else userInfo.nickName
    registerOptionalUserInfo.avatar = userInfo.avatarUrl
    // The address field carries the isVip value, defaulting to "No" when it is empty.
    registerOptionalUserInfo.address = if (userInfo.isVip.isNullOrEmpty()) "No" else userInfo.isVip
    registerOptionalUserInfo.signature = AppUtils.getAppPackageName()
    registerOptionalUserInfo.gender = if (userInfo.genderName=="男") JMessageUserInfo.Gender.male else
        if (userInfo.genderName=="女") JMessageUserInfo.Gender.female else JMessageUserInfo.Gender.unknown
    registerOptionalUserInfo.region = if (userInfo.city.isNullOrEmpty()) "" else userInfo.city
    // The IM user name is "talrolia_im_" plus the user id, and the password is the active login's
    // rongYunToken.
    JMessageClient.register(
        "talrolia_im_${userInfo.id}",
        SocialRoomDatabase.get().loginInfoDao.activeLoginInfo?.rongYunToken,
        registerOptionalUserInfo,
        object : BasicCallback() {
            // The result code is ignored, so ImLoginService is started with imLogin_type 3 whether
            // registration succeeded or failed.
            override fun gotResult(code: Int, message: String?) {
                val intent = Intent()
                // Setting both the action and the package limits the intent to a service inside
                // this app.
                intent.action = "${AppUtils.getAppPackageName()}.service.ImLoginService"
                intent.`package` = AppUtils.getAppPackageName()
                intent.putExtra("imLogin_type",3)
                activity.startService(intent)
            }
        })
}

fun onUpdateImInfo(){
    val userInfo = getUserInfo()
    val myInfo = JMessageClient.getMyInfo()
    // getMyInfo is null until a JMessage user is logged in; in that case no update is sent.
    if(myInfo != null) {
        LogUtils.d("APPkey=${myInfo.appKey},${myInfo.userName}")
        myInfo.setNickname(if (userInfo.nickName.isNullOrEmpty()) "" else userInfo.nickName)
        myInfo.setAddress(if (userInfo.isVip.isNullOrEmpty()) "No" else userInfo.isVip)
        myInfo.setGender(if (userInfo.genderName == "男") JMessageUserInfo.Gender.male else
            if (userInfo.genderName=="女") JMessageUserInfo.Gender.female else JMessageUserInfo.Gender.unknown)
        myInfo.setRegion(if (userInfo.city.isNullOrEmpty()) "" else userInfo.city)
        myInfo.setSignature(AppUtils.getAppPackageName())
        // Field.all pushes every field at once, and the result callback discards its outcome.
        JMessageClient.updateMyInfo(
            JMessageUserInfo.Field.all,
            myInfo,
            object : BasicCallback() {
                override fun gotResult(code: Int, message: String?) {

                }
            })
    }
}


//穿山甲SDK初始化配置
fun buildConfig(context: Context): TTAdConfig {
    // The app id comes from a string resource and the app name from the installed package.
    return TTAdConfig.Builder()
        .appId(context.resources.getString(R.string.tt_app_id))
        .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
        .appName(AppUtils.getAppName())
        .titleBarTheme(1) //落地页主题
        .allowShowNotify(true) //是否允许sdk展示通知栏提示
        .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
        .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
        .supportMultiProcess(true) //是否支持多进程，true支持
        .build()
}

fun onImVerify():Boolean{
    // The IM feature flag defaults to off when "IS_SHOW_IM" has never been stored.
    return SPUtils.getInstance().getBoolean("IS_SHOW_IM", false)
}

//平台分配
fun isTxPlatform():Boolean{
    // nextInt(2) + 1 yields 1 or 2 with equal odds, and only 1 returns true; each call draws anew,
    // so two calls may disagree.
    val platform = Random().nextInt(2) + 1 // 1腾讯
    LogUtils.d("isAA"+platform,platform.toString() == "1")
    return platform == 1
}

//初始化字节数据平台
fun initAppLog(isStart : Boolean = false){
    var config = InitConfig(Utils.getApp().getString(R.string.tt_app_video_id), AppUtils.getAppPackageName().toString())
    config.setUriConfig(0)
    // The logger lambda drops every message and throwable.
    config.setLogger { s: String?, throwable: Throwable? -> }
    config.setAbEnable(true)
    // With isStart true, tracking auto-starts and start is also called right after init; with
    // false, only init runs.
    config.setAutoStart(isStart)
    AppLog.init(Utils.getApp(), config)
    if(isStart){
        AppLog.start()
    }
}

//加载网络圆头像
fun ImageView.loadImgUrl(imgPath : String?,roundingRadius : Int = 1){
    // A null or blank path returns early and leaves the ImageView's current image untouched.
    if (imgPath.isNullOrBlank()) {
        return
    }
    // Glide is bound to the view, so the request follows the lifecycle of the view's host.
    Glide.with(this)
        .load(imgPath) // 图片地址
        .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
        .into(this)
}

//上下抖动动画
fun downAdmin(view: View) {
    // The view moves from -15 to 15 and back to -15 pixels in each 2000 ms cycle, forever; the
    // animator is not returned to the caller.
    val animator = ObjectAnimator.ofFloat(view, "translationY", -15F, 15F, -15F)
    animator.duration = 2000
    animator.repeatCount = ObjectAnimator.INFINITE
    animator.start()
}

//默认头像
fun getDefAvatar() = R.mipmap.ic_default_avatar
