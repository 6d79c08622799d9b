/*
 * Holds three paradise actions, each a request and result pair built on EventLiveData: publishing
 * a work, reading audio save progress, and sending an appreciation. Each post method pushes an
 * event, and its Function maps that event to the LiveData returned by a repository call. The
 * matching result property exposes the same EventLiveData as read-only LiveData for observers.
 */
package com.talrolia.social.games.activity.paradise

import android.app.Application

import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.talrolia.social.games.activity.base.EventLiveData
import com.talrolia.social.games.business.paradise.ParadiseAppreciate
import com.talrolia.social.games.business.paradise.ParadiseAudioInfo
import com.talrolia.social.games.business.paradise.ParadiseCreate
import com.talrolia.social.games.business.paradise.ParadiseRepository
import com.talrolia.social.games.business.paradise.ParadiseRepositoryImpl
import com.talrolia.social.games.business.repository.Resource

class ParadiseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each view model instance creates its own ParadiseRepositoryImpl.
     */
    private var repository: ParadiseRepository = ParadiseRepositoryImpl()


    private val createParadise: EventLiveData<ParadiseCreate, Resource<String>> =
        EventLiveData.of(Function<ParadiseCreate, LiveData<Resource<String>>> {
            return@Function repository.createParadise(it)
        })

    private val audioProgress: EventLiveData<Void?, Resource<ParadiseAudioInfo>> =
        EventLiveData.of(Function<Void?, LiveData<Resource<ParadiseAudioInfo>>> {
            return@Function repository.getAudioProgress()
        })

    private val paradiseAppreciate: EventLiveData<ParadiseAppreciate, Resource<String>> =
        EventLiveData.of(Function<ParadiseAppreciate, LiveData<Resource<String>>> {
            return@Function repository.paradiseAppreciate(it)
        }
        )

    /**
     * 发表某个乐园作品
     *
     * @param params 创建参数
     */
    fun postCreateParadise(params: ParadiseCreate) {
        createParadise.postEvent(params)
    }

    /**
     * 获取音频保存进度
     */
    fun postAudioProgress() {
        // The audio progress request takes no input, so a null event only triggers the repository
        // call.
        audioProgress.postEvent(null)
    }

    /**
     * 赞赏
     *
     * @param aount 赞赏数量
     */
    fun postParadiseAppreciate(aount: String, id: Long?) {
        // The amount text must parse as an Int, for example "10" becomes 10; non-numeric text
        // throws NumberFormatException. A null id is passed through unchanged.
        paradiseAppreciate.postEvent(ParadiseAppreciate(aount.toInt(), id))
    }

    /**
     * 创建乐园返回
     */
    val createParadiseResult: LiveData<Resource<String>>
        get() = createParadise

    /**
     * 打赏结果返回
     */
    val paradiseAppreciateResult: LiveData<Resource<String>>
        get() = paradiseAppreciate

    /**
     * 音频保存进度返回
     */
    val audioProgressResult: LiveData<Resource<ParadiseAudioInfo>>
        get() = audioProgress

}
