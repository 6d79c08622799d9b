/*
 * Turns each download-screen request into an event-driven LiveData stream. Each EventLiveData.of
 * wraps a lambda that maps a posted parameter to one repository call. A getter exposes the stream
 * as read-only LiveData. A post method builds the parameter and posts it as an event. Callers
 * observe through the getter and trigger the request with the matching post method. All streams
 * share one repository instance. Several post methods fix paging values rather than taking them
 * from the caller.
 */
package com.talrolia.social.games.activity.download

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.talrolia.social.games.activity.base.EventLiveData
import com.talrolia.social.games.business.download.CommentInfoVo
import com.talrolia.social.games.business.download.CommentParams
import com.talrolia.social.games.business.download.DownloadGameResult
import com.talrolia.social.games.business.download.DownloadRepository
import com.talrolia.social.games.business.download.DownloadRepositoryImpl
import com.talrolia.social.games.business.download.GameBannerVo
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.download.GameType
import com.talrolia.social.games.business.download.PackType
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.room.PageParams
import com.talrolia.social.games.room.PageTopicParams
import com.talrolia.social.games.room.PageTowParams

class DownLoadViewModel  (application: Application): AndroidViewModel(application)  {

    /**
     * Created together with the view model and used by every stream below; nothing in this class
     * swaps it out.
     */
    private var repository: DownloadRepository = DownloadRepositoryImpl()

    //游戏推荐列表
    val recommendGame = EventLiveData.of<PageParams, Resource<Page<DownloadGameResult>>> {
        // The posted PageParams provides both the page and the page size for the hot-game query.
        repository.getHotGame(it.page, it.size)
    }

    fun getRecommendGame(): LiveData<Resource<Page<DownloadGameResult>>> = recommendGame

    /**
     * 游戏推荐
     * page 页数
     * size 数量
     */
    fun postGame(page: Int, size: Int) {
        recommendGame.postEvent(PageParams(page, size))
    }

    //获取游戏列表
    val gameList = EventLiveData.of<PageParams, Resource<Page<DownloadGameResult>>> {
        repository.getGameList(it.page,it.size)
    }

    fun getGameList(): LiveData<Resource<Page<DownloadGameResult>>> = gameList

    fun postGameList(page: Int, size: Int) {
        gameList.postEvent(PageParams(page, size))
    }

    //提交游戏评论
    val comments = EventLiveData.of<CommentParams, Resource<Any>> {
        repository.onCommentsGame(it)
    }

    fun getComments(): LiveData<Resource<Any>> = comments

    /**
     * Arguments go into CommentParams in this order: game id, star rating, text. The whole object
     * reaches the repository unchanged.
     */
    fun postComments(gameID: Int,star: Int,content: String){
        comments.postEvent(CommentParams(gameID,star,content))
    }

    //游戏评论列表
    val commentsGame =
        EventLiveData.of<PageTopicParams, Resource<Page<CommentInfoVo>>> {
            repository.gameCommentsGame(  it.page, it.type)
        }

    fun getCommentsGame(): LiveData<Resource<Page<CommentInfoVo>>> = commentsGame

    fun postCommentsGame(page: Int, gameID: Int) {
        // The game id fills the first slot and the size is fixed at 50; the lambda above forwards
        // only it.page and it.type to the repository.
        commentsGame.postEvent(PageTopicParams(gameID, page, 50))
    }

    //游戏Banner
    val gameBanner =  EventLiveData.of<Void,Resource<Page<GameBannerVo>>>{
        repository.getGameBanner()
    }

    fun getGameBanner(): LiveData<Resource<Page<GameBannerVo>>> = gameBanner

    fun postGameBanner() {
        // The stream's parameter type is Void, so null is posted and the lambda ignores it.
        gameBanner.postEvent(null)
    }

    //首页游戏分类
    val homeGameList =
        EventLiveData.of<Void, Resource<List<GameType>>> {
            repository.getHomeGameList()
        }

    fun getHomeGameList(): LiveData<Resource<List<GameType>>> = homeGameList

    fun postHomeGameList() {
        homeGameList.postEvent(null)
    }

    //游戏排行
    val gameRank =
        EventLiveData.of<PageTowParams, Resource<List<GameInfoVo>>> {
            repository.getGameRank(it)
        }

    fun getGameRank(): LiveData<Resource<List<GameInfoVo>>> = gameRank

    fun postGameRank(type: String) {
        // Only the rank type varies; every request asks for page 1 with a size of 100.
        gameRank.postEvent(PageTowParams(type, 1, 100))
    }

    //游戏福利列表
    val packList =
        EventLiveData.of<Int, Resource<List<PackType>>> {
            repository.getPackList(it)
        }

    fun getPackList(): LiveData<Resource<List<PackType>>> = packList

    fun postPackList(page: Int) {
        // The page number is posted as a bare Int and passed straight to getPackList.
        packList.postEvent(page)
    }

    //领取福利
    val receivePack =
        EventLiveData.of<Int, Resource<Any>> {
            repository.onReceivePack(it)
        }

    fun getReceivePack(): LiveData<Resource<Any>> = receivePack

    fun postReceivePack(id: Int) {
        receivePack.postEvent(id)
    }

    //游戏下载次数统计
    val downGameCount = EventLiveData.of<Int, Resource<Any>> {
        repository.downGameCount(it)
    }

    fun getDownGameCount(): LiveData<Resource<Any>> = downGameCount

    /**
     * The posted Int is forwarded to downGameCount unchanged.
     */
    fun postDownGameCount(page: Int) {
        downGameCount.postEvent(page)
    }

}
