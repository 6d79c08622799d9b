/*
 * Declares the data calls for the personality feature: fetching topics, submitting and querying
 * learn answers, and keyword searches for games and users. Each call returns LiveData of a
 * Resource, so callers observe the result instead of blocking.
 */
package com.talrolia.social.games.business.personality

import androidx.lifecycle.LiveData

import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.network.model.LearnVO
import com.talrolia.social.games.network.model.PersonalVo
import com.talrolia.social.games.network.model.TopicLearnVo

interface PersonalityRepository {

    fun getTopic(): LiveData<Resource<List<TopicLearnVo>>>

    fun submitLearn(datas: ArrayList<LearnVO>): LiveData<Resource<PersonalVo>>

    fun queryLearn():LiveData<Resource<PersonalVo>>

    fun queryGame(keyword: String):LiveData<Resource<ArrayList<GameInfoVo>>>

    fun queryUser(keyword: String):LiveData<Resource<ArrayList<FindUser>>>
}
