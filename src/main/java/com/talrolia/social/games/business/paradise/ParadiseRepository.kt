/*
 * Paradise operations (topic creation, an audio progress snapshot and appreciation), each
 * returning LiveData that wraps the outcome in a Resource.
 */
package com.talrolia.social.games.business.paradise

import androidx.lifecycle.LiveData

import com.talrolia.social.games.business.repository.Resource

interface ParadiseRepository {
    fun createParadise(topic: ParadiseCreate): LiveData<Resource<String>>
    fun getAudioProgress(): LiveData<Resource<ParadiseAudioInfo>>
    fun paradiseAppreciate(params: ParadiseAppreciate): LiveData<Resource<String>>
}
