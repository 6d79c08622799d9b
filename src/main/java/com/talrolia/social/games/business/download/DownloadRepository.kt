/*
 * Declares the game screen's remote reads and actions, each returning LiveData of a Resource that
 * callers observe instead of receiving a direct result; list calls take a page index and sometimes
 * a size.
 */
package com.talrolia.social.games.business.download

import androidx.lifecycle.LiveData
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.room.PageTowParams

interface DownloadRepository {


    fun getHotGame(page: Int, size: Int): LiveData<Resource<Page<DownloadGameResult>>>

    fun getGameList(page: Int, size: Int): LiveData<Resource<Page<DownloadGameResult>>>

    fun getGameBanner(): LiveData<Resource<Page<GameBannerVo>>>

    fun getGameRank(page: PageTowParams): LiveData<Resource<List<GameInfoVo>>>

    fun getPackList(page: Int): LiveData<Resource<List<PackType>>>

    fun onReceivePack(id: Int): LiveData<Resource<Any>>

    fun downGameCount(id: Int): LiveData<Resource<Any>>

    fun getHomeGameList(): LiveData<Resource<List<GameType>>>


    /**
     * Parameters come as page then gameId; the implementation reorders them before calling the
     * service.
     */
    fun gameCommentsGame(page: Int, gameId: Int): LiveData<Resource<Page<CommentInfoVo>>>

    /**
     * Actions here and in onReceivePack and downGameCount yield Resource of Any, so callers can
     * rely only on the status, not a typed body.
     */
    fun onCommentsGame(parmas: CommentParams): LiveData<Resource<Any>>

    fun getGameDetails(parmas: Int): LiveData<Resource<GameInfoVo>>
}
