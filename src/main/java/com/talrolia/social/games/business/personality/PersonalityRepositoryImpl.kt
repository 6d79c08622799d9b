/*
 * Implements PersonalityRepository by turning each call into a ProductService request. Every
 * method follows the same steps: get the service from SimpleRepository, build a Single, move its
 * subscription to the RxJava IO scheduler, and pass it to RxLiveData.of, which supplies the
 * returned LiveData. No state is kept between calls, so the methods can be called in any order.
 */
package com.talrolia.social.games.business.personality

import androidx.lifecycle.LiveData

import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.repository.RxLiveData
import com.talrolia.social.games.business.repository.SimpleRepository
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.network.model.LearnVO
import com.talrolia.social.games.network.model.PersonalVo
import com.talrolia.social.games.network.model.TopicLearnVo
import com.talrolia.social.games.network.service.ProductService

import io.reactivex.schedulers.Schedulers

class PersonalityRepositoryImpl : SimpleRepository(),PersonalityRepository {

    override fun getTopic(): LiveData<Resource<List<TopicLearnVo>>> {
        // subscribeOn moves the request onto the IO scheduler; without it, the call would run on
        // whichever thread subscribes.
        val single = getService(ProductService::class.java)
            .getTopic()
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun submitLearn(datas: ArrayList<LearnVO>): LiveData<Resource<PersonalVo>> {
        val single = getService(ProductService::class.java)
            .submitLearn(datas)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    /**
     * This goes to queryPersonal on the service, because the service has no queryLearn.
     */
    override fun queryLearn(): LiveData<Resource<PersonalVo>> {
        val single = getService(ProductService::class.java)
            .queryPersonal()
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    /**
     * The keyword is passed through unchanged; empty or blank strings are not filtered here.
     */
    override fun queryGame(keyword: String): LiveData<Resource<ArrayList<GameInfoVo>>> {
        val single = getService(ProductService::class.java)
            .queryGame(keyword)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun queryUser(keyword: String): LiveData<Resource<ArrayList<FindUser>>> {
        val single = getService(ProductService::class.java)
            .queryUser(keyword)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }
}
