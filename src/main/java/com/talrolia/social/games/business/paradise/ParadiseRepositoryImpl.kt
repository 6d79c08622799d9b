/*
 * Implements the paradise repository by building RxJava Singles and turning them into LiveData
 * through RxLiveData. Topic creation uploads the local file synchronously on the io scheduler and
 * stores the returned URL on the draft. It then posts a topic request built from that draft. Audio
 * progress reads the player shared through MediaPlayerManager once per call and converts it to a
 * percentage and two mm:ss strings. Appreciation passes its parameters straight to TopicService.
 */
package com.talrolia.social.games.business.paradise

import androidx.lifecycle.LiveData

import com.talrolia.social.games.activity.paradise.MediaPlayerManager
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.repository.RxLiveData
import com.talrolia.social.games.business.repository.SimpleRepository
import com.talrolia.social.games.business.uploader.tencentcloud.TxFileUpload
import com.talrolia.social.games.network.model.CreateTopicReq
import com.talrolia.social.games.network.service.TopicService

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ParadiseRepositoryImpl : SimpleRepository(), ParadiseRepository {
    override fun createParadise(topic: ParadiseCreate): LiveData<Resource<String>> {
        // Upload the local file first, then post the topic with the uploaded URL
        val single = Single.just(topic).subscribeOn(Schedulers.io()).map {
            it.url = TxFileUpload.uploadSync(it.path ?: "", 2)
            it
        }.flatMap {
            // topic is the same object mutated in map above, so topic.url already holds the
            // uploaded URL here.
            val req = CreateTopicReq()
            req.content = topic.title
            req.dynamicSource = topic.type
            req.pathUrl = arrayListOf(topic.url.toString())
            getService(TopicService::class.java).postTopic(req)
        }
        return RxLiveData.of(single)
    }

    override fun getAudioProgress(): LiveData<Resource<ParadiseAudioInfo>> {
        val single = Single.just("").subscribeOn(Schedulers.io()).map {
            val status = ParadiseAudioInfo()
            status.isPlay = MediaPlayerManager.mediaPlayer?.isPlaying
            val currentPosition = MediaPlayerManager.mediaPlayer?.currentPosition ?: 0
            // Falls back to 1 when there is no player, so the division below never divides by zero
            // and progress comes out as 0.
            val entTime = MediaPlayerManager.mediaPlayer?.duration ?: 1
            // Example: a position of 30000 ms in a 120000 ms track gives 30000 / 120000 * 100 =
            // 25.
            val i = (currentPosition.toFloat() / entTime * 100).toInt()
            status.progress = i
            status.startTime = formatMinSec(currentPosition.toLong())
            status.entTime = formatMinSec(entTime.toLong())
            status
        }
        return RxLiveData.of(single)
    }

    override fun paradiseAppreciate(params: ParadiseAppreciate): LiveData<Resource<String>> {
        val single = getService(TopicService::class.java).paradiseAppreciate(params).subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    private fun formatMinSec(millis: Long): String {
        val format = SimpleDateFormat("mm:ss")
        // Using UTC keeps the local zone offset out of the result, so the millisecond count
        // formats as elapsed time: 75000 ms becomes 01:15.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }
}
