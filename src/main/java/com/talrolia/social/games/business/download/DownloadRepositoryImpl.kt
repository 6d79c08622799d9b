/*
 * Implements DownloadRepository by getting a GameService through SimpleRepository's getService,
 * calling one service method per operation, shifting its subscription onto RxJava's IO scheduler
 * and wrapping the stream with RxLiveData.of for observers. No state is kept between calls, so
 * each call makes a fresh request, and fixed page sizes are supplied here where the caller passes
 * none.
 */
package com.talrolia.social.games.business.download

import androidx.lifecycle.LiveData
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.repository.RxLiveData
import com.talrolia.social.games.business.repository.SimpleRepository
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.network.service.GameService
import com.talrolia.social.games.room.PageTowParams
import io.reactivex.schedulers.Schedulers

class DownloadRepositoryImpl : SimpleRepository(), DownloadRepository {


    override fun getHotGame(page: Int, size: Int): LiveData<Resource<Page<DownloadGameResult>>> {
        // subscribeOn(Schedulers.io()) starts the service call on an IO thread instead of the
        // subscribing thread; every method below repeats this so no request is made on the
        // caller's thread.
        return RxLiveData.of(
            getService(GameService::class.java).getHotGame(page, size)
                .subscribeOn(Schedulers.io())
        )
    }

    override fun getGameList(page: Int, size: Int): LiveData<Resource<Page<DownloadGameResult>>> {
        return RxLiveData.of(
            getService(GameService::class.java).getGameList(page, size)
                .subscribeOn(Schedulers.io())
        )
    }

    override fun getGameBanner(): LiveData<Resource<Page<GameBannerVo>>> {
        // Always asks for page 1 with size 100, so this method never returns banners beyond the
        // first 100.
        return RxLiveData.of(
            getService(GameService::class.java).getGameBanner(1, 100)
                .subscribeOn(Schedulers.io())
        )
    }

    override fun getGameRank(page: PageTowParams): LiveData<Resource<List<GameInfoVo>>> {
        // Only the type and size fields of the PageTowParams are forwarded, in that order.
        return RxLiveData.of(
            getService(GameService::class.java)
                .getGameRank(page.type, page.size).subscribeOn(Schedulers.io())
        )
    }

    override fun getPackList(page: Int): LiveData<Resource<List<PackType>>> {
        // Page size is fixed at 20; callers choose only the page index.
        return RxLiveData.of(
            getService(GameService::class.java).onGiftPackList(page, 20)
                .subscribeOn(Schedulers.io())
        )
    }

    override fun onReceivePack(id: Int): LiveData<Resource<Any>> {
        return RxLiveData.of(
            getService(GameService::class.java).onReceivePack(id)
                .subscribeOn(Schedulers.io())
        )
    }

    override fun downGameCount(id: Int): LiveData<Resource<Any>> {
        return RxLiveData.of(
            getService(GameService::class.java).downGameCount(id)
                .subscribeOn(Schedulers.io())
        )
    }

    override fun getHomeGameList(): LiveData<Resource<List<GameType>>> {
        return RxLiveData.of(
            getService(GameService::class.java).getHomeGameList()
                .subscribeOn(Schedulers.io())
        )

    }


    /**
     * Argument order differs from the interface: gameCommentsGame(2, 15) here becomes service
     * gameCommentsGame(15, 2, 50), with gameid first and a fixed size of 50.
     */
    override fun gameCommentsGame(page: Int, gameid: Int): LiveData<Resource<Page<CommentInfoVo>>> {
        return RxLiveData.of(
            getService(GameService::class.java).gameCommentsGame(gameid, page, 50)
                .subscribeOn(Schedulers.io())
        )
    }

    override fun onCommentsGame(parmas: CommentParams): LiveData<Resource<Any>> {
        return RxLiveData.of(
            getService(GameService::class.java).onCommentsGame(parmas)
                .subscribeOn(Schedulers.io())
        )
    }


    /**
     * The Int is passed unchanged to the service's gameDetails.
     */
    override fun getGameDetails(parmas: Int): LiveData<Resource<GameInfoVo>> {
        return RxLiveData.of(
            getService(GameService::class.java).gameDetails(parmas).subscribeOn(Schedulers.io())
        )
    }
}
