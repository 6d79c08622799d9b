/*
 * Pairs each image request with an observable result for a screen. A path plus an activity is
 * answered by the repository's getImg, and a page number by getImgs. Callers post a request and
 * then observe the matching LiveData, which is the same EventLiveData object the request was
 * posted to.
 */
package com.talrolia.social.games.activity.anime

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.talrolia.social.games.activity.base.EventLiveData
import com.talrolia.social.games.business.anime.AnimeRepository
import com.talrolia.social.games.business.anime.AnimeRepositoryImpl
import com.talrolia.social.games.business.repository.Resource
import java.util.ArrayList

class AnimeViewModel(application: Application) : AndroidViewModel(application) {

    private var repository: AnimeRepository = AnimeRepositoryImpl()
    /**
     * The lambda reads repository when it runs, so reassigning that var changes which repository
     * serves later events.
     */
    private val token = EventLiveData.of<ImgParameter, Resource<String>> { repository.getImg(it.path, it.activity) }
    private val imgs = EventLiveData.of<Int, Resource<ArrayList<String>>> { repository.getImgs(it) }

    fun postTokenReq(img: String, activity: FragmentActivity) {
        token.postEvent(ImgParameter(img, activity))
    }

    fun postImgsReq(page: Int) {
        imgs.postEvent(page)
    }

    val tokenResult: LiveData<Resource<String>>
        get() = token

    fun getImgsResult(): LiveData<Resource<ArrayList<String>>> {
        return imgs
    }

    /**
     * Bundles the path and the activity so both reach getImg as one event value.
     */
    data class ImgParameter(var path: String, var activity: FragmentActivity)
}
