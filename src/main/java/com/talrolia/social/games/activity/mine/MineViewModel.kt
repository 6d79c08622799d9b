/*
 * Turns the user screen's server requests into pairs of request and result streams. Each private
 * field wraps one UserRepository call in an EventLiveData, built from a function that turns the
 * posted event value into that call. A post method sends the event. A matching getter or property
 * returns the same object typed as read-only LiveData, so observers get each Resource result.
 * Request arguments travel in the small data classes declared at the end.
 */
package com.talrolia.social.games.activity.mine

import android.app.Application
import android.content.Context

import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.talrolia.social.games.activity.base.EventLiveData
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.AgreementBean
import com.talrolia.social.games.business.user.FeedbackBean
import com.talrolia.social.games.business.user.FollowReq
import com.talrolia.social.games.business.user.FollowUser
import com.talrolia.social.games.business.user.OffNo
import com.talrolia.social.games.business.user.TMSign
import com.talrolia.social.games.business.user.UserGame
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.business.user.UserRepository
import com.talrolia.social.games.business.user.UserRepositoryImpl
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.room.GameVo
import com.talrolia.social.games.room.PageParams

class MineViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Every channel's lambda reads this property when it runs, so all requests share the one
     * UserRepositoryImpl created with the view model.
     */
    private var repository: UserRepository = UserRepositoryImpl()

    /**
     * The event is a UserIdParams wrapper rather than a bare Long, and only its id reaches the
     * repository.
     */
    private val onUserInfo: EventLiveData<UserIdParams, Resource<UserInfo>> =
        EventLiveData.of(Function {
            repository.getUserInfoById(it.id)
        })

    /**
     * The mapping ignores the String event value; postIMSignReq sends a fixed tag only to trigger
     * the fetch.
     */
    private val imSign: EventLiveData<String, Resource<TMSign>> = EventLiveData.of(Function {
        repository.getTMSign()
    })

    private val feedback: EventLiveData<FeedbackBean, Resource<String>> =
        EventLiveData.of(Function {
            repository.postFeedback(it)
        })


    /**
     * Channels typed Void? take null as their event, because the repository calls they wrap need
     * no input.
     */
    private val userPackage: EventLiveData<Void?, Resource<UserInfo>> =
        EventLiveData.of(Function {
            repository.updatePackage()
        })
    private val updateAvatar: EventLiveData<Void?, Resource<UserInfo>> =
        EventLiveData.of(Function {
            repository.updateAvatar()
        })
    /**
     * Unlike most channels this one is public, so callers can post to it or observe it directly,
     * not only through postUpdateUserTime and getUpdateUserTime.
     */
    val updateUserTime: EventLiveData<Void?, Resource<Any>> =
        EventLiveData.of(Function {
            repository.updateUserTime()
        })

    private val postUserGame: EventLiveData<UserGameParams, Resource<String>> =
        EventLiveData.of(Function {
            repository.postUserGame(it.userGame)
        })

    private val agreement: EventLiveData<String, Resource<AgreementBean>> =
        EventLiveData.of(Function {
            repository.getAgreement(it)
        })

    private val postLogout: EventLiveData<Void?, Resource<String>> = EventLiveData.of(Function {
        repository.onLogout()
    })
    private val postJiGuang: EventLiveData<Void?, Resource<String>> = EventLiveData.of(Function {
        repository.jiguang()
    })

    private val onPostFollowUser: EventLiveData<FollowParams, Resource<String>> =
        EventLiveData.of(Function {
            repository.onFollowUser(it.followReq)
        })

    /**
     * Also public; postCancelFollowUser builds its FollowParams in the same way as postFollowUser.
     */
    val cancelFollowUser: EventLiveData<FollowParams, Resource<String>> =
        EventLiveData.of(Function {
            repository.cancelFollowUser(it.followReq)
        })

    /**
     * Gets page, size and user id from postUserGameReq(Long), which fixes the first two.
     */
    private val ontUserGame: EventLiveData<UserGameReqParams, Resource<Page<UserGame>>> =
        EventLiveData.of(Function {
            repository.getUserGame(
                it.page,
                it.size,
                it.userId
            )
        })


    /**
     * Both follow lists take PageParams whose size the post methods below fix at 20.
     */
    private val onMineFollow: EventLiveData<PageParams, Resource<Page<FollowUser>>> =
        EventLiveData.of(Function {
            repository.mineFollow(it.page, it.size)
        })
    private val onFollowMine: EventLiveData<PageParams, Resource<Page<FollowUser>>> =
        EventLiveData.of(Function {
            repository.followMine(it.page, it.size)
        })

    private val pushCid: EventLiveData<String, Resource<String>> =
        EventLiveData.of(Function {
            repository.pushCid(it)
        })

    /**
     * The mapping ignores the String event, and postOffReq posts an empty one.
     */
    private val getOff: EventLiveData<String, Resource<OffNo>> = EventLiveData.of(Function {
        repository.getOff()
    })

    private val upUserInfo: EventLiveData<UpdateParams, Resource<UserInfo>> =
        EventLiveData.of(Function {
            // UpdateParams stores userInfo before context, but the repository takes context first,
            // so the mapping reorders them.
            repository.updateUserInfo(it.context, it.userInfo, it.photo)
        })


    fun postUserPackageReq() {
        userPackage.postEvent(null)
    }

    fun postUpdateAvatar() {
        updateAvatar.postEvent(null)
    }

    fun postUpdateUserTime() {
        updateUserTime.postEvent(null)
    }

    /**
     * 上传用户资料
     */
    fun postUpdateUserReq(context: Context, userInfo: UserInfo, photo: String) {
        // The Context stays inside the event object until the repository call runs.
        upUserInfo.postEvent(UpdateParams(userInfo, context, photo))
    }

    fun postAgreementReq(type: String) {
        agreement.postEvent(type)
    }

    fun getUpdateUserResult(): LiveData<Resource<UserInfo>> {
        return upUserInfo
    }

    fun getUpdateAvatarResult(): LiveData<Resource<UserInfo>> {
        return updateAvatar
    }

    fun postUserGameReq(userId: Long) {
        // Always requests page 1 with size 100; only the user id varies between calls.
        ontUserGame.postEvent(UserGameReqParams(1, 100, userId))
    }

    /**
     * 获取IM签名
     */
    val iMSignResult: LiveData<Resource<TMSign>>
        get() = imSign

    val agreementResult: LiveData<Resource<AgreementBean>>
        get() = agreement

    /**
     * 获取IM签名
     */
    fun postIMSignReq() {
        imSign.postEvent("im")
    }

    /**
     * 意见反馈
     */
    fun postFeedbackReq(content: String) {
        feedback.postEvent(FeedbackBean(content))
    }

    /**
     * 注销
     */
    fun postLogoutReq() {
        postLogout.postEvent(null)
    }

    /**
     * 获取意见反馈结果
     */
    val feedbackResult: LiveData<Resource<String>>
        get() = feedback

    /**
     * 获取注销结果
     */
    val logoutResult: LiveData<Resource<String>>
        get() = postLogout

    /**
     * 返回用户战绩
     */
    fun getUserGameResult(): LiveData<Resource<Page<UserGame>>> {
        return ontUserGame
    }

    /**
     * 获取会员套餐返回结果
     */
    fun getUserPackageResult(): LiveData<Resource<UserInfo>> {
        return userPackage
    }

    fun onPostMineFollow(page: Int) {
        // Only the page number comes from the caller, so page 3 becomes PageParams(3, 20).
        onMineFollow.postEvent(PageParams(page, 20))
    }

    fun onPostCId(cid: String) {
        pushCid.postEvent(cid)
    }

    fun getPostCId(): LiveData<Resource<String>> {
        return pushCid
    }


    fun onPostFollowMine(page: Int) {
        onFollowMine.postEvent(PageParams(page, 20))
    }

    fun getMineFollow(): LiveData<Resource<Page<FollowUser>>> {
        return onMineFollow
    }

    fun getFollowMine(): LiveData<Resource<Page<FollowUser>>> {
        return onFollowMine
    }

    fun postUserReq(userId: Long) {
        onUserInfo.postEvent(UserIdParams(userId))
    }

    fun postJiGReq() {
        postJiGuang.postEvent(null)
    }

    fun postOffReq() {
        getOff.postEvent("")
    }

    fun postFollowUser(followerId: Long) {
        // Reads the stored user info each time it is called. The caller's followerId goes first in
        // FollowReq, this user's id second and the tag "dynamic" third.
        val user = getUserInfo()
        onPostFollowUser.postEvent(FollowParams(FollowReq(followerId, user.id, "dynamic")))
    }

    val followUser: LiveData<Resource<String>>
        get() = onPostFollowUser

    fun getOffResult(): LiveData<Resource<OffNo>> {
        return getOff
    }

    val jiGResult: LiveData<Resource<String>>
        get() = postJiGuang


    /**
     * Builds the same FollowReq as postFollowUser but sends it to the cancel channel, whose result
     * comes from getCancelFollowUser.
     */
    fun postCancelFollowUser(followerId: Long) {
        val user = getUserInfo()
        cancelFollowUser.postEvent(FollowParams(FollowReq(followerId, user.id, "dynamic")))
    }

    fun getCancelFollowUser(): LiveData<Resource<String>> {
        return cancelFollowUser
    }

    fun getUpdateUserTime(): LiveData<Resource<Any>> {
        return updateUserTime
    }

    val userInfoResult: LiveData<Resource<UserInfo>>
        get() = onUserInfo

    /**
     * This overload uploads one record, while postUserGameReq(Long) fetches a page. The gameVo
     * fields pass by position as c_end, clk_num, clk_url, c_start, gameId, icon, name, so this
     * order must match UserGame's constructor.
     */
    fun postUserGameReq(gameVo: GameVo) {
        postUserGame.postEvent(
            UserGameParams(
                UserGame(
                    gameVo.c_end,
                    gameVo.clk_num,
                    gameVo.clk_url,
                    gameVo.c_start,
                    gameVo.gameId,
                    gameVo.icon,
                    gameVo.name
                )
            )
        )
    }
    val postUserGameResult: LiveData<Resource<String>>
        get() = postUserGame


    /**
     * Each wrapper packs one channel's arguments into the single event value that EventLiveData
     * accepts. Because they are data classes, two wrappers with equal fields compare equal.
     */
    data class UserIdParams(
        var id: Long
    )

    data class UserGameReqParams(
        var page: Int,
        var size: Int,
        var userId: Long
    )

    data class FollowParams(
        var followReq: FollowReq
    )

    data class UserGameParams(
        var userGame: UserGame
    )

    /**
     * Field order here differs from the repository's updateUserInfo parameters, and the mapping
     * above accounts for that.
     */
    data class UpdateParams(
        var userInfo: UserInfo,
        var context: Context,
        var photo: String
    )

}
