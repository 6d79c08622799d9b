/*
 * Holds the personality screen's requests as EventLiveData objects. A post method pushes an input
 * event, the paired Function calls the repository, and the matching get...Result method returns
 * that same object as LiveData for observers. Each request type has its own EventLiveData, so the
 * results of different calls arrive on separate streams. The repository is created directly, not
 * injected.
 */
package com.talrolia.social.games.business.personality

import android.app.Application

import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.talrolia.social.games.activity.base.EventLiveData
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.network.model.LearnVO
import com.talrolia.social.games.network.model.PersonalVo
import com.talrolia.social.games.network.model.TopicLearnVo

class PersonalityViewModel(application: Application) : AndroidViewModel(application){

    /**
     * Every lambda below reads this field each time it runs, so reassigning it changes which
     * repository later events reach.
     */
    private var repository : PersonalityRepository = PersonalityRepositoryImpl()

    /**
     * The Void input type means the event carries no value, so the post methods send null.
     */
    private val getTopic: EventLiveData<Void, Resource<List<TopicLearnVo>>> = EventLiveData.of(Function { repository.getTopic() })

    private val submitLearn: EventLiveData<ArrayList<LearnVO>, Resource<PersonalVo>> = EventLiveData.of(Function { repository.submitLearn(it) })

    private val queryLearn: EventLiveData<Void, Resource<PersonalVo>> = EventLiveData.of(Function { repository.queryLearn() })

    private val queryGame: EventLiveData<String, Resource<ArrayList<GameInfoVo>>> = EventLiveData.of(Function { repository.queryGame(it) })

    private val queryUser: EventLiveData<String, Resource<ArrayList<FindUser>>> = EventLiveData.of(Function { repository.queryUser(it) })

    fun postTopic(){
        getTopic.postEvent(null)
    }

    fun postLearn(){
        queryLearn.postEvent(null)
    }

    fun postQueryGame(key:String){
        queryGame.postEvent(key)
    }
    fun postQueryUser(key:String){
        queryUser.postEvent(key)
    }

    /**
     * This overload of postTopic drives submitLearn, not getTopic, so its result comes from
     * getSubmitResult.
     */
    fun postTopic(data:ArrayList<LearnVO>){
        submitLearn.postEvent(data)
    }

    fun getTopicResult(): LiveData<Resource<List<TopicLearnVo>>> {
        return getTopic
    }

    fun getSubmitResult(): LiveData<Resource<PersonalVo>> {
        return submitLearn
    }

    fun getLearnResult(): LiveData<Resource<PersonalVo>> {
        return queryLearn
    }

    fun getQueryGameResult(): LiveData<Resource<ArrayList<GameInfoVo>>> {
        return queryGame
    }

    fun getQueryUserResult(): LiveData<Resource<ArrayList<FindUser>>> {
        return queryUser
    }
}
