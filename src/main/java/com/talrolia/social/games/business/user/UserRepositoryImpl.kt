/*
 * Implements the user repository by calling UserService endpoints and wrapping each resulting
 * RxJava Single in RxLiveData, with every chain subscribed on the io scheduler. Profile fetches,
 * profile updates and avatar changes pass the server's UserInfo through a map step that writes it
 * to the Room user table only when it belongs to the active login, putting the locally stored
 * token on it first. Avatar changes also reach the chat SDKs: JMessage when a photo is uploaded,
 * and the Tencent IM profile when a legacy avatar is replaced. The switch and agreement lookups
 * store server values in SPUtils as a side effect of mapping the response.
 */
package com.talrolia.social.games.business.user

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.repository.RxLiveData
import com.talrolia.social.games.business.repository.SimpleRepository
import com.talrolia.social.games.business.uploader.FileUploadRepository
import com.talrolia.social.games.business.uploader.NameStrategies
import com.talrolia.social.games.business.uploader.OSSFileUploadRepository
import com.talrolia.social.games.business.uploader.OSSUploadContext
import com.talrolia.social.games.business.uploader.tencentcloud.TxFileUpload
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.network.service.UserService
import com.talrolia.social.games.room.SocialRoomDatabase
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File

class UserRepositoryImpl  : SimpleRepository() , UserRepository {
    private val uploadRepository: FileUploadRepository = OSSFileUploadRepository()
    override fun getUserInfoById(userId: Long): LiveData<Resource<UserInfo>> {
        val single = getService(UserService::class.java)
            .getUserInfoById(userId)
            .subscribeOn(Schedulers.io())
            .map {
                // Cache sync runs only when the fetched profile is the active login's own.
                // Profiles of other users are emitted without touching the database.
                val loginInfo = SocialRoomDatabase.get().loginInfoDao.activeLoginInfo
                if (loginInfo != null && loginInfo.userId == it.id) {
                    // The first profile seen for the active user is inserted. Later ones update
                    // the existing row.
                    val info = SocialRoomDatabase.get().userInfoDao.getByUserId(it.id!!)
                    if (info == null) {
                        SocialRoomDatabase.get().userInfoDao.insertUserInfo(it)
                    } else {
                        // Copies the locally stored token onto the server object before writing it
                        // back, so the saved row keeps the same token it had before.
                        it.token = info.token
                        SocialRoomDatabase.get().userInfoDao.updateUserInfo(it)
                    }
                }
                return@map it
            }
        return RxLiveData.of(single)
    }

    override fun updateUserInfo(
        context: Context,
        userInfo: UserInfo,
        photo: String
    ): LiveData<Resource<UserInfo>> {
        // An empty photo path skips both the upload and the JMessage avatar change, and falls
        // through to the plain update below.
        if (photo.isNotEmpty()) {
            val single = Single.just(userInfo)
                .subscribeOn(Schedulers.io())
                .map {
                    // The upload is synchronous. It runs on the io thread chosen by subscribeOn,
                    // and its return value becomes the avatarUrl sent to the server.
                    it.avatarUrl =
                        TxFileUpload.uploadSync(photo, 1)
                    return@map it
                }
                .flatMap {
                    // flatMap chains the server update after the upload, so the update only starts
                    // once avatarUrl is set. An upload error ends the Single before any request is
                    // made.
                    getService(UserService::class.java).updateUserInfo(it).map {
                        val loginInfo = SocialRoomDatabase.get().loginInfoDao.activeLoginInfo
                        if (loginInfo != null && loginInfo.userId == it.id) {
                            val info = SocialRoomDatabase.get().userInfoDao.getByUserId(it.id!!)
                            if (info == null) {
                                SocialRoomDatabase.get().userInfoDao.insertUserInfo(it)
                            } else {
                                it.token = info.token
                                SocialRoomDatabase.get().userInfoDao.updateUserInfo(it)
                            }
                        }
                        // The JMessage avatar is set from the local file, not from the uploaded
                        // URL. Its result is only logged and never changes the UserInfo that is
                        // emitted.
                        JMessageClient.updateUserAvatar(File(photo), object : BasicCallback() {
                            override fun gotResult(p0: Int, p1: String?) {
                                LogUtils.d("更新IM頭像$p1")
                            }

                        })
                        return@map it
                    }
                }
            return RxLiveData.of(single)
        }
        // The no-photo path sends the caller's UserInfo unchanged and applies the same cache sync.
        val single = getService(UserService::class.java).updateUserInfo(userInfo)
            .subscribeOn(Schedulers.io())
            .map {
                val loginInfo = SocialRoomDatabase.get().loginInfoDao.activeLoginInfo
                if (loginInfo != null && loginInfo.userId == it.id) {
                    val info = SocialRoomDatabase.get().userInfoDao.getByUserId(it.id!!)
                    if (info == null) {
                        SocialRoomDatabase.get().userInfoDao.insertUserInfo(it)
                    } else {
                        it.token = info.token
                        SocialRoomDatabase.get().userInfoDao.updateUserInfo(it)
                    }
                }
                return@map it
            }
        return RxLiveData.of(single)
    }

    override fun updateAvatar(): LiveData<Resource<UserInfo>> {
        // Starts from an empty UserInfo, so the request carries at most a new avatarUrl.
        val userInfo = UserInfo()
        val strings = arrayListOf<String>(
            "http://example-bucket.example/web/crowdfunding//ic_avatar_1.jpg",
            "http://example-bucket.example/web/crowdfunding//ic_avatar_2.jpg",
            "http://example-bucket.example/web/crowdfunding//ic_avatar_3.jpg",
            "http://example-bucket.example/web/crowdfunding//ic_avatar_4.jpg"
        )
        val userAvatar = getUserInfo().avatarUrl
        // Exact string comparison against the four legacy URLs. A non-empty result means the
        // current avatar is one of them.
        val oldStr = strings.filter { str ->
            str == userAvatar
        }
        // The replacement is chosen from the inclusive range 1..12 under the media base URL, which
        // comes from a system property with a default. For example, a roll of 7 gives
        // .../social_app/avatar/ic_avatar_7.png.
        if (oldStr.isNotEmpty()) {
            //是舊頭像
            userInfo.avatarUrl =
                "${System.getProperty("social.media.url", "https://media.example")}/social_app/avatar/ic_avatar_${(1..12).random()}.png"
            val v2TIMUserFullInfo = V2TIMUserFullInfo()
            v2TIMUserFullInfo.faceUrl = userInfo.avatarUrl
            // Updates the Tencent IM profile at once, independent of the server call below. Both
            // callbacks are empty, so an IM failure is ignored.
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                override fun onSuccess() {

                }

                override fun onError(p0: Int, p1: String?) {

                }

            })
        }
        // The request is sent in both branches. When the avatar was not a legacy one, the UserInfo
        // it sends has no field set here.
        val single = getService(UserService::class.java).updateUserInfo(userInfo)
            .subscribeOn(Schedulers.io())
            .map {
                val loginInfo = SocialRoomDatabase.get().loginInfoDao.activeLoginInfo
                if (loginInfo != null && loginInfo.userId == it.id) {
                    val info = SocialRoomDatabase.get().userInfoDao.getByUserId(it.id!!)
                    if (info == null) {
                        SocialRoomDatabase.get().userInfoDao.insertUserInfo(it)
                    } else {
                        // Unlike the other sync steps, an existing row is only overwritten when
                        // its stored token is non-empty. Otherwise the row is left as it was.
                        if (!TextUtils.isEmpty(info.token)) {
                            it.token = info.token
                            SocialRoomDatabase.get().userInfoDao.updateUserInfo(it)
                        }
                    }
                }
                return@map it
            }
        return RxLiveData.of(single)
    }

    /**
     * Builds an OSS upload context from an endpoint read from a system property with a default, a
     * fixed bucket and the avatar naming strategy. The caller's file path and Context are copied
     * into it.
     */
    fun getOSSUploadContext(context: Context, path: String): OSSUploadContext {
        val endpoint = System.getProperty("social.oss.endpoint", "http://oss-cn-qingdao.aliyuncs.com")
        val bucket = "example-bucket"
        val nameStrategy = NameStrategies.AVATAR_STRATEGY
        val uploadContext = OSSUploadContext()
        uploadContext.endpoint = endpoint
        uploadContext.bucket = bucket
        uploadContext.nameStrategy = nameStrategy
        uploadContext.path = path
        uploadContext.context = context
        return uploadContext
    }

    /**
     * Plain pass-through endpoints follow: each one moves the service Single onto io and wraps it
     * without mapping.
     */
    override fun postUserGame(userGame: UserGame): LiveData<Resource<String>> {
        val single = getService(UserService::class.java).postUserGame(userGame)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun getUserGame(
        page: Int,
        size: Int,
        userId: Long
    ): LiveData<Resource<Page<UserGame>>> {
        val single = getService(UserService::class.java).getUserGame(page, size, userId)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun onFollowUser(followReq: FollowReq): LiveData<Resource<String>> {
        val single = getService(UserService::class.java).onFollowUser(followReq)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun cancelFollowUser(followReq: FollowReq): LiveData<Resource<String>> {
        val single = getService(UserService::class.java).cancelFollowUser(followReq)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun mineFollow(page: Int, size: Int): LiveData<Resource<Page<FollowUser>>> {
        val single =
            getService(UserService::class.java).mineFollow(page, size).subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun followMine(page: Int, size: Int): LiveData<Resource<Page<FollowUser>>> {
        val single =
            getService(UserService::class.java).followMine(page, size).subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun getTMSign(): LiveData<Resource<TMSign>> {
        val single =
            getService(UserService::class.java).getTMSign().subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun pushCid(cid: String): LiveData<Resource<String>> {
        val single =
            getService(UserService::class.java).pushCid(cid).subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun getOff(): LiveData<Resource<OffNo>> {
        // One specific package name is queried as another. Every other app uses its own package
        // name.
        val smsPackage = if (AppUtils.getAppPackageName() == "com.sdlm.ywly") "com.talrolia.pidodo" else AppUtils.getAppPackageName()
        val single = getService(UserService::class.java)
            .getGameVerify(smsPackage)
            .subscribeOn(Schedulers.io())
            .map {
                // Each entry's type selects one SPUtils key. Entries with other types are ignored,
                // and a repeated type overwrites the earlier value.
                for (x in it) {
                    if (x.type == "game") {
                        // The stored boolean is true exactly when onOffState equals "OFF",
                        // case-sensitively. For example, an "im" entry with "OFF" stores
                        // IS_SHOW_IM = true.
                        val isOff = x.onOffState.equals("OFF")
                        SPUtils.getInstance().put("IS_SHOW_GAME", isOff)
                    }
                    if (x.type == "im") {
                        val isOff = x.onOffState.equals("OFF")
                        SPUtils.getInstance().put("IS_SHOW_IM", isOff)
                    }
                    if (x.type == "banner") {
                        val isOff = x.onOffState.equals("OFF")
                        SPUtils.getInstance().put("IS_BANNER_OPEN", isOff)
                    }
                    if (x.type == "chapin") {
                        val isOff = x.onOffState.equals("OFF")
                        SPUtils.getInstance().put("IS_CHAPIN_OPEN", isOff)
                    }
                }
                // Emits the first entry of the list whatever its type, or a default OffNo when the
                // server returns no entries.
                return@map if (it.size > 0) it[0] else OffNo()
            }
        return RxLiveData.of(single)
    }

    override fun postFeedback(mFeedbackBean: FeedbackBean): LiveData<Resource<String>> {
        val single = getService(UserService::class.java)
            .postFeedback(mFeedbackBean)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun onLogout(): LiveData<Resource<String>> {
        val single =
            getService(UserService::class.java).onLogout().subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun jiguang(): LiveData<Resource<String>> {
        val single =
            getService(UserService::class.java).jiguang().subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun updatePackage(): LiveData<Resource<UserInfo>> {
        val userInfo = UserInfo()
        // Sends only the app package name. The response is emitted as-is, with no cache sync.
        userInfo.appPackage = AppUtils.getAppPackageName()
        val single = getService(UserService::class.java)
            .updateUserInfo(userInfo)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }


    override fun getAgreement(type: String): LiveData<Resource<AgreementBean>> {
        val smsPackage = if (AppUtils.getAppPackageName() == "com.sdlm.ywly") "com.talrolia.pidodo" else AppUtils.getAppPackageName()
        val single = getService(UserService::class.java)
            .getAgreement(smsPackage)
            .map {
                // Falls back to a default AgreementBean when no entry matches the requested type.
                var bean = AgreementBean()
                for (x in it) {
                    // The "share" entry's content is always cached. When type is "share" as well,
                    // that same entry is also the one returned.
                    if (x.tpye == "share") {
                        val content = x.content
                        SPUtils.getInstance().put("IS_SHARE_URL", content)
                    }
                    // When several entries match, the last one wins because each match replaces
                    // the bean.
                    if (x.tpye == type) {
                        bean = x
                    }
                }
                return@map bean
            }
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun updateUserTime(): LiveData<Resource<Any>> {
        val single =
            getService(UserService::class.java).updateUserTime().map {
                // The response body is discarded, and the caller only sees success or failure.
                return@map Any()
            }.subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }
}
